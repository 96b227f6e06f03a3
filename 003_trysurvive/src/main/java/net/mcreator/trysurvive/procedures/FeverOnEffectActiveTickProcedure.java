/*
 * Takes one entity and chooses between two outcomes based on its game mode and effects. A
 * creative-mode player, or any living entity holding TOTAL_IMMUNITY, has FEVER passed to m_21195_.
 * Any other living entity has twelve fixed MobEffects passed to m_21195_, but only when
 * ImmunizedCheckProcedure.execute returns true; a null or non-living entity is left unchanged.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class FeverOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// checkGamemode reads a ServerPlayer's mode from f_8941_. When f_19853_.m_5776_() is true,
		// it reads a Player's mode from the client connection's entry for that player's profile
		// id. Every other entity counts as not creative.
		if ((new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
					// The entry is null-checked before m_105325_ is read, so a player with no
					// entry counts as not creative.
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode(entity)) || ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TrysurviveModMobEffects.TOTAL_IMMUNITY.get())))) {
			// Creative players and TOTAL_IMMUNITY holders only have FEVER passed to m_21195_, and
			// nothing else happens on this call.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(TrysurviveModMobEffects.FEVER.get());
		} else {
			// If ImmunizedCheckProcedure.execute returns false, nothing happens. Each of the
			// twelve calls below repeats the LivingEntity test.
			if (ImmunizedCheckProcedure.execute(entity)) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19596_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19598_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19600_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19603_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19605_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19606_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19607_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19608_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19611_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19616_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19617_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19621_);
			}
		}
	}
}
