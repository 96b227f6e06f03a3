/*
 * Decides whether parasites may start at a position. m_46461_ must hold for the level, and the
 * position must pass m_46861_ or else a 1 percent roll. Then one of three rolls must win, each
 * scaled by PARASITESCHANCE plus one: a general roll, a larger one in biomes tagged FOREST, and
 * the largest in biomes tagged JUNGLE.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.BiomeDictionary;

public class ParasitesRequirementsProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// A LevelAccessor that is not a Level fails the first check, so it never qualifies.
		return ((world instanceof Level _lvl0 && _lvl0.m_46461_())
				&& (world.m_46861_(new BlockPos((int) x, (int) y, (int) z)) || (!world.m_46861_(new BlockPos((int) x, (int) y, (int) z)) && (Math.random() < 0.01)))
				&& ((Math.random() < (0.00009
						+ ((double) (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.PARASITESCHANCE) + 1)) * 0.00001))
						|| ((world.m_46857_(new BlockPos((int) x, (int) y, (int) z)).getRegistryName() != null) && BiomeDictionary.hasType(
								ResourceKey.m_135785_(Registry.f_122885_,
										world.m_5962_().m_175515_(Registry.f_122885_).m_7981_(world.m_46857_(new BlockPos((int) x, (int) y, (int) z)))),
								BiomeDictionary.Type.FOREST))
								&& (Math.random() < (0.000225
										+ ((double) (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.PARASITESCHANCE) + 1)) * 0.000025))
						|| ((world.m_46857_(new BlockPos((int) x, (int) y, (int) z)).getRegistryName() != null) && BiomeDictionary.hasType(ResourceKey.m_135785_(Registry.f_122885_,
								world.m_5962_().m_175515_(Registry.f_122885_).m_7981_(world.m_46857_(new BlockPos((int) x, (int) y, (int) z)))), BiomeDictionary.Type.JUNGLE))
								&& (Math.random() < (0.0009
										+ ((double) (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.PARASITESCHANCE) + 1)) * 0.0001)))) ? true : false;
	}
}
