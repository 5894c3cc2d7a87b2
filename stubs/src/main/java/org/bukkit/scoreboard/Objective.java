// Stand-in for the Bukkit API (org.bukkit.scoreboard.Objective): a titled list of entries with scores.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Objective {
	DisplaySlot displaySlot;
	private String displayName;
	final Map<String, Integer> scores = new LinkedHashMap<>();

	public void setDisplaySlot(DisplaySlot displaySlot) {
		this.displaySlot = displaySlot;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public Score getScore(String entry) {
		return new Score(this, entry);
	}

	@Override
	public String toString() {
		return displayName + " " + scores;
	}
}
