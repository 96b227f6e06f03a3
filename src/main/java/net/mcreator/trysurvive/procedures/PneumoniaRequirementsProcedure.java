/*
 * Returns whether pneumonia should be applied to the entity at the given position; a null entity
 * gives false. One path is a 0.01% roll for entities without damageable items in both head and
 * chest slots (wearing both still passes 0.95% of the time), placed in a cold-tagged biome or
 * under open sky while m_6533_ is true. The other path is a 1% roll while in water, with a
 * non-empty block overhead and at most 4 air.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.BiomeDictionary;

public class PneumoniaRequirementsProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		// The 1-or-0 ternary compared with 1 is the boolean itself, and && binds before ||, so the
		// cold biome and the sky-with-m_6533_ test are alternatives.
		return (((!((((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
				: ItemStack.f_41583_).m_41792_())
				&& ((entity instanceof LivingEntity _entGetArmor1 ? _entGetArmor1.m_6844_(EquipmentSlot.CHEST)
						: ItemStack.f_41583_).m_41792_())
				&& !(Math.random() < 0.0095))) && ((Math.random() < 0.0001)
						&& (!(((world.m_204166_(new BlockPos(x, y, z)).m_203334_()).getRegistryName()) == null)
								&& BiomeDictionary.hasType(
										ResourceKey.m_135785_(Registry.f_122885_,
												world.m_5962_().m_175515_(Registry.f_122885_)
														.m_7981_(world.m_204166_(new BlockPos(x, y, z)).m_203334_())),
										BiomeDictionary.Type.COLD)
								|| (world.m_6106_().m_6533_() && world.m_46861_(new BlockPos(x, y, z))))))
				|| (entity.m_20069_() && !world.m_46859_(new BlockPos(x, y + 1, z)) && (entity.m_20146_() <= 4) && (Math.random() < 0.01))) ? 1
						: 0) == 1;
	}
}
