/*
 * Turns a configured block into an elevator: sneaking while standing on it moves the player to the
 * nearest matching block below, and jumping on it moves them to the nearest one above. Both
 * handlers compare against Material.getMaterial of the blockElevator config value on every check,
 * so changes from /setBlockElevator apply at once. A third handler offers Material names as tab
 * completions for /setblockelevator.
 */
package fr.dorvoria.packTools.module.elevator.events;

import fr.dorvoria.packTools.main;

import java.io.File;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Statistic;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerStatisticIncrementEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.event.server.TabCompleteEvent;

public class ListenersElevator implements Listener{
	private main Main;
	private File file;
	public ListenersElevator(main plugin, File file) {
		this.Main = plugin;
		this.file = file;
	}
	
	@EventHandler
	public void down(PlayerToggleSneakEvent e) {
		// Only the press of sneak is handled, not its release.
		if(e.isSneaking()) {
			Location locationBlock = e.getPlayer().getLocation();
			// One below the feet is the block being stood on; getBlock floors the coordinate.
			locationBlock.setY(locationBlock.getY()-1);
			Block block =locationBlock.getBlock();
			if(block.getType()==Material.getMaterial(Main.getConfig().getString("blockElevator"))){
				// The search starts three blocks below the block stood on, so a target must be at
				// least three blocks lower. Example: standing on y=64 (feet at 65), the first
				// block checked is y=61, and the loop goes down to y=1.
				locationBlock.setY(locationBlock.getY()-3);
				for(int i=(int) locationBlock.getY();i>0;i--) {
					block =locationBlock.getBlock();
					if(block.getType()==Material.getMaterial(Main.getConfig().getString("blockElevator"))){
						Location airA=block.getLocation();
						Location airB=block.getLocation();
						airA.setY(airA.getY()+1);
						airB.setY(airB.getY()+2);
			            // The player needs two air blocks above the target to fit.
			            boolean hasRoom = airA.getBlock().getType()==Material.AIR;
			            hasRoom &=airB.getBlock().getType()==Material.AIR;
			            if(hasRoom) {
			            	locationBlock.setY(locationBlock.getY()+1);
			            	// Teleports to one above the target block, keeping the player's own X,
			            	// Z, yaw and pitch taken from getLocation.
			            	e.getPlayer().teleport(locationBlock);
			            }
			            // The search ends at the first matching block, whether or not it had room.
			            break;
					}
					locationBlock.setY(locationBlock.getY()-1);
				}
			}
		}
	}

	@EventHandler
	public void up(PlayerStatisticIncrementEvent e) {
		// A jump is detected by the JUMP statistic being incremented.
		if(e.getStatistic().equals(Statistic.JUMP)) {
			Location locationBlock = e.getPlayer().getLocation();
			locationBlock.setY(locationBlock.getY()-1);
			Block block =locationBlock.getBlock();
			if(block.getType()==Material.getMaterial(Main.getConfig().getString("blockElevator"))){
				// The upward search starts three blocks above the block stood on: standing on
				// y=64, the first check is y=67 and the last is y=254.
				locationBlock.setY(locationBlock.getY()+3);
				for(int i=(int) locationBlock.getY();i<255;i++) {
			      block =locationBlock.getBlock();
					if(block.getType()==Material.getMaterial(Main.getConfig().getString("blockElevator"))){
						Location airA=block.getLocation();
						Location airB=block.getLocation();
						airA.setY(airA.getY()+1);
						airB.setY(airB.getY()+2);
			            boolean hasRoom = airA.getBlock().getType()==Material.AIR;
			            hasRoom &=airB.getBlock().getType()==Material.AIR;
			            if(hasRoom) {
			            	locationBlock.setY(locationBlock.getY()+1);
				            e.getPlayer().teleport(locationBlock);
			            }
						break;
					}
					locationBlock.setY(locationBlock.getY()+1);
				}
			}
		}
	}
	
	@EventHandler
	public void TabCompleListBlock(TabCompleteEvent e) {
		// Matching needs the lowercase command followed by a space.
		if(e.getBuffer().contains("/setblockelevator ")) {
			// split drops the trailing empty string, so "/setblockelevator " gives length 1 and
			// every Material is offered.
			if(e.getBuffer().split(" ").length<2) {
				for(Material m : Material.values()) {
					e.getCompletions().add(m.toString());
				}
			}else {
				for(Material m : Material.values()) {
					// This is a case-sensitive substring match against the second word.
					// "/setblockelevator STONE" offers STONE, COBBLESTONE and so on, while
					// lowercase input matches nothing because Material names are uppercase.
					if(m.toString().contains(e.getBuffer().split(" ")[1])) {
						e.getCompletions().add(m.toString());
					}
				}
			}
		}
	}
}
