/*
 * Answers a player's query about their stored homes, rereading the YAML file passed in at
 * construction on every call. With no argument or an empty one it lists the names under the
 * player's UUID section; with a name it checks that the name has its own subsection there. Nothing
 * is written back.
 */
package fr.dorvoria.packTools.commands;

import fr.dorvoria.packTools.main;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class commandersGetHome implements CommandExecutor {

	private main Main;
	private File file;
	
	public commandersGetHome(main main , File file) {
		Main = main;
		this.file = file;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		YamlConfiguration save = YamlConfiguration.loadConfiguration(file);
		
		if (sender instanceof Player) {
			Player p = (Player) sender;
			// A player who never set a home has no section under their UUID, so none of the
			// lookups below apply.
			if (!save.isConfigurationSection(p.getUniqueId().toString())) {
				p.sendMessage(ChatColor.RED+"Pas de Home enregistrer \u00e0 ce jour");
			// Without a home name, list all homes of the player
			}else if (args.length < 1 || args[0] == null | args[0].length() < 1 ) {
				p.sendMessage(ChatColor.GOLD+"Vos Home : "+ChatColor.GREEN+save.getConfigurationSection(p.getUniqueId().toString()).getKeys(false));
			}else if (save.getConfigurationSection(p.getUniqueId().toString()).isConfigurationSection(args[0])) {
				p.sendMessage(ChatColor.GOLD+args[0]+"&A"+"[&");
			}else {
				p.sendMessage(ChatColor.RED+"Home inconu");
			}
		}
		
		return false;
	}

}
