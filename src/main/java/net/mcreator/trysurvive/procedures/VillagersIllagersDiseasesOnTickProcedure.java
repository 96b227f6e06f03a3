/*
 * On living-entity update events where m_5776_ is false, rolls small random chances to give
 * villagers and certain other mobs flu, stroke or parasites. The public execute serves callers
 * without an event and forwards null. The private one filters the entity, then walks an else-if
 * chain in which each disease needs its own game rule, random roll and world condition.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class VillagersIllagersDiseasesOnTickProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingUpdateEvent event) {
		// Skips the event whenever m_5776_ on the entity's f_19853_ returns true. The coordinates
		// passed on are read from the same entity.
		if (event.getEntityLiving().f_19853_.m_5776_())
			return;
		execute(event, event.getEntityLiving().f_19853_, event.getEntityLiving().m_20185_(), event.getEntityLiving().m_20186_(), event.getEntityLiving().m_20189_(),
				event.getEntityLiving());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Accepts a Villager, or a living entity whose m_6336_ is MobType.f_21643_ unless it is a
		// Vex or a Ravager. The inner check then drops any entity whose m_6336_ is
		// MobType.f_21641_.
		if ((entity instanceof Villager)
				|| ((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_6336_() == MobType.f_21643_ && !(entity instanceof Vex) && !(entity instanceof Ravager)) == true)) {
			if (!((entity instanceof LivingEntity _livEnt5 && _livEnt5.m_6336_() == MobType.f_21641_) == true)) {
				// Each branch rolls its own Math.random() below 0.000005, about 1 in 200,000
				// calls. A failed flu check falls through to a fresh stroke roll, so at most one
				// disease is applied per call.
				if ((entity.m_20071_()) == true && Math.random() < 0.000005
						&& world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYFLU)) {
					// The effect lasts 4600 ticks, 230 seconds at 20 ticks per second, at
					// amplifier 0.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.FLU_EFFECT.get(), 4600, 0));
				} else if (Math.random() < 0.000005 && world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYSTROKE)
						&& world.m_46861_(new BlockPos(x, y, z))) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.STROKE_EFFECT.get(), 4600, 0));
				} else if (Math.random() < 0.000005 && world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYPARASITES)
						&& (world.m_6443_(Animal.class, AABB.m_165882_(new Vec3(x, y, z), 2, 2, 2), e -> true).isEmpty()) == false) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.PARASITES_EFFECT.get(), 4600, 0));
				}
			}
		}
	}
}
