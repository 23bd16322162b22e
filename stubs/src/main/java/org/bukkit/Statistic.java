// Stand-in for the Bukkit API, which no registry here serves: only what packTools calls.
package org.bukkit;

public enum Statistic {
	JUMP
}
