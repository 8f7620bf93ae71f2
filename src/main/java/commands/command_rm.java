/*
 * Handles /rm for players by dispatching on the argument count. No arguments shows the info
 * screen. One word selects help, items or leave. Two words select create, join or delete, with the
 * arena name as the second word. Arena work is passed to Funktion, while leave edits
 * main.inGamePlayers directly.
 */
package commands;

import java.io.IOException;

import me.Linus.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;

public class command_rm implements CommandExecutor{
	//Permissions
	public static String noperm = ("§c§l§oYou do not have Permission to do that!!");
		
	//Prefix
	public static String prefix = "§7[§6Rangemode§7] ";
	
	

@Override
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	
	// Every sender that is not a Player is turned away here, so the cast below holds.
	if (!(sender instanceof Player)){
		sender.sendMessage(prefix + "Dieser Befehl ist nur für Spieler!");
		return true;
	}
	
	 Player p = (Player) sender;
	 // Only the rm command name is acted on; any other name reaches the final return true with no
	 // output.
	 if(cmd.getName().equalsIgnoreCase("rm")) {
	if (args.length == 0) {
	   Funktion.sendInfo(p);
	} else if(args.length == 1) {
	if(args [0].equalsIgnoreCase("help")) {
	   // Admins get the longer menu with create and delete; other players get the same lines that
	   // sendMenu prints.
	   if (p.hasPermission("rangemode.admin")) {
	   //Admin
	   Funktion.sendAdminMenu (p);
	    } else {
		   // Kein Admin
		   p.sendMessage("§6[==========§cRangeMode§6=========]");
		   p.sendMessage("§b/rm        §7Shows the Basic Inforamtion about this plugin");
		   p.sendMessage("§b/rm help   §7Shows this menu");
		   p.sendMessage("§b/rm items  §7Shows you a list with all the Special Items and der Power");
		   p.sendMessage("§b/rm join {Arena}   §7You will join the selected Arena");
		   p.sendMessage("§b/rm leave   §7You wil left the current game you are in");
		   p.sendMessage("§6[=============================]");
	   }
	   
	   }
	if (args [0].equalsIgnoreCase("items")) {
      
		Funktion.itemsMenu(p);
		
	}
	if(args [0].equalsIgnoreCase("leave")) {
		// Leaving removes the name from the map, then sends the player to their current world's
		// spawn and empties their inventory.
		if (!main.inGamePlayers.containsKey(p.getName())){
   		p.sendMessage(prefix + "§cYou are not in a Game!");
   	} else {
   		main.inGamePlayers.remove(p.getName());
   		p.sendMessage(prefix + "§cYou have left the Game!");
   		p.teleport(p.getWorld().getSpawnLocation());
   		p.getInventory().clear();
   	}
	}
	   } else if (args.length == 2) {
	   if(args [0].equalsIgnoreCase("create")) {
		   // Without rangemode.admin, create and delete do nothing and send no message; join has
		   // no permission check at all.
		   if(p.hasPermission("rangemode.admin")) {
		   String ArenaName = args [1];
		   try {
			Funktion.createArena(p, ArenaName);
		   } catch (IOException e) {
			e.printStackTrace();
		}
		   }
	   }
	   if(args [0].equalsIgnoreCase("join")) {
		    
		        try {
		        	Funktion.joinArena(p,args [1]);
		        } catch (IOException | InvalidConfigurationException e) {
		        	e.printStackTrace();
		        }
		        
	   }
	   if (args [0].equalsIgnoreCase("delete") && p.hasPermission("rangemode.admin")) {
		   String ArenaName = args [1];
		   Funktion.delArena(ArenaName,p);
	   }
	}
	 }
	// Always returns true, so Bukkit never prints the command's usage text, even for unknown
	// subcommands or argument counts.
	return true;
}



}
