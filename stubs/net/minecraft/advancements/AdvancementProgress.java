// Stand-in for Minecraft 1.18.2: how far a player is with an advancement.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final Advancement advancement;
	private final Set<String> done = new HashSet<>();

	public AdvancementProgress(Advancement advancement) {
		this.advancement = advancement;
	}

	// isDone
	public boolean m_8193_() {
		return done.containsAll(advancement.criteria());
	}

	// getRemainingCriteria
	public Iterable<String> m_8219_() {
		List<String> remaining = new ArrayList<>(advancement.criteria());
		remaining.removeAll(done);
		return remaining;
	}

	/** Marks a criterion done; false when it is not one of the advancement's or was done already. */
	public boolean grantProgress(String criterion) {
		return advancement.criteria().contains(criterion) && done.add(criterion);
	}
}
