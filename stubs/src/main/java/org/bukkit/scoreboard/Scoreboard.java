// Stand-in for the Bukkit API (org.bukkit.scoreboard.Scoreboard): a player's objectives; one may be shown in the sidebar.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;

public class Scoreboard {
	private final List<Objective> objectives = new ArrayList<>();

	public Objective registerNewObjective(String name, String criteria) {
		Objective objective = new Objective();
		objectives.add(objective);
		return objective;
	}

	/** The sidebar: its title, entries and scores. */
	@Override
	public String toString() {
		for (Objective objective : objectives) {
			if (objective.displaySlot == DisplaySlot.SIDEBAR) {
				return objective.toString();
			}
		}
		return "none";
	}
}
