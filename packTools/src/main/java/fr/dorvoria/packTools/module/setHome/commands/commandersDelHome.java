/*
 * Handles /delhome <name>: it rereads the home file, removes the named home from the player's UUID
 * section and writes the file back.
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

public class commandersDelHome  implements CommandExecutor{

	private main Main;
	private File file;

	public commandersDelHome(main plugin, File file) {
		this.Main = plugin;
		this.file = file;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String args[]) {
		YamlConfiguration save = YamlConfiguration.loadConfiguration(file);
		// Console senders and calls without a name do nothing.
		if((sender instanceof Player) & (args.length>0) ) {
		 Player p = (Player) sender;
			// getKeys(true) lists every path, so this finds the player's top-level UUID section.
			if(save.getKeys(true).contains(p.getUniqueId().toString())){
			  if(save.getConfigurationSection(p.getUniqueId().toString()).isConfigurationSection(args[0])) {
				  // Setting a path to null deletes it. The UUID section itself stays, possibly
				  // empty.
				  save.getConfigurationSection(p.getUniqueId().toString()).set(args[0], null);
				  p.sendMessage(ChatColor.GREEN + "Home " + ChatColor.GOLD +args[0] + ChatColor.GREEN + " viens d'etre effacer");
				  try {
					save.save(file);
				} catch (IOException e) {
					e.printStackTrace();
				}
			  }else {
				  p.sendMessage(ChatColor.RED + "Home inconu");
			  }
			}else {p.sendMessage(ChatColor.RED + "Pas de Home enregistrer à ce jour");}
		}

		// Returning false in every case makes Bukkit also send the command's usage text.
		return false;
	}

}
