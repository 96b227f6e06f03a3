/*
 * Returns false for a null entity and otherwise decides whether a stroke may start. Any of three
 * vanilla effects, m_41792_ on the head-slot stack, either level-data flag, or a world that is not
 * a Level with m_46461_ true will block it.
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
		// With STROKECHANCE rule value g, the biome part passes if a HOT-tagged biome with a
		// registry name wins a roll below 0.0009 + (g+1)*0.0001, or if a second roll below 9e-5 +
		// (g+1)*0.00001 wins in any biome. For g = 0 the thresholds are 0.001 and 0.0001, so hot
		// biomes pass about ten times as often.
		return !((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(MobEffects.f_19607_))
				|| (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19606_)) || (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(MobEffects.f_19617_))
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41792_() || world.m_6106_().m_6534_() || world.m_6106_().m_6533_()
				|| ((world.m_46857_(new BlockPos((int) x, (int) y, (int) z)).getRegistryName() == null
						|| !BiomeDictionary.hasType(ResourceKey.m_135785_(Registry.f_122885_, world.m_5962_().m_175515_(Registry.f_122885_).m_7981_(world.m_46857_(new BlockPos((int) x, (int) y, (int) z)))), BiomeDictionary.Type.HOT)
						|| !(Math.random() < (0.0009 + ((world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.STROKECHANCE)) + 1) * 0.0001)))
						&& !(Math.random() < (9e-5 + ((world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.STROKECHANCE)) + 1) * 0.00001)))
				|| !(world instanceof Level _lvl0 && _lvl0.m_46461_()));
	}
}
