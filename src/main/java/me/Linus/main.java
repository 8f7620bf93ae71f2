/*
 * Runs a Bukkit plugin for an arena game mode. On enable it creates its listeners, assigns an
 * executor to the rm command, writes default config messages and registers its own respawn
 * handler. Arenas are YAML files under plugins/Rangemode/Arenas, each holding one saved spawn
 * location. The static map inGamePlayers links player names to arena names and is shared by join,
 * leave and respawn. Joining records the player, teleports them to the arena spawn and gives them
 * a fixed kit. Respawning gives the kit again, and leaving removes the player from the map and
 * clears their inventory.
 */
package me.Linus;

import commands.Funktion;
import commands.command_rm;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;

import elvero.Kill_Listener;
import elvero.PlayerInteractEvent_Listener;
import elvero.ProjectileHitEvent_Listener;
import elvero.signChange_Listener;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * The class is both the plugin and a listener, and onEnable registers it with itself so that
 * onPlayerRespawn receives events.
 */
public class main extends JavaPlugin implements Listener {
	
	
	    ArrayList<String> gekillt = new ArrayList<String>();
	 
	    @Override
	    public void onDisable() {

	        System.out.println("[Rangemode] Deaktiviert");
	 
	    }
	    public static String noperm = "§c§l§oDu hast keine Permissions!";
	    public static String prefix = "§7[§6Rangemode§7] ";
	    /**
	     * Keys are player names and values are the name of the arena the player joined. A player
	     * counts as in a game only while their name is a key here, and that check decides the
	     * outcome of join, leave and respawn.
	     */
	    public static HashMap<String, String> inGamePlayers = new HashMap<String,String>();
	    public static int PlayerAmount = 0;
	    
	    /**
	     * Listeners and the command executor are set up before loadConfig, and loadConfig saves
	     * config.yml with any missing defaults added.
	     */
	    @Override
	    public void onEnable() {
	    	System.out.println("[Rangemode]  Rangemode wurde Aktiviert");
	    	System.out.println("[Rangemode] Codeed by Author_4821");
 
	    	registerEvents();
	    	registerCommands();
	    	loadConfig();

	        // Registers the @EventHandler methods of this class, which means onPlayerRespawn.
	        getServer().getPluginManager().registerEvents(this, this);
	        
	    }
	    
	    /**
	     * Sends the basic menu of five config lines between two fixed borders. The rm, rm-help,
	     * rm-items, rm-join and rm-leave keys all receive defaults in loadConfig.
	     */
	    public void sendMenu(Player p) {
	        p.sendMessage("§6[==========§cRangeMode§6=========]");
	        p.sendMessage(getConfig().getString("rm"));
	        p.sendMessage(getConfig().getString("rm-help"));
	        p.sendMessage(getConfig().getString("rm-items"));
	      p.sendMessage(getConfig().getString("rm-join"));
	      p.sendMessage(getConfig().getString("rm-leave"));
	      p.sendMessage("§6[=============================]");
	    }
	    
	    
	    

	    
	    // Players still in a game get their kit back after respawning
	    @EventHandler
	    public void onPlayerRespawn(PlayerRespawnEvent e) {
	    	// Only players whose name is still in inGamePlayers get the kit, so a player who used
	    	// leave respawns with nothing.
	    	if(inGamePlayers.containsKey(e.getPlayer().getName())) {
	    		
	           ItemStack is = new ItemStack(Material.SLIME_BALL, 1);
	    	   ItemStack bow = new ItemStack(Material.BOW, 1);
	    	   ItemStack fireworkStar = new ItemStack(Material.FIREWORK_CHARGE,1);
	    	   ItemStack enderPearl = new ItemStack(Material.ENDER_PEARL,1);
	    	   ItemStack snowball = new ItemStack(Material.SNOW_BALL,1);
	    	   ItemStack clayBall = new ItemStack(Material.CLAY_BALL,1);
	    	   ItemStack axe = new ItemStack(Material.IRON_AXE, 1);
	    	  
	    	  
	    	   	ItemMeta im = is.getItemMeta();
	    		 im.addEnchant(Enchantment.ARROW_INFINITE, 1, false);
	    		 bow.setItemMeta(im);
	    		 ItemStack ar = new ItemStack(Material.ARROW, 1);
	    		 
	    		
	    		  Player p = e.getPlayer();
	    		  // Bukkit measures potion duration in ticks and counts amplifiers from zero, so
	    		  // 500 ticks at 20 ticks per second gives 25 seconds of Resistance at level 6.
	    		  p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 500, 5));
	    		 // addItem places each stack in the next free or matching slot, and any leftover
	    		 // is returned rather than placed, so a full inventory loses part of the kit.
	    		 p.getInventory().addItem(bow);
	    		 p.getInventory().addItem(snowball);
	    		 p.getInventory().addItem(axe);
	    		 p.getInventory().addItem(enderPearl);
	    		 p.getInventory().addItem(fireworkStar);
	    		 p.getInventory().addItem(is);
	    		 p.getInventory().addItem(ar);
	    		 p.getInventory().addItem(clayBall);
	    	
	    	}
	    	
	    }
	    
	    
	 
	 
	    /**
	     * Dispatches on the number of arguments. Zero arguments shows info, one argument handles
	     * help, items or leave, and two arguments handle create, join or delete.
	     */
	    @Override
	    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

	        // Console senders get a message and true, so Bukkit prints no usage line for them.
	        if (sender instanceof ConsoleCommandSender) {
	            sender.sendMessage(getConfig().getString("prefix") + "Dieser Befehl ist nur für Spieler!");
	            return true;
	        }

	        Player p = (Player) sender;

	        if (cmd.getName().equalsIgnoreCase("rm")) {
	            if (args.length == 0) {
	                Funktion.sendInfo(p);
	            } else if (args.length == 1) {
	                if (args[0].equalsIgnoreCase("help")) {
	                    // Admins see the same help as other players plus the rm-create and
	                    // rm-delete lines.
	                    if(p.hasPermission("rangemode.admin")) {
	             
	                	p.sendMessage("§6[==========§cRangeMode§6=========]");
	                	p.sendMessage(getConfig().getString("rm"));
	                	p.sendMessage(getConfig().getString("rm-help"));
	                	p.sendMessage(getConfig().getString("rm-items"));
	                  p.sendMessage(getConfig().getString("rm-join"));
	                  p.sendMessage(getConfig().getString("rm-leave"));
	                  p.sendMessage(getConfig().getString("rm-create"));
	                  p.sendMessage(getConfig().getString("rm-delete"));
	                  p.sendMessage("§6[=============================]");
	                    }else {
	                    	
	        	                p.sendMessage("§6[==========§cRangeMode§6=========]");
	        	                p.sendMessage(getConfig().getString("rm"));
	        	                p.sendMessage(getConfig().getString("rm-help"));
	        	                p.sendMessage(getConfig().getString("rm-items"));
	        	              p.sendMessage(getConfig().getString("rm-join"));
	        	              p.sendMessage(getConfig().getString("rm-leave"));
	        	              p.sendMessage("§6[=============================]");
	                    	
	                    }
	                }
	                // Item descriptions come from config keys here, so server owners can edit
	                // them, while itemsMenu sends fixed text.
	                if(args[0].equalsIgnoreCase("items")) {
			                p.sendMessage("§6[==========§cRangeMode§6=========]");
			                            p.sendMessage("§bSlimeball :     "+getConfig().getString("Slimeball"));
			                            p.sendMessage("");
			                            p.sendMessage("§bEnderpearl :    "+getConfig().getString("Enderpearl"));
			                            p.sendMessage("");
			                            p.sendMessage("§bNetherStar :    "+getConfig().getString("NetherStar"));
			                            p.sendMessage("");
			                            p.sendMessage("§bFireworkstar :  "+getConfig().getString("Fireworkstar"));
			                            p.sendMessage("");
			                            p.sendMessage("§bClayBall :      "+getConfig().getString("ClayBall"));
			                            p.sendMessage("§6[=============================]");
	                }
	          // The player is removed from the map before the teleport and the inventory clear, so
	          // a later respawn no longer hands out the kit.
	          if(args[0].equalsIgnoreCase("leave")) {
	        	  if(!inGamePlayers.containsKey(p.getName())) {
	        		  p.sendMessage(prefix+"§cYou are not in a Game!");
	        	  }else {
	        		 inGamePlayers.remove(p.getName());
	        		 p.sendMessage(prefix+"§cYou have left the Game!");
	        		 // Sends the player to the spawn point of the world they are standing in, not
	        		 // of the arena's saved world.
	        		 p.teleport(p.getWorld().getSpawnLocation());
	        		 p.getInventory().clear();
	        	  }
	        	  
	          }
	            
	         }
	            // Any rm command with two arguments lands here, which covers create, join and
	            // delete.
	            if (args.length == 2) {
	            	   if(args[0].equalsIgnoreCase("create")) {
		        		   if(p.hasPermission("rangemode.admin")) {
		        	  String ArenaName = args[1];
		        		// An IOException is only printed to the server log, and the player sees
		        		// whatever message createArena sent before the error.
		        		try {
							Funktion.createArena(p,ArenaName);
						} catch (IOException e) {
							e.printStackTrace();
						}
		        		  

		        	  }
	        	   }
	        	   
	        	   
	        	// Join has no permission check, so any player may join an existing arena.
	        	if(args[0].equalsIgnoreCase("join")) {
	        		
	        			
						try {
							Funktion.joinArena(p,args[1]);
						} catch (IOException | InvalidConfigurationException e) {
							e.printStackTrace();
						}
	        			
	        		
	        	}
	        	// A delete by a player without rangemode.admin matches no branch and gets no
	        	// reply.
	        	if(args[0].equalsIgnoreCase("delete") && p.hasPermission("rangemode.admin")) {
	        		String ArenaName = args[1];
	        		Funktion.delArena(ArenaName,p);
	        	}
	        }

	        }

	        // Every player command that gets here returns false, and Bukkit answers false by
	        // sending the command's usage text.
	        return false;
	    }
	    
	    public static void sendInfo(Player p) {
	
	    	p.sendMessage("§6[==========§cRangeMode§6=========]");
	        p.sendMessage("§bVersion: 1.2.0");
	        p.sendMessage("§b/rm help");
	        p.sendMessage("§bCoded by Author_4821");
	      p.sendMessage("§6[=============================]");
	    	
	    }
	    
    
    public static void sendAdminMenu(Player p) {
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
    
    /**
     * Unlike the items subcommand, this sends fixed descriptions that ignore the config.
     */
    public static void itemsMenu(Player p) {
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
     * Builds the arena path from the raw name and checks it in order: folder containment, then
     * whether the file exists, then writing. For example, the name "../config" resolves outside
     * Arenas and is rejected. Otherwise loadConfiguration on the missing file gives an empty
     * config, which is then filled with the player's coordinates, yaw, pitch and world name.
     */
    public static void createArena(Player p, String ArenaName) throws IOException {
       File arena = new File("plugins//Rangemode//Arenas//"+ArenaName+".yml");
       if(!isInArenaFolder(arena)) {
    	   p.sendMessage(prefix+"§cThis Arena name is not valid!");
       }else if(arena.exists()) {
    	   p.sendMessage(prefix+"§cThis Arena already exsits!");
       }else {
    	   p.sendMessage(prefix+"§aThe Arena was created Successfuly!");
    	   FileConfiguration cfg = YamlConfiguration.loadConfiguration(arena);
    	   Location loc = p.getLocation();
    	   cfg.set("PosX", loc.getX());
    	   cfg.set("PosY", loc.getY());
    	   cfg.set("PosZ", loc.getZ());
    	   cfg.set("Yaw", loc.getYaw());
    	   cfg.set("Pitch", loc.getPitch());
    	   cfg.set("world", loc.getWorld().getName());
    	   cfg.save(arena);
    	   
    	   
       }
      
        
    }

    /**
     * Invalid names and missing files get the same reply, so the player cannot tell which check
     * failed.
     */
    public static void delArena(String ArenaName, Player p) {
    	 File arena = new File("plugins//Rangemode//Arenas//"+ArenaName+".yml");
    	 if(isInArenaFolder(arena) && arena.exists()) {
    		 arena.delete();
    		 p.sendMessage(prefix+"§aThe Arena was Successfuly deleted!");
    		 
    	 }else {
    		 
    		 p.sendMessage(prefix+"§cThis Arena dosen't exists!");
    		 
    		 
    	 }
    	 
   
    }
    
    
    
    /**
     * Uses the same folder check as createArena. A player who is already in a game gets a message
     * and is not teleported.
     */
    public static void joinArena(Player p, String ArenaName) throws FileNotFoundException, IOException, InvalidConfigurationException {
    	File arena = new File("plugins//Rangemode//Arenas//"+ArenaName+".yml");
    	if(!isInArenaFolder(arena) || !arena.exists()) {
   		 
   		 p.sendMessage(prefix+"§cThis Arena dosen't exsits!");
   		 
   		 
   	 }else {
   		 if(!inGamePlayers.containsKey(p.getName())) {
   			 // The player is recorded in the map before the file is read, so an exception from
   			 // load leaves them listed without a teleport.
   			 inGamePlayers.put(p.getName(), ArenaName);
   			 FileConfiguration cfg = YamlConfiguration.loadConfiguration(arena);
   // load, unlike loadConfiguration, throws on an unreadable or malformed file, and that is why
   // the method declares IOException and InvalidConfigurationException.
   cfg.load(arena); 
   Location loc = p.getLocation();
	// Each get falls back to the player's current value when a key is missing, so an arena file
	// without PosX keeps the player's own X. The casts assume the values were stored as decimal
	// numbers, as createArena writes them.
	double x = (double) cfg.get("PosX", loc.getX());
	double y = (double) cfg.get("PosY", loc.getY());
	double z = (double) cfg.get("PosZ", loc.getZ());
	double yaw = (double) cfg.get("Yaw", loc.getYaw());
	double pitch = (double) cfg.get("Pitch", loc.getPitch());
	String worldname = (String) cfg.get("world", loc.getWorld().getName());
	// Bukkit.getWorld returns null when no loaded world has that name.
	World world = Bukkit.getWorld(worldname);
	loc.setWorld(world);
	loc.setX(x);
	loc.setY(y);
	loc.setZ(z);
	// Yaw and pitch were read as double and are narrowed back to the float that Location uses.
	loc.setYaw((float) yaw);
	loc.setPitch((float) pitch);
	p.teleport(loc);
	 p.sendMessage(prefix+"§eYou have joined the Game");
  // The inventory is cleared before the kit is added, so after joining the player holds only the
  // kit.
  p.getInventory().clear();

  ItemStack is = new ItemStack(Material.SLIME_BALL, 1);
    	   ItemStack bow = new ItemStack(Material.BOW, 1);
    	   ItemStack fireworkStar = new ItemStack(Material.FIREWORK_CHARGE,1);
    	   ItemStack enderPearl = new ItemStack(Material.ENDER_PEARL,1);
    	   ItemStack snowball = new ItemStack(Material.SNOW_BALL,1);
    	   ItemStack clayBall = new ItemStack(Material.CLAY_BALL,1);
    	   ItemStack axe = new ItemStack(Material.IRON_AXE, 1);
    	  
    	  
    	   	ItemMeta im = is.getItemMeta();
    		 im.addEnchant(Enchantment.ARROW_INFINITE, 1, false);
    		 bow.setItemMeta(im);
    		 ItemStack ar = new ItemStack(Material.ARROW, 1);
    		 
    		
    		
    		 p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 500, 5));
  		 p.getInventory().addItem(bow);
  		 p.getInventory().addItem(snowball);
  		 p.getInventory().addItem(axe);
  		 p.getInventory().addItem(enderPearl);
  		 p.getInventory().addItem(fireworkStar);
  		 p.getInventory().addItem(is);
  		 p.getInventory().addItem(ar);
  		 p.getInventory().addItem(clayBall);
  		   
   			 
   		 }else {
   			p.sendMessage(prefix+"§eYou are already in a Game!");
   		 }
    	}
           
    }
    
    
    

    
    /**
     * Both paths are made absolute against the working directory and normalized, which removes
     * ".." segments before the comparison. For example, "a/../../x.yml" inside Arenas normalizes
     * to plugins/Rangemode/x.yml and fails. Path.startsWith compares whole name segments, so a
     * sibling folder such as Arenas2 does not pass, while subfolders such as "sub/a" do. The
     * equality test rejects the Arenas folder itself.
     */
    private static boolean isInArenaFolder(File arena) {
    	try {
    		Path base = new File("plugins//Rangemode//Arenas").toPath().toAbsolutePath().normalize();
    		Path target = arena.toPath().toAbsolutePath().normalize();
    		return !target.equals(base) && target.startsWith(base);
    	} catch (InvalidPathException e) {
    		return false;
    	}
    }
    
    /**
     * Each listener receives the plugin instance, and none of the created objects is kept in a
     * field.
     */
    public void registerEvents() {
    	new ProjectileHitEvent_Listener(this);
    	new PlayerInteractEvent_Listener(this);
    	new Kill_Listener(this);
    	new signChange_Listener(this);
    	new DoubleJump(this);
    }
    
    public void registerCommands() {
    	 getCommand("rm").setExecutor(new command_rm());
    }
    
    /**
     * copyDefaults(true) makes saveConfig write every default key that config.yml lacks, while
     * values already in the file stay as they are.
     */
    private void loadConfig() {
		FileConfiguration cfg = this.getConfig();
		cfg.options().copyDefaults(true);
		
		//Messages
		cfg.addDefault("noperm", "§c$lYou don't have the Permission to to that!");
		// This holds the same text as the static prefix field, but only the console reply in
		// onCommand reads this config key.
		cfg.addDefault("prefix", "§7[§6Rangemode§7] ");
		cfg.addDefault("rm", "§7Shows the Basic Inforamtion about this plugin");
		cfg.addDefault("rm-help", "§7Shows this menu");
		cfg.addDefault("rm-items", "§7Shows you a list with all the Special Items and der Power");
		cfg.addDefault("rm-join", "§7You will join the selected Arena");
		cfg.addDefault("rm-leave", "§7You wil left the current game you are in");
		cfg.addDefault("rm-create", "§7Creates an Arena withe the given Name");
		cfg.addDefault("rm-delete", "§7Delete the Seleceted Arena");
		cfg.addDefault("Slimeball", "§7Fill you lives and gives you a recietens effect for 14 sec.");
		cfg.addDefault("Enderpearl", "§7Gives you a Jump and a Nausea Effect");
		cfg.addDefault("NetherStar", "§7Shoots a fireball in the direction you a looking");
		cfg.addDefault("Fireworkstar", "§7Gives you +24 full hearts");
		cfg.addDefault("ClayBall", "§7Exit the game you wil get: fly, adventure mode invisibility and a firework will show up where you actevate it 10 sec. late you will die!");

		// Writes config.yml to disk, so a first start creates the file with all of these messages.
		saveConfig();
	}
	 
	}
