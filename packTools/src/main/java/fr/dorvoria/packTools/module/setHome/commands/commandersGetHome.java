/*
 * Handles /gethome: with no argument it prints one line per home of the player, and with one
 * argument only that home. Each call reloads the home file. getInfo formats a home's name, world
 * and coordinates from the layout written by commandersSetHome.
 */
package fr.dorvoria.packTools.module.setHome.commands;

import fr.dorvoria.packTools.main;

import java.io.File;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class commandersGetHome  implements CommandExecutor{

	private main Main;
	private File file;

	public commandersGetHome(main plugin, File file) {
		this.Main = plugin;
		this.file = file;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String args[]) {
		YamlConfiguration save = YamlConfiguration.loadConfiguration(file);
		if(sender instanceof Player) {
		 Player p = (Player) sender;
			// There are two separate messages: one for no UUID section at all, and one for a
			// section emptied by /delhome.
			if(save.getKeys(true).contains(p.getUniqueId().toString())){
				if(save.getConfigurationSection(p.getUniqueId().toString()).getKeys(false).size()>0) {
					// Two or more arguments print nothing.
					if(args.length<1) {
						p.sendMessage(ChatColor.GREEN + "=========== Home list ===========");
						for (String g : save.getConfigurationSection(p.getUniqueId().toString()).getKeys(false)) {
							getInfo( p,save,g);
						}
						p.sendMessage(ChatColor.GREEN + "=========== End ===========");
					}else if(args.length == 1) {
						if(save.getConfigurationSection(p.getUniqueId().toString()).isConfigurationSection(args[0])) {
							getInfo( p,save,args[0]);
						}else {
							p.sendMessage(ChatColor.RED + "Home inconu");
						}
					}
				}else {p.sendMessage(ChatColor.RED + "Pas de Home enregistrer");}
			}else {p.sendMessage(ChatColor.RED + "Pas de Home enregistrer à ce jour");}
		}

		// Always false, so Bukkit appends the usage text.
		return false;
	}

	/**
	 * Prints one line for home name. The home's section must exist. A world that is not loaded
	 * shows its stored UUID.
	 */
	public void getInfo(Player p , YamlConfiguration save, String name) {
		ConfigurationSection config = save.getConfigurationSection(p.getUniqueId().toString()+"."+name);
		String world = config.getString("world");
		World w = world == null ? null : Bukkit.getWorld(UUID.fromString(world));
		double x = config.getDouble("x");
		double y = config.getDouble("y");
		double z = config.getDouble("z");
		String message = "";
		// The width of 15 counts the two color-code characters, so a name like "base" (6
		// characters with its color) gets 9 spaces of padding.
		message += String.format("%-15s", ChatColor.GOLD+name);
		message += ChatColor.GREEN + " - ";
		message += ChatColor.RED + "" + ChatColor.ITALIC + String.format("%-15s", w == null ? world : w.getName() ) + ChatColor.RESET;
		// %.1f rounds to one decimal using the default locale, so 12.5 may print as 12,5 on a
		// French-locale server.
		message += ChatColor.GREEN +"[ "+ChatColor.AQUA +"X: "+ChatColor.GOLD+ String.format("%.1f", x)+ChatColor.GREEN +" | "+ChatColor.AQUA +"Y: "+ChatColor.GOLD+ String.format("%.1f", y)+ChatColor.GREEN +" | "+ChatColor.AQUA +"Z: "+ChatColor.GOLD+ String.format("%.1f", z)+ChatColor.GREEN +" ]";
		p.sendMessage(message);
	}
}
