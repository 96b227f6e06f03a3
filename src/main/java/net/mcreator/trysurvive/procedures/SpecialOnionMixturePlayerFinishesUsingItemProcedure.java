package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SpecialOnionMixturePlayerFinishesUsingItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// the mixture immunizes: Immunized lowers the chance of catching a disease (ImmunizedCheckProcedure)
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.IMMUNIZED.get(), 6000, 0));
	}
}
