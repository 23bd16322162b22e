// Stand-in for the Bukkit API, which no registry here serves: only what packTools calls.
package org.bukkit.event.player;

import org.bukkit.Statistic;
import org.bukkit.entity.Player;

public class PlayerStatisticIncrementEvent {
	private final Player player;
	private final Statistic statistic;

	public PlayerStatisticIncrementEvent(Player player, Statistic statistic) {
		this.player = player;
		this.statistic = statistic;
	}

	public Player getPlayer() { return player; }
	public Statistic getStatistic() { return statistic; }
}
