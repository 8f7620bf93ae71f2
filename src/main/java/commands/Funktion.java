/*
 * Holds the static helpers that the /rm command and the listeners call: chat menus, plus arena
 * files under plugins/Rangemode/Arenas, one YAML file per arena holding a saved position and world
 * name. createArena writes the sender's current location into a new file, delArena removes it, and
 * joinArena reads it back, teleports the player and records them in main.inGamePlayers, keyed by
 * player name with the arena name as value. The listeners check that map to decide whether a
 * player is in a game. Every arena lookup goes through arenaFile, which rejects names that resolve
 * outside the arena folder.
 */
package commands;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Path;

import me.Linus.main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Funktion {

	//Permissions
	public static String noperm = ("§c§l§oDu hast keine Permissions!");
	
	//prefix
	public static String prefix = "§7[§6Rangemode§7] ";
	
	String currentDir = System.getProperty("config.yml"); 
	
	//Config pfad
	File Dir = new File(currentDir + "plugins/Rangemode/config.yml");
	
public static void sendInfo(Player p){
	p.sendMessage("§6[==========§cRangeMode§6=========]");
	p.sendMessage ("§bVersion: 1.2.0" );
	p.sendMessage ("§b/rm help" );
    p.sendMessage ("§bCoded by ArenaDev");
    p.sendMessage ("§6[=============================]");
}
public static void sendMenu(Player p){
	p.sendMessage("§6[==========§cRangeMode§6=========]");
	   p.sendMessage("§b/rm        §7Shows the Basic Inforamtion about this plugin");
	   p.sendMessage("§b/rm help   §7Shows this menu");
	   p.sendMessage("§b/rm items  §7Shows you a list with all the Special Items and der Power");
	   p.sendMessage("§b/rm join {Arena}   §7You will join the selected Arena");
	   p.sendMessage("§b/rm leave   §7You wil left the current game you are in");
	   p.sendMessage("§6[=============================]");
}
/**
 * Sends the same lines as sendMenu plus the create and delete entries; command_rm sends it only to
 * holders of rangemode.admin.
 */
public static void sendAdminMenu (Player p) {
	p.sendMessage("§6[==========§cRangeMode§6=========]");
	   p.sendMessage("§b/rm        §7Shows the Basic Inforamtion about this plugin");
	   p.sendMessage("§b/rm help   §7Shows this menu");
	   p.sendMessage("§b/rm items  §7Shows you a list with all the Special Items and der Power");
	   p.sendMessage("§b/rm join {Arena}   §7You will join the selected Arena");
	   p.sendMessage("§b/rm leave   §7You wil left the current game you are in");
	   p.sendMessage("§b/rm create {Arena}   §7Creates an Arena withe the given Name");
	   p.sendMessage("§b/rm delete {Arena}   §7Delete the Seleceted Arena");
	   p.sendMessage("§6[=============================]");
}
@SuppressWarnings("deprecation")
public static void itemsMenu (Player p) {
	
	p.sendMessage("§6[==========§cRangeMode§6=========]");
	   p.sendMessage("§bSlimeball :     §7Fill you lives and gives you a recietens effect for 14 sec.");
	   p.sendMessage("");
	   p.sendMessage("§bEnderpearl :    §7Gives you a Jump and a Nausea Effect");
	   p.sendMessage("");
	   p.sendMessage("§bNetherStar :   §7Shoots a fireball in the direction you a looking");
	   p.sendMessage("");
	   p.sendMessage("§bFireworkstar :  §7Gives you +24 full hearts");
	   p.sendMessage("");
	   p.sendMessage("§bClayBall :      §7Exit the game you wil get: fly, adventure mode invisibility and a firework will show up where you actevate it 10 sec. late you will die");
	   p.sendMessage("§6[=============================]");
	
}
/**
 * Builds the arena's file path and returns null when the normalized absolute path does not lie
 * under the Arenas folder, so callers must treat null like a missing arena.
 */
private static File arenaFile (String ArenaName) {
	File base = new File ("plugins//Rangemode//Arenas//");
	File arena = new File ("plugins//Rangemode//Arenas//" + ArenaName + ".yml");
	Path basePath = base.toPath().toAbsolutePath().normalize();
	// Example: the name ../config gives plugins/Rangemode/Arenas/../config.yml, which normalizes
	// to plugins/Rangemode/config.yml, outside the base, so the result is null.
	if (!arena.toPath().toAbsolutePath().normalize().startsWith(basePath)) {
		return null;
	}
	return arena;
}
public static void createArena (Player p,String ArenaName) throws IOException {
	
	File arena = arenaFile(ArenaName);
	// A rejected name ends here without any chat message, unlike in delArena and joinArena.
	if(arena == null) {
		return;
	}
    if(arena.exists()) {
    	p.sendMessage( prefix + "§cThis Arena already exsits!");
    }else{
        // The file does not exist yet, so this yields an empty configuration that the keys below
        // fill in.
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(arena);
        Location loc = p.getLocation();
        
        // These six keys are the ones joinArena reads back to rebuild the spawn location.
        cfg.set("PosX", loc.getX());
        cfg.set("PosY", loc.getY());
        cfg.set("PosZ", loc.getZ());
        cfg.set("Yaw", loc.getYaw());
        cfg.set("Pitch", loc.getPitch());
        cfg.set("world", loc.getWorld().getName());
        cfg.save(arena);
    	p.sendMessage( prefix + "§aThe Arena was created Successfuly!");
        

        }
		
	}
public static void delArena (String ArenaName,Player p) {
	    File arena = arenaFile(ArenaName);
	    
	    // A null result from arenaFile and a missing file both get the same not-found message.
	    if(arena != null && arena.exists()) {
	    	arena.delete();
	    	p.sendMessage(prefix + "§aThe Arena was Successfuly deleted!");
	    } else {
	    	p.sendMessage(prefix + "§cThis Arena dosen't exists!");
	    }
	
}
/**
 * Checks that the arena file exists and that the player is not already listed in inGamePlayers;
 * otherwise it only sends a message. IO and YAML parse errors are thrown to the caller.
 */
public static void joinArena (Player p, String ArenaName) throws FileNotFoundException, IOException, InvalidConfigurationException {
	
	File arena = arenaFile(ArenaName);
	 if(arena == null || !arena.exists()) {
	    	p.sendMessage(prefix + "§cThis Arena dosen't exsits!");
	    } else {
	    	if(!main.inGamePlayers.containsKey(p.getName())){
	    	FileConfiguration cfg = YamlConfiguration.loadConfiguration(arena);
	    	// load, unlike loadConfiguration, throws on unreadable or malformed files, so a bad
	    	// arena file aborts the join here, before the teleport or the kit.
	    	cfg.load(arena);
	    	//Teleport ints Game
	    	
	    	Location loc = p.getLocation();
	    	// The defaults are the player's current values and are used only when a key is
	    	// missing; stored decimals come back as Double, hence the casts.
	    	double x = (Double) cfg.get("PosX", loc.getX());
			double y = (Double) cfg.get("PosY", loc.getY());
			double z = (Double) cfg.get("PosZ", loc.getZ());
			double yaw = (Double) cfg.get("Yaw",loc.getYaw());
			double pitch = (Double) cfg.get("Pitch", loc.getPitch());
			String worldname = (String) cfg.get("world", loc.getWorld().getName());
			World world =Bukkit.getWorld(worldname);
			// The player's own Location object is reused and overwritten field by field before the
			// teleport.
			loc.setWorld(world);
			loc.setX(x);
			loc.setY(y);
			loc.setZ(z);
			loc.setYaw((float) yaw);
			loc.setPitch((float) pitch);
			p.teleport(loc);
			// Marked only once the file is read, so a broken arena file leaves the player out.
			main.inGamePlayers.put(p.getName(), ArenaName);
			p.sendMessage(prefix + "§eYou have joined the Game");
			
			//Kits
			
			p.getInventory().clear();
			@SuppressWarnings("deprecation")
			ItemStack is = new ItemStack (Material.SLIME_BALL , 1);
			ItemStack bow = new ItemStack (Material.BOW , 1);
			ItemStack fireworkStar = new ItemStack (Material.FIREWORK_CHARGE , 1);
			ItemStack enderPearl = new ItemStack (Material.ENDER_PEARL , 1);
			ItemStack snowball = new ItemStack (Material.SNOW_BALL , 1);
			ItemStack clayBall = new ItemStack (Material.CLAY_BALL , 1);
			ItemStack axe = new ItemStack (Material.IRON_AXE , 1);
			// The meta is taken from the slime ball stack, given Infinity level 1 and set on the
			// bow, so the bow carries that enchantment.
			ItemMeta im =is.getItemMeta();
			im.addEnchant(Enchantment.ARROW_INFINITE, 1, false);
			bow.setItemMeta(im);
			ItemStack ar = new ItemStack (Material.ARROW , 1);
			// Resistance lasts 500 ticks, which at 20 ticks per second is 25 seconds, with
			// amplifier 5.
			p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 500, 5));
			p.getInventory().addItem(bow);
			p.getInventory().addItem(snowball);
			p.getInventory().addItem(axe);
			p.getInventory().addItem(enderPearl);
			p.getInventory().addItem(fireworkStar);
			p.getInventory().addItem(is);
			p.getInventory().addItem(ar);
			p.getInventory().addItem(clayBall);
			
	    	} else {
	        	p.sendMessage(prefix + "§eYou are already in a Game!");
	        } 
	    	
	}


}

}
