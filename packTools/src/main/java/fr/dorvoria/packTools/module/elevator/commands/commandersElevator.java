/*
 * Handles /setBlockElevator: when a player passes exactly one argument that names a Material, it
 * is stored as blockElevator in the plugin config, which is saved at once.
 */
package fr.dorvoria.packTools.module.elevator.commands;

import fr.dorvoria.packTools.main;

import java.io.File;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class commandersElevator implements CommandExecutor {
	private main Main;
	private File file;

	public commandersElevator(main plugin, File file) {
		this.Main = plugin;
		this.file = file;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String args[]) {
		if((sender instanceof Player) &(args.length==1)) {
			Player p = (Player)sender;
			if(Material.getMaterial(args[0])!=null) {
				// ListenersElevator reads blockElevator from the config on every event, so the new
				// block works without a restart.
				Main.getConfig().set("blockElevator",args[0]);
				p.sendMessage(ChatColor.GOLD + args[0] +ChatColor.GREEN+" est bien le block élevator");
				Main.saveConfig();
			}else {
				p.sendMessage(ChatColor.RED + "Ce block n'esxiste pas ou n'est pas pris en compte");
			}
		}
		// Returning false for a console sender or a wrong argument count makes Bukkit show the
		// command's usage text. An unknown block name still returns true after the error message.
		return (sender instanceof Player) &(args.length==1);
	}
}
