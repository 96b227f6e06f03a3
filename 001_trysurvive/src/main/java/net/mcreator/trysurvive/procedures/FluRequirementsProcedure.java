/*
 * Decides whether flu may start at a position. First the FLUCHANCEINCREASE rule must pass as a
 * percentage roll. Then one of several small independent rolls must win, two of which also need
 * m_46861_ at the position.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class FluRequirementsProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// Example: a rule value of 40 passes about 40 percent of the time, and 100 always passes.
		// A value of 0 or above 100 never passes.
		return (((world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.FLUCHANCEINCREASE) == 100
				|| ((Math.random() < (double) world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.FLUCHANCEINCREASE) * 0.01)
						&& (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.FLUCHANCEINCREASE) > 0
								&& world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.FLUCHANCEINCREASE) < 100)))
				&& ((Math.random() < 1.0E-4) || (Math.random() < 2.5E-5) || ((Math.random() < 0.0075) && world.m_46861_(new BlockPos((int) x, (int) y, (int) z))
						&& (world.m_46857_(new BlockPos((int) x, (int) y, (int) z)).m_47505_(new BlockPos((int) x, (int) y, (int) z)) * 100 < 0.05))
				|| ((Math.random() < 0.0095) && world.m_46861_(new BlockPos((int) x, (int) y, (int) z)) && world.m_6106_().m_6533_()))) ? true : false);
	}
}
