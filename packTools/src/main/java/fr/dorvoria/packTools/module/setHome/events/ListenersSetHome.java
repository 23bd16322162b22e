/*
 * Offers a player's home names as tab completions for /home, /delhome and /gethome. Each
 * tab-complete event whose buffer contains one of those prefixes has its completions replaced by
 * the keys under the sender's UUID section of the YAML file passed at construction.
 */
package fr.dorvoria.packTools.module.setHome.events;

import fr.dorvoria.packTools.main;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.TabCompleteEvent;

public class ListenersSetHome implements Listener {
    private main Main;
    private File file;

    public ListenersSetHome(main main, File file) {
        this.Main = main;
        this.file = file;
    }
    @EventHandler
    public void TabCompleListHome(TabCompleteEvent e) {
        // A prefix found anywhere in the buffer counts, and a buffer with none of them leaves the
        // completions unchanged.
        if (!(e.getBuffer().indexOf("/home ") > -1)) {
            if (!(e.getBuffer().indexOf("/delhome ") > -1)) {
                if (!(e.getBuffer().indexOf("/gethome ") > -1)) {

                } else {
                    home(e);
                }
            } else {
                home(e);
            }
        } else {
            home(e);
        }
    }

    // Replaces the completions with the sender's home names.
    public void home(TabCompleteEvent e) {
        // Clearing comes first, so a non-player sender gets an empty list.
        e.getCompletions().removeAll(e.getCompletions());

        // The file is read again on every completion, so saved changes show up without a reload.
        YamlConfiguration config = YamlConfiguration.loadConfiguration(file);

        if (e.getSender() instanceof Player) {
            Player p = (Player) e.getSender();

            // A player with no UUID entry also gets an empty list.
            if (config.getKeys(true).contains(p.getUniqueId().toString())) {
                for (String g : config.getConfigurationSection(p.getUniqueId().toString()).getKeys(false)) {
                    e.getCompletions().add(g);
                }
            }
        }
    }
}
