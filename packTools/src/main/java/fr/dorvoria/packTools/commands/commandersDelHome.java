/*
 * Deletes one named home of the player who sends the command. Each call reloads the YAML file
 * given at construction, checks that the player's UUID has a key and that the first argument names
 * a subsection under it, clears that subsection and writes the whole file back.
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

public class commandersDelHome implements CommandExecutor {

	private main Main;
	private File file;
	
	public commandersDelHome(main main ,File file) {
		Main = main;
		this.file = file;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String msglbl, String[] args) {
		YamlConfiguration save = YamlConfiguration.loadConfiguration(file);
	
		// Console senders and calls with no argument get no reply.
		if (sender instanceof Player & args.length > 0) {
			Player p = (Player) sender;
			if (!save.getKeys(true).contains(p.getUniqueId().toString())) {
				p.sendMessage(ChatColor.RED+"Pas de Home enregistrer");
			} else {
				if (save.getConfigurationSection(p.getUniqueId().toString()).isConfigurationSection(args[0])) {
					// Setting the key to null removes the home; the change stays in memory until
					// the save below.
					save.getConfigurationSection(p.getUniqueId().toString()).set(args[0], null);
					p.sendMessage(ChatColor.GREEN + "Home "+ ChatColor.GOLD + args[0] +ChatColor.GREEN+ " viens d'etre effacer");
					// On sauvegarde le fichier
					try {
						save.save(file);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}else {
					p.sendMessage(ChatColor.RED+"Home inconu");
				}
			}
		}
		
		return false;
	}

}
