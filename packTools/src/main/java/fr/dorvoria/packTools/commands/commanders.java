/*
 * Registers as a Bukkit command executor holding the plugin's main instance, but handles no
 * command: onCommand returns false without acting on it.
 */
package fr.dorvoria.packTools.commands;

import fr.dorvoria.packTools.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class commanders implements CommandExecutor {

	@SuppressWarnings("unused")
	private main Main;
	
	public commanders(main main) {
		Main = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}

}
