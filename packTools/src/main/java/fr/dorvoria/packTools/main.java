/*
 * Starts the plugin: it writes the default config, makes sure the home save file exists, then
 * wires command executors and listeners for each module whose config switch is on. Every setHome
 * and elevator handler gets the same save/saveHome.yml File and rereads it on each use, so no
 * parsed home data is held in memory between calls. The config keys setHome, elevator and
 * blockElevator are read once here. The packtools command is registered whatever the switches say.
 */
package fr.dorvoria.packTools;

import fr.dorvoria.packTools.commands.commanders;
import fr.dorvoria.packTools.module.elevator.commands.commandersElevator;
import fr.dorvoria.packTools.module.elevator.events.ListenersElevator;
import fr.dorvoria.packTools.module.setHome.commands.commandersDelHome;
import fr.dorvoria.packTools.module.setHome.commands.commandersGetHome;
import fr.dorvoria.packTools.module.setHome.commands.commandersHome;
import fr.dorvoria.packTools.module.setHome.commands.commandersSetHome;
import fr.dorvoria.packTools.module.setHome.events.ListenersSetHome;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin{
	
	@Override
	public void onEnable() {
		saveDefaultConfig();
		
		
		
		
		// The path is relative to the plugin's data folder. A missing file is created below by
		// saving an empty configuration, so the commands' later loads find a readable file.
		File fileHome = new File(getDataFolder(),"save/saveHome.yml");
		if(fileHome.exists()) {
			YamlConfiguration.loadConfiguration(fileHome);
		}else {
			YamlConfiguration fileHomeY = YamlConfiguration.loadConfiguration(fileHome);
			try {
				fileHomeY.save(fileHome);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		ConsoleCommandSender console = getServer().getConsoleSender();
		console.sendMessage(ChatColor.DARK_GREEN+"Plugin Pack Tools V1.0 : "+ChatColor.GREEN+"ON");
		// getBoolean gives false when the key is absent, so a config without setHome leaves all
		// four home commands without executors.
		if(getConfig().getBoolean("setHome")) {
			console.sendMessage(ChatColor.DARK_GREEN+"Plugin Pack Tools V1.0 - "+ChatColor.GOLD+"sethome "+ChatColor.GREEN+"ON");
			this.getCommand("sethome").setExecutor(new commandersSetHome(this, fileHome));
			this.getCommand("delhome").setExecutor(new commandersDelHome(this, fileHome));
			this.getCommand("gethome").setExecutor(new commandersGetHome(this, fileHome));
			this.getCommand("home").setExecutor(new commandersHome(this, fileHome));
			getServer().getPluginManager().registerEvents(new ListenersSetHome(this, fileHome), this);
		}else {
			console.sendMessage(ChatColor.DARK_GREEN+"Plugin Pack Tools V1.0 - "+ChatColor.GOLD+"sethome "+ChatColor.RED+"OFF");
		}
		if(getConfig().getBoolean("elevator")) {
			// The elevator module is enabled only if blockElevator names a known Material; a
			// misspelt name leaves it off and logs why. This check runs at startup only, while
			// /setBlockElevator validates new names itself.
			if(Material.getMaterial(getConfig().getString("blockElevator")) != null) {
				console.sendMessage(ChatColor.DARK_GREEN+"Plugin Pack Tools V1.0 - "+ChatColor.GOLD+"elevator "+ChatColor.GREEN+"ON");
				this.getCommand("setBlockElevator").setExecutor(new commandersElevator(this, fileHome));  
				getServer().getPluginManager().registerEvents(new ListenersElevator(this, fileHome), this);
			}else {
				console.sendMessage(ChatColor.DARK_GREEN+"Plugin Pack Tools V1.0 - "+ChatColor.GOLD+"elevator "+ChatColor.GOLD+"Nom du blockElevator incorrect");
				console.sendMessage(ChatColor.DARK_GREEN+"Plugin Pack Tools V1.0 - "+ChatColor.GOLD+"elevator "+ChatColor.RED+"OFF");
			}
			}else {
				console.sendMessage(ChatColor.DARK_GREEN+"Plugin Pack Tools V1.0 - "+ChatColor.GOLD+"elevator "+ChatColor.RED+"OFF");
			}
		// Registered outside both module switches, so it is available even with every module off.
		this.getCommand("packtools").setExecutor(new commanders(this));
	}
	
	public void onDisable() {
		ConsoleCommandSender console = getServer().getConsoleSender();
		console.sendMessage(ChatColor.DARK_GREEN+"Plugin Pack Tools V1.0 : "+ChatColor.RED+"OFF");
	}
}
