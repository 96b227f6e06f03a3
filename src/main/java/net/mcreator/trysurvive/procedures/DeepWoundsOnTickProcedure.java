/*
 * For each non-creative entity, it caps the value of m_21223_ at the HEALTHCAPATDEEPWOUNDS game
 * rule through m_21153_. Then, for an entity that has the BLEEDING effect, it may deal 1
 * "bleeding" damage, with odds that grow with the m_19564_ values of BLEEDING and
 * DEEP_WOUNDS_EFFECT and rise further with hemophilia. The plaster flag in the player capability
 * blocks that damage entirely.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class DeepWoundsOnTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!new Object() {
			// A server player is checked through its own game-mode field. On the client side a
			// player is looked up in the client connection by profile id; a missing entry counts
			// as not creative, as does every other entity.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				return false;
			}
		}.checkGamemode(entity)) {
			// This only lowers the value: an entity already at or under the rule is left as it is.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > (world.m_6106_().m_5470_()
					.m_46215_(TrysurviveModGameRules.HEALTHCAPATDEEPWOUNDS)) && entity instanceof LivingEntity _entity)
				_entity.m_21153_(((world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.HEALTHCAPATDEEPWOUNDS))));
		}
		// Besides BLEEDING and a non-peaceful difficulty, the entity must have m_21223_ above 5,
		// pass a 50% roll without hemophilia, or have hemophilia. The roll uses 0.0025 times
		// (level+1) for BLEEDING plus the same for DEEP_WOUNDS_EFFECT, with level 0 for an absent
		// effect. BLEEDING at level 0 with no deep wounds gives 0.0025+0.0025=0.005. Hemophilia
		// adds a second roll at 0.0035 per term, which is 0.007 in that case.
		if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()))
				.t2sBleedingPlasterPrevention
				&& (((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 5 || !(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHemophilia
						&& Math.random() < 0.5)
						|| (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHemophilia)
						&& world.m_46791_() != Difficulty.PEACEFUL) && entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TrysurviveModMobEffects.BLEEDING.get())
				&& ((Math.random() < 0.0025
						* (((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(TrysurviveModMobEffects.BLEEDING.get()))
								? _livEnt1.m_21124_(TrysurviveModMobEffects.BLEEDING.get()).m_19564_()
								: 0) + 1)
						+ 0.0025
								* (((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(TrysurviveModMobEffects.DEEP_WOUNDS_EFFECT.get()))
										? _livEnt2.m_21124_(TrysurviveModMobEffects.DEEP_WOUNDS_EFFECT.get()).m_19564_()
										: 0)
										+ 1))
						|| ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHemophilia
								&& Math.random() < 0.0035
										* (((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(TrysurviveModMobEffects.BLEEDING.get()))
												? _livEnt3.m_21124_(TrysurviveModMobEffects.BLEEDING.get()).m_19564_()
												: 0)
												+ 1)
										+ 0.0035
												* (((entity instanceof LivingEntity _livEnt4
														&& _livEnt4.m_21023_(TrysurviveModMobEffects.DEEP_WOUNDS_EFFECT.get()))
																? _livEnt4.m_21124_(TrysurviveModMobEffects.DEEP_WOUNDS_EFFECT.get()).m_19564_()
																: 0)
														+ 1)))))
			if (entity instanceof LivingEntity _entity)
				_entity.m_6469_(new DamageSource("bleeding").m_19380_(), 1);
	}
}
