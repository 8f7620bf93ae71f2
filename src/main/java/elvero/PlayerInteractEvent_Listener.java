/*
 * Gives the kit items their powers on right-click for players in main.inGamePlayers, and lets any
 * player join an arena by right-clicking a standing sign. Each item is checked by a separate if,
 * so the branches run independently. The axe branch runs inside a try whose exceptions are
 * dropped. Most branches remove the used stack; the clay ball instead takes the player out of the
 * game and schedules their death. Sign joins go through Funktion.joinArena, which does the path,
 * existence and already-in-game checks.
 */
package elvero;

import commands.Funktion;

import java.io.FileNotFoundException;
import java.io.IOException;

import me.Linus.main;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Effect;
import org.bukkit.FireworkEffect;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Sign;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class PlayerInteractEvent_Listener implements Listener {
	@SuppressWarnings("unused")
	private main plugin;
	
	
	public PlayerInteractEvent_Listener (main mainPlugin) {
		this.plugin = mainPlugin;
		plugin.getServer().getPluginManager().registerEvents(this, mainPlugin);
	}
	
	
	@EventHandler
    public void onPlayerInteractEvent (PlayerInteractEvent e) throws FileNotFoundException, IOException, InvalidConfigurationException {
	Player p = e.getPlayer();
	if ( (e.getAction() == Action.RIGHT_CLICK_AIR) | (e.getAction() == Action.RIGHT_CLICK_BLOCK)){
		if (main.inGamePlayers.containsKey(p.getName())) {
		    try {
		    	// The axe is tested with getItemInHand, while the other items are tested with the
		    	// event's material.
		    	if (p.getItemInHand().getType() == Material.IRON_AXE) { //Permission fehlt 
				    // A new axe item is dropped at eye height and pushed along the view direction
				    // at 1.5 times unit speed. The held stack is then removed, so the axe
				    // continues as a world entity.
				    final Item axt = p.getWorld().dropItem(p.getEyeLocation(), new ItemStack(Material.IRON_AXE));
				    axt.setVelocity(p.getEyeLocation().getDirection().multiply(1.5));
				    p.getInventory().remove(p.getItemInHand());
				    // This repeating task watches the thrown axe and cancels itself once the axe
				    // lands or stops being valid.
				    BukkitRunnable runnable = new BukkitRunnable() {
				    	public void run() {
				    		// The box check on nearby entities gates the full scan over every
				    		// living entity in the world.
				    		if (!axt.getNearbyEntities(1.5,  1.5, 1.5).isEmpty()) {
				    			for (LivingEntity ex : axt.getWorld().getEntitiesByClass(LivingEntity.class)) {
				    				// A hit needs the axe on the ground and a player within 1.5
				    				// blocks. The check below removes the axe in that same run, so
				    				// damage can only land on the run in which it touches down.
				    				if ((ex instanceof Player) && axt.isOnGround() && ex.getLocation().distance(axt.getLocation()) <= 1.5) {
				    					p.getWorld().playSound(p.getLocation(), Sound.NOTE_PLING,1,1);
				    					// Deals 20 points of damage, which is ten hearts.
				    					ex.damage(20);
				    				    
				    				}
				    			}
				    		}
				    		if (axt.isOnGround() || !axt.isValid()) {
				    			axt.remove();
				    			// Removes every iron axe still in the thrower's inventory, not
				    			// just one.
				    			p.getInventory().remove(Material.IRON_AXE);
				    			this.cancel();
				    		}
				    	}
				    };
				    // The first run comes after 2 ticks and then every 2 ticks, about ten checks
				    // per second.
				    runnable.runTaskTimer(plugin, 2, 2);
				}
			} catch (Exception e1) {}
				 if (e.getMaterial().equals(Material.SLIME_BALL)) {
				       p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 20);
				       p.playSound(p.getLocation(), Sound.WITHER_DEATH, 1, 1);
				       // Sets health and food to 20, their full default values, and then adds
				       // resistance for 300 ticks, which is 15 seconds.
				       p.setHealth(20.0);
				       p.setFoodLevel(20);
				       p.getInventory().remove(p.getItemInHand());
				       p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 300,5));
				 }
				 if (e.getMaterial().equals(Material.FIREWORK_CHARGE)) {
					 p.playSound(p.getLocation(),Sound.FIRE_IGNITE, 1, 1);
					 p.playEffect(p.getLocation(), Effect.SMOKE, 20);
					 p.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 300,5));
					 p.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 300,5));
					 // Regeneration lasts 150 ticks, 7.5 seconds, at amplifier 10; absorption and
					 // health boost last 300 ticks.
					 p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 150,10));
					 p.getInventory().remove(p.getItemInHand());
				 }
		         if (e.getMaterial().equals(Material.NETHER_STAR)) {
		        	 p.playSound(p.getLocation(), Sound.BURP, 1, 1);
		        	 p.playEffect(p.getLocation(), Effect.BLAZE_SHOOT, 20);
		        	 p.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 300,5));
		        	 p.launchProjectile(Fireball.class);
		        	 p.getInventory().remove(p.getItemInHand());
		         }
				if (e.getMaterial().equals(Material.ENDER_PEARL)) {
				p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
				p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 100,50));
				// Cancelling the interaction stops the pearl from being thrown, so only the jump
				// and nausea effects apply.
				e.setCancelled(true);
		        p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 200,10));		
				p.getInventory().remove(p.getItemInHand());
		 }
			         if (e.getMaterial().equals(Material.CLAY_BALL)) {
			//KISTE/Overpower
						@SuppressWarnings("deprecation")
						ItemStack is = new ItemStack (Material.CLAY_BALL , 1);
						ItemStack bow = new ItemStack (Material.BOW , 1);
						ItemMeta im =is.getItemMeta();
						im.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
						bow.setItemMeta(im);
						@SuppressWarnings("deprecation")
						ItemStack ar = new ItemStack (Material.ARROW , 1);
			//Und die Power 
		    	         p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
		    	         // 10,000,000 ticks is about 5.8 days of play, so in practice the
		    	         // invisibility outlasts the game.
		    	         p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 10000000,50));
		    	         Firework fw = p.getWorld().spawn(p.getLocation(), Firework.class);
		    	         FireworkMeta fwm = fw.getFireworkMeta();
		    	         FireworkEffect effect = FireworkEffect.builder().withColor(Color.WHITE).with(FireworkEffect.Type.BALL_LARGE).build();
		    	         fwm.addEffect(effect);
		    	         fw.setFireworkMeta(fwm);
		    	         // The player leaves the game: the name is taken out of inGamePlayers, as on /rm leave.
		    	         main.inGamePlayers.remove(p.getName());
		    	         p.getInventory().clear();
		    	         p.setAllowFlight(true);
		    	         p.setFlying(true);
		    	         p.setGameMode(GameMode.ADVENTURE);
		 		         p.updateInventory();
		 		         p.playSound(p.getLocation(), Sound.WITHER_DEATH, 1, 1);
		 		         p.sendMessage("§bDu bist aus dem Spiel ausgetreten du bist nun §7Spectator!");
		 		         // After 200 ticks, 10 seconds, health is set to 0, which kills the
		 		         // player.
		 		         Bukkit.getScheduler().scheduleSyncDelayedTask(plugin,new Runnable() {
		 		        	@Override
		 		        	public void run() {
		 		        		
		 		        		p.isDead();
		 		        		p.setHealth(0);
		 		        		
		 		        	}
		 		         },200L);
    
			         }
	}
	//Sign join
	if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {
		// Only SIGN_POST, the standing sign, is handled here, and its block state is read as a
		// Sign.
		if (e.getClickedBlock().getType().equals(Material.SIGN_POST)) {
			
			Sign s = (Sign) e.getClickedBlock().getState();
			String ArenaName = s.getLine(1);
			
		// The first line must match exactly, color codes included. The second line names the arena.
		if(s.getLine(0).equalsIgnoreCase("§7[§eRangemode§7]")) {
			// joinArena sends its own messages for a missing arena or a player already in a game;
			// only IO and YAML errors reach this catch.
			try {
				Funktion.joinArena(p, ArenaName);
			} catch (IOException | InvalidConfigurationException e1) {
				e1.printStackTrace();
			}
		}
		}
		
	
		
		
	}
	}
}
}
