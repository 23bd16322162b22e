/*
 * Handles /sethome <name>: it stores the player's world UUID and a block-centred position under
 * <uuid>.<name> in the home file, subject to the LimitSetHome config value. The file is reloaded
 * at the start and written back after every player call with a name, whether or not a home was
 * added.
 */
package fr.dorvoria.packTools.module.setHome.commands;

import fr.dorvoria.packTools.main;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class commandersSetHome  implements CommandExecutor{
	
	private main Main;
	private File file;

	public commandersSetHome(main plugin, File file) {
		this.Main = plugin;
		this.file = file;
	}

	  @Override
	  public boolean onCommand(CommandSender sender, Command cmd, String label, String args[]) {
		YamlConfiguration save = YamlConfiguration.loadConfiguration(file);
	    if((sender instanceof Player) & (args.length>0) ) {
			 Player p = (Player) sender;
			  // A player without a section gets the home with no limit check, so even a limit of 0
			  // allows a first home.
			  if(!save.isConfigurationSection(p.getUniqueId().toString())) {
				  save(save,p , args[0]);
			  }else {
				  // Reusing an existing name overwrites that home, but at the limit it is refused
				  // like a new one. Example: with LimitSetHome 3 and homes a, b, c, /sethome d is
				  // refused.
				  if(save.getConfigurationSection(p.getUniqueId().toString()).getKeys(false).size() < Main.getConfig().getInt("LimitSetHome")) {
					  save(save, p, args[0]);
				  }else {
					  // A negative limit means no limit: with -1 the count check above always
					  // fails and this branch saves.
					  if(Main.getConfig().getInt("LimitSetHome") < 0) {
						  save(save, p, args[0]);
					  }else{p.sendMessage(ChatColor.RED + "Vous avez atteint la limite de nombre de Home à savoir "+Main.getConfig().getInt("LimitSetHome")  );}
				  }
			  }
			  try {
				save.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
	    }
		return (sender instanceof Player) & (args.length>0);
	  }
	  public void save(YamlConfiguration save , Player p ,String name) {
		  save.set(p.getUniqueId().toString()+"."+name+".world", p.getLocation().getWorld().getUID().toString());
		  // centre the home on the block
		  double x = p.getLocation().getX();
		  // (int) truncates toward zero, so the sign picks the direction: 12.7 becomes 12.5 and
		  // -3.2 becomes -3.5, the centres of blocks 12 and -4.
		  x = (x < 0)?(int)x-0.5:(int)x+0.5;
		  save.set(p.getUniqueId().toString()+"."+name+".x", x);
		  // Y is not rounded; it is stored 0.01 above the player's current height.
		  save.set(p.getUniqueId().toString()+"."+name+".y", p.getLocation().getY() +0.01);
		  double z = p.getLocation().getZ();
		  z = (z < 0)?(int)z-0.5:(int)z+0.5;
		  save.set(p.getUniqueId().toString()+"."+name+".z",z);
		  p.sendMessage(ChatColor.GREEN + name + " créer");
	  }
}
