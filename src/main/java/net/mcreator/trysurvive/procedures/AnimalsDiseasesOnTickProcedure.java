/*
 * Rolls very small per-tick chances of giving a living entity a rabies, parasites or necrosis
 * effect, each gated by its own boolean game rule. Untamed TamableAnimals get their own rolls, and
 * every Animal, tamable ones included, can also pass a separate 0.001% gate to a second set of
 * rolls. Each effect lasts 4600 ticks at amplifier 0; parasites is created with both trailing
 * flags false.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AnimalsDiseasesOnTickProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingUpdateEvent event) {
		// Entities whose level reports m_5776_() true are skipped, so effects are applied only
		// where it is false.
		if (event.getEntityLiving().f_19853_.m_5776_())
			return;
		execute(event, event.getEntityLiving().f_19853_, event.getEntityLiving());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Undead mobs never catch diseases
		if ((!(entity instanceof LivingEntity _livEnt4) || _livEnt4.m_6336_() != MobType.f_21641_)) {
			// This block applies only while m_21824_() is false. The parasites else-if is tried
			// only when the rabies condition fails, including when APPLYRABIES is off.
			if (entity instanceof TamableAnimal
					&& (((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21824_() : false) == false))) {
				if (Math.random() < 0.000005 && world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYRABIES) == true) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.RABIES_EFFECT.get(), 4600, 0));
				} else if (Math.random() < 0.000005 && world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYPARASITES) == true) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.PARASITES_EFFECT.get(), 4600, 0, (false), (false)));
				}
			}
			// The outer gate multiplies with each inner roll. Rabies here is 0.00001 × 0.000005 =
			// 5e-11 per tick, while a Chicken reaches parasites with at least 0.00001 × 0.005 =
			// 5e-8.
			if (Math.random() < 0.00001 && entity instanceof Animal) {
				if (Math.random() < 0.000005 && world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYRABIES) == true) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.RABIES_EFFECT.get(), 4600, 0));
				} else if (((Math.random() < 0.005 && entity instanceof Chicken) || Math.random() < 0.000005) && world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYPARASITES) == true) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.PARASITES_EFFECT.get(), 4600, 0, (false), (false)));
				} else if (Math.random() < 0.000005 && world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYNECROSIS) == true) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.NECROSIS_EFFECT.get(), 4600, 0));
				}
			}
		}
	}
}
