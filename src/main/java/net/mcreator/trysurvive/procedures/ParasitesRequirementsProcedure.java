/*
 * Decides whether an entity picks up parasites, returning true only when the m_20069_ check passes
 * and a random roll succeeds.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ParasitesRequirementsProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// Chance is 0.005 + (PARASITESCHANCE + 1) × 0.0005, so a rule value of 0 gives 0.55%.
		return (entity.m_20069_() && Math.random() < 0.005 + (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.PARASITESCHANCE) + 1) * 0.0005);
	}
}
