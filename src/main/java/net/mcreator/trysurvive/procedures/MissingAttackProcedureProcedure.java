/*
 * Decides whether a living entity's incoming attack is cancelled as a miss, based on the
 * attacker's conditions. Forge calls the event handler on each attack, and it forwards the event,
 * the target's level, the target and an entity taken from the damage source into the private
 * check. A miss happens when any one of four random branches fires and the attacker is not in
 * creative mode.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MissingAttackProcedureProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().f_19853_, event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * With no event to cancel, this overload evaluates the same rolls but has no visible effect.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		// A null attacker is possible, so the attack goes ahead unchanged.
		if (entity == null || sourceentity == null)
			return;
		// The attacker's ailments or hunger may make the attack miss
		if (((sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TrysurviveModMobEffects.NECROSIS_EFFECT.get()))
				&& (sourceentity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(TrysurviveModMobEffects.NECROSIS_EFFECT.get()) ? _livEnt1.m_21124_(TrysurviveModMobEffects.NECROSIS_EFFECT.get()).m_19557_() : 0) < 2400
				&& Math.random() < 0.6 + (1 + (sourceentity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(TrysurviveModMobEffects.NECROSIS_EFFECT.get())
						? _livEnt2.m_21124_(TrysurviveModMobEffects.NECROSIS_EFFECT.get()).m_19564_()
						: 0))
						* 0.133
				|| Math.random() < 0.25 && sourceentity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(TrysurviveModMobEffects.FLU_EFFECT.get())
						&& !(sourceentity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(TrysurviveModMobEffects.FEVER.get()))
				|| Math.random() < 0.25 + (1 + (sourceentity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(TrysurviveModMobEffects.FEVER.get())
						? _livEnt5.m_21124_(TrysurviveModMobEffects.FEVER.get()).m_19564_()
						: 0))
						* 0.1
						&& (sourceentity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(TrysurviveModMobEffects.FEVER.get()))
				|| Math.random() < 0.8 && ((sourceentity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) <= 6)
						&& world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYSTARVATION) && sourceentity instanceof Player)
				&& !new Object() {
					// Server side reads the player's game mode directly. Client side looks up
					// player info by profile id, and a missing entry counts as not creative.
					public boolean checkGamemode(Entity ent) {
						if (ent instanceof ServerPlayer _plr) {
							return _plr.f_8941_.m_9290_() == GameType.CREATIVE;
						} else if (ent.f_19853_.m_5776_() && ent instanceof Player _plr) {
							return Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(sourceentity)) {
			// Only cancelable events are cancelled, which stops the attack.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
		}
	}
}
