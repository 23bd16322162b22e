/*
 * Stores the sender's current position as a named home in the YAML file given at construction,
 * then writes the whole file back. The limit comes from the plugin config key LimitSetHome and is
 * compared with the count of existing home names, so even overwriting an existing name is refused
 * once the limit is reached.
 */
package fr.dorvoria.packTools.commands;

import fr.dorvoria.packTools.main;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class commandersSetHome implements CommandExecutor {

	private main Main;
	private File file;
	
	public commandersSetHome(main main ,File file) {
		Main = main;
		this.file = file;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		YamlConfiguration save = YamlConfiguration.loadConfiguration(file);
		
		if (sender instanceof Player & args.length>0) {
			Player p = (Player) sender;
				
				if (!save.isConfigurationSection(p.getUniqueId().toString())) {
					save(save,p,args[0]);
				}else if (save.getConfigurationSection(p.getUniqueId().toString()).getKeys(false).size()< Main.getConfig().getInt("LimitSetHome")) {
					save(save,p,args[0]);
				}else {
					p.sendMessage(ChatColor.RED + "Vous avez atteint la limite de nombre de Home \u00e0 savoir " + Main.getConfig().getInt("LimitSetHome"));
				}
			
				// On sauvegarde le fichier
				try {
					// The file is written even when the limit refused the save.
					save.save(file);
				} catch (IOException e) {
					e.printStackTrace();
				}
		}	
			
			
		return false;
	}
	
	public void save (YamlConfiguration save , Player p , String HomeName) {
		
		save.set(p.getUniqueId().toString()+"."+HomeName+".world", p.getLocation().getWorld().getUID().toString());
		// Coordinates are moved to the center of the block
		double x =p.getLocation().getX();
		// Example: x 12.7 truncates to 12 and becomes 12.5; x -3.2 truncates toward zero to -3 and
		// becomes -3.5, the centre of the block from -4 to -3.
		x = x < 0 ? (int)x-0.5 :(int)x+0.5;
		save.set(p.getUniqueId().toString()+"."+HomeName+".x",x );
		save.set(p.getUniqueId().toString()+"."+HomeName+".y", p.getLocation().getY()+0.01);
		double z =p.getLocation().getZ();
		z = z < 0 ? (int)z-0.5 :(int)z+0.5;
		save.set(p.getUniqueId().toString()+"."+HomeName+".z",z);
		
		p.sendMessage(ChatColor.GREEN+HomeName +" cr\u00e9er");
		
	}

}
