/*
 * Decides whether a stroke may start for an entity at a position, returning false for null. Every
 * listed condition must hold, and m_46461_ and m_8044_ > 2400 are checked last.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.BiomeDictionary;

public class StrokeRequirementsProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		// None of f_19607_, f_19606_ or f_19617_ may be active. A head item with m_41792_ true
		// lets the check pass only at 0.01%. With STROKECHANCE r, HOT biomes pass at 0.09 +
		// (r+1)×0.009 (0.099 when r is 0). An OR'd fallback of 0.0045 + (r+1)×0.00045 (0.00495
		// when r is 0) applies in any biome.
		return (!((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(MobEffects.f_19607_))
				|| (entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(MobEffects.f_19606_))
				|| (entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(MobEffects.f_19617_)))
				&& (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41792_() && Math.random() < 0.0001)
						|| !(entity instanceof LivingEntity _entGetArmor1 ? _entGetArmor1.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41792_())
				&& ((((!((world.m_204166_(new BlockPos(x, y, z)).m_203334_()).getRegistryName() == null)
						&& BiomeDictionary.hasType(
								ResourceKey.m_135785_(Registry.f_122885_, world.m_5962_().m_175515_(Registry.f_122885_).m_7981_(world.m_204166_(new BlockPos(x, y, z)).m_203334_())),
								BiomeDictionary.Type.HOT))
						&& (Math.random() < 0.09 + (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.STROKECHANCE) + 1) * 0.009))
						|| Math.random() < 0.0045 + (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.STROKECHANCE) + 1) * 0.00045)
						&& world instanceof Level _lvl15 && _lvl15.m_46461_())
				&& world.m_8044_() > 2400);
	}
}
