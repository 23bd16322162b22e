/*
 * Fills tab completions for the home and delhome commands with the sending player's home names,
 * read fresh from the YAML file given at construction.
 */
package fr.dorvoria.packTools.events;

import fr.dorvoria.packTools.main;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.TabCompleteEvent;

public class Listeners implements Listener {
	

	private main Main;
	private File file;
	
	
	public Listeners (main main,File file) {
		
		Main = main;
		this.file = file;
		
	}

	@EventHandler
	public void TabCompleListHome(TabCompleteEvent e) {
		// The trailing space means names are offered only once the command name is fully typed.
		if (e.getBuffer().indexOf("/home ") > -1) {
			home(e);
		
		}else if (e.getBuffer().indexOf("/delhome ") > -1) {

			home(e);
		
		}

	}
	
	public void home(TabCompleteEvent e) {
		// Existing suggestions are cleared first so only home names remain; a console sender ends
		// with an empty list.
		e.getCompletions().removeAll(e.getCompletions());
		YamlConfiguration save = YamlConfiguration.loadConfiguration(file);
		
		if (e.getSender() instanceof Player) {
			Player p = (Player) e.getSender();
			if (save.getKeys(true).contains(p.getUniqueId().toString())){
				for (String g : save.getConfigurationSection(p.getUniqueId().toString()).getKeys(false)) {
					e.getCompletions().add(g);
				}
			}
		}
	
}
	
}
