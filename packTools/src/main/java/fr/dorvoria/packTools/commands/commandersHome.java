package fr.dorvoria.packTools.commands;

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
	
	public commandersHome(main main , File file) {
		Main = main;
		this.file = file;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String msglbl, String[] args) {
		// Reloaded on every call so homes saved since the last command are found.
		YamlConfiguration save = YamlConfiguration.loadConfiguration(file);
		
		
		if (sender instanceof Player) {
		
			Player p = (Player) sender;			
			if (save.getKeys(true).contains(p.getUniqueId().toString())) {
				if (args.length < 1 ) {
					// Zero keys is possible after /delhome, which leaves an empty player section.
					if (save.getConfigurationSection(p.getUniqueId().toString()).getKeys(false).size()==1) {
						// A single home: teleport to it directly
						String o = (String) save.getConfigurationSection(p.getUniqueId().toString()).getKeys(false).toArray()[0];
						tp(o,p,save);
					} else if (save.getConfigurationSection(p.getUniqueId().toString()).getKeys(false).size()>1) {
						p.sendMessage(ChatColor.GOLD + "Vos Home : " + ChatColor.GREEN + save.getConfigurationSection(p.getUniqueId().toString()).getKeys(false));
					} else {
						p.sendMessage(ChatColor.RED + "Pas de Home enregistrer");
					}
				}else if(args.length == 1) {
					if (save.getConfigurationSection(p.getUniqueId().toString()).isConfigurationSection(args[0])) {
						tp(args[0],p,save);
					} else {
						p.sendMessage(ChatColor.RED + "Home inconu");
					}
				}
			} else {
				p.sendMessage(ChatColor.RED +"Aucun enregistrement \u00e0 ce jour trouv\u00e9");
			}
		}
		
		return false;
	}
	
	/**
	 * Starts from the player's current location so yaw and pitch are kept; only world and x, y, z
	 * are replaced. The return value is always false.
	 */
	public boolean tp (String args, Player p , YamlConfiguration save){
		
		Location l = p.getLocation();
		// The world is stored as its UID string; Bukkit.getWorld gives null when no loaded world
		// has that UID. A name with a dot leaves no world at this path.
		String world = save.getString(p.getUniqueId().toString()+"."+args+".world");
		l.setWorld(world == null ? null : Bukkit.getWorld(UUID.fromString(world)));
        l.setX(save.getDouble(p.getUniqueId().toString()+"."+args+".x"));
        l.setY(save.getDouble(p.getUniqueId().toString()+"."+args+".y"));
        l.setZ(save.getDouble(p.getUniqueId().toString()+"."+args+".z"));
        
        // teleport returns false when the teleport event is cancelled; a world that is not loaded is not tried.
        if(l.getWorld() != null && p.teleport(l)){
            p.sendMessage("Vous venez d'etre teleporter");
        }else{
            p.sendMessage("Erreur de teleportation");
        }
		
		return false;
	}

}
