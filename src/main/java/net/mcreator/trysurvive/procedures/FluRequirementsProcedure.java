/*
 * Decides whether an entity at a position qualifies for flu, combining a game-rule roll with
 * random exposure checks on worn equipment, the position, a biome value and a world flag.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class FluRequirementsProcedure {
	/**
	 * True needs two things. First, FLUCHANCEINCREASE must be 100 or win a rule/100 roll (50 gives
	 * half); 0 or above 100 never passes. Second, one of three must succeed: a 0.75% roll; a 15%
	 * roll with m_46861_ true, the biome value times 100 under 0.05, and neither head-chest nor
	 * legs-feet both m_41792_; or a 17.5% roll with m_46861_ and m_6533_ true and head-chest not
	 * both m_41792_.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity fails at once, before any equipment is read.
		if (entity == null)
			return false;
		// The flu chance game rule gates infection; then exposure (armour, open sky, humidity, rain) decides
		return !(world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.FLUCHANCEINCREASE) != 100
				&& (!(Math.random() < world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.FLUCHANCEINCREASE) * 0.01)
						|| world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.FLUCHANCEINCREASE) <= 0
						|| world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.FLUCHANCEINCREASE) >= 100)
				|| !(Math.random() < 0.0075d)
						&& ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41792_()
								&& (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41792_()
								|| (entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41792_()
										&& (entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41792_()
								|| (!(Math.random() < 0.15d) || !world.m_46861_(new BlockPos(x, y, z))
										|| !(world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 < 0.05)))
						&& (!(Math.random() < 0.175d) || !world.m_46861_(new BlockPos(x, y, z)) || !world.m_6106_().m_6533_()
								|| (entity instanceof LivingEntity _livEnt36 ? _livEnt36.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41792_()
										&& (entity instanceof LivingEntity _livEnt38 ? _livEnt38.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41792_()));
	}
}
