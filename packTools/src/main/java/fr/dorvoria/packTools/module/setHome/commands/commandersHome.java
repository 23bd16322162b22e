/*
 * Handles /home: teleports the player to a saved home read from the home file, which is reloaded
 * on each call. Without an argument it goes straight to the only home when there is exactly one,
 * or lists the names when there are several. With one argument it goes to that home. tp rebuilds
 * the target Location from the stored world UUID and coordinates.
 */
package fr.dorvoria.packTools.module.setHome.commands;

import fr.dorvoria.packTools.main;

import java.io.File;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class commandersHome implements CommandExecutor {

	private main Main;
	private File file;

	public commandersHome(main plugin, File file) {
		this.Main = plugin;
		this.file = file;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String args[]) {
		YamlConfiguration save = YamlConfiguration.loadConfiguration(file);
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (save.getKeys(true).contains(p.getUniqueId().toString())) {
				if (args.length < 1) {
					// Example: with homes {base} the player is teleported to base. With homes
					// {base, mine} the message lists [base, mine], using the Set's own toString.
					if (save.getConfigurationSection(p.getUniqueId().toString()).getKeys(false).size() == 1 ) {
						  // getKeys(false) returns only direct children, so the single entry is
						  // the home name.
						  String s = (String) save.getConfigurationSection(p.getUniqueId().toString()).getKeys(false).toArray()[0];
						  tp(s,p,save);
					} else {
						if (save.getConfigurationSection(p.getUniqueId().toString()).getKeys(false).size() > 1 ) {
							p.sendMessage(ChatColor.GOLD + "Vos Home : " + ChatColor.GREEN
									+ save.getConfigurationSection(p.getUniqueId().toString()).getKeys(false));
						} else {
							// Reached when the UUID section exists but /delhome emptied it.
							p.sendMessage(ChatColor.RED + "Pas de Home enregistrer à ce jour");
						}
					}
				} else if (args.length == 1) {
					if (save.getConfigurationSection(p.getUniqueId().toString()).isConfigurationSection(args[0])) {
						  tp(args[0],p,save);
					} else {
						p.sendMessage(ChatColor.RED + "Home inconu");
					}
				}
			} else {
				p.sendMessage(ChatColor.RED + "Aucun enregistrement à ce jour trouvé");
			}
		}
		// True for a player with zero or one argument. More arguments or a console sender make
		// Bukkit show usage.
		return (sender instanceof Player) & (args.length < 2);
	}
	public boolean tp(String name, Player p ,YamlConfiguration save) {
		// Starting from the player's current location keeps their yaw and pitch; only the world
		// and position are replaced.
		Location l = p.getLocation();
		// The world is stored as a UUID string written by commandersSetHome. A name with a dot leaves
		// none at this path.
		String world = save.getString(p.getUniqueId().toString() + "." + name + ".world");
		l.setWorld(world == null ? null : Bukkit.getWorld(UUID.fromString(world)));
		l.setX(save.getDouble(p.getUniqueId().toString() + "." + name + ".x"));
		l.setY(save.getDouble(p.getUniqueId().toString() + "." + name + ".y"));
		l.setZ(save.getDouble(p.getUniqueId().toString() + "." + name + ".z"));
		// teleport returns false when the move is cancelled or fails. A world that is not loaded is
		// not tried.
		if (l.getWorld() != null && p.teleport(l)) {
			p.sendMessage("Vous venez d'etre teleporter");
		} else {
			p.sendMessage("Erreur de teleportation");
		}
		return false;
	}
}
