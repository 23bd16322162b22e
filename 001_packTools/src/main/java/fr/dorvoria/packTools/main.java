package fr.dorvoria.packTools;

import fr.dorvoria.packTools.commands.commanders;
import fr.dorvoria.packTools.commands.commandersDelHome;
import fr.dorvoria.packTools.commands.commandersGetHome;
import fr.dorvoria.packTools.commands.commandersHome;
import fr.dorvoria.packTools.commands.commandersSetHome;
import fr.dorvoria.packTools.events.Listeners;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

@SuppressWarnings("unused")
public class main extends JavaPlugin {

	@Override
	public void onEnable() {
		// Writes config.yml only when it is absent; commandersSetHome reads "LimitSetHome" from
		// it.
		this.saveDefaultConfig();
		
		// Every home command and the tab-completion listener share this one File and reload it
		// from disk on each use.
		File fileHome = new File(this.getDataFolder(),"save/saveHome.yml");
		
		if (fileHome.exists()) {
			YamlConfiguration.loadConfiguration(fileHome);
		}else {
			// Saving an empty configuration creates the file, so later loads read an existing
			// file.
			YamlConfiguration savehome = YamlConfiguration.loadConfiguration(fileHome);
			try {
				savehome.save(fileHome);
			} catch (IOException e) {
				e.printStackTrace();
			}
			
		}
		
		
		ConsoleCommandSender console = this.getServer().getConsoleSender();
		String V ="1.0"; 
		console.sendMessage(ChatColor.DARK_GREEN+"Plugin Pack Tools V"+V+" : " + ChatColor.GREEN+"ON");
		
		
		//executor
		this.getCommand("packtools").setExecutor(new commanders(this));
		this.getCommand("sethome").setExecutor(new commandersSetHome(this,fileHome));
		this.getCommand("delhome").setExecutor(new commandersDelHome(this,fileHome));
		this.getCommand("gethome").setExecutor(new commandersGetHome(this,fileHome));
		this.getCommand("home").setExecutor(new commandersHome(this,fileHome));
		
		//listener
		this.getServer().getPluginManager().registerEvents(new Listeners(this,fileHome), this);
		
		
	}
	
	@Override
	public void onDisable() {
		ConsoleCommandSender console = this.getServer().getConsoleSender();
		String V ="1.0"; 
		console.sendMessage(ChatColor.DARK_GREEN+"Plugin Pack Tools V"+V+" : " + ChatColor.RED+"OFF");
	}

}
