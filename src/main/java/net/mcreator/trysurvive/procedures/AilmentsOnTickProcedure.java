/*
 * Applies per-tick ailment effects stored in the entity's player-variables capability: a random
 * m_41629_ call on one of two item stacks, a banded random m_6756_(-1) call for players, gaining
 * or clearing contractures under a game rule, and setting t2sScarred once t2sScars passes a
 * threshold. Each check reads the capability afresh and falls back to a new PlayerVariables when
 * it is absent. Every write goes through ifPresent and then syncPlayerVariables, so an entity
 * without the capability is read but never changed. The four sections run in order on each tick
 * and do not depend on one another.
 */
package net.mcreator.trysurvive.procedures;

import java.util.Random;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed to the Forge event bus, so onEntityTick runs for every LivingUpdateEvent; there is no
 * m_5776_ guard, so these rolls and writes happen wherever the event fires.
 */
@Mod.EventBusSubscriber
public class AilmentsOnTickProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingUpdateEvent event) {
		execute(event, event.getEntityLiving().f_19853_, event.getEntityLiving());
	}

	/**
	 * Entry for callers without an event; the private overload never reads the null event it
	 * passes.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// ADHD: occasionally damages a held damageable item, breaking it if worn out
		if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sADHD == true) {
			// The m_21205_ stack is tried first. The m_21206_ stack in the else-if is tried only
			// when this whole condition fails, whether because m_41776_ is 10 or less or because
			// the 0.5% roll missed. Math.random() is drawn only after m_41776_ exceeds 10.
			// Non-living entities use ItemStack.f_41583_.
			if ((((entity instanceof LivingEntity _livEnt2) ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41776_()) > 10 && Math.random() < 0.005) {
				// Each call fetches the stack again through the getter. m_41774_(1) and
				// m_41721_(0) run only when m_41629_(1, new Random(), null) returns true.
				if ((entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21205_() : ItemStack.f_41583_)
						.m_41629_(1, new Random(), null)) {
					(entity instanceof LivingEntity _livEnt11 ? _livEnt11.m_21205_() : ItemStack.f_41583_).m_41774_(1);
					(entity instanceof LivingEntity _livEnt13 ? _livEnt13.m_21205_() : ItemStack.f_41583_).m_41721_(0);
				}
			} else if ((((entity instanceof LivingEntity _livEnt16) ? _livEnt16.m_21206_() : ItemStack.f_41583_).m_41776_()) > 10 && Math.random() < 0.005) {
				if ((entity instanceof LivingEntity _livEnt23 ? _livEnt23.m_21206_() : ItemStack.f_41583_)
						.m_41629_(1, new Random(), null)) {
					(entity instanceof LivingEntity _livEnt25 ? _livEnt25.m_21206_() : ItemStack.f_41583_).m_41774_(1);
					(entity instanceof LivingEntity _livEnt27 ? _livEnt27.m_21206_() : ItemStack.f_41583_).m_41721_(0);
				}
			}
		}
		// Dementia: chance to lose an experience level, rising with the current level
		if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sDementia == true
				&& (((entity instanceof Player _plrCldRem35) ? _plrCldRem35.f_36078_ : 0) < 10 && Math.random() < 0.000025
						|| (((entity instanceof Player _plrCldRem56) ? _plrCldRem56.f_36078_ : 0) >= 10
								&& ((entity instanceof Player _plrCldRem73) ? _plrCldRem73.f_36078_ : 0) < 20 && Math.random() < 0.000045)
						|| (((entity instanceof Player _plrCldRem94) ? _plrCldRem94.f_36078_ : 0) >= 20
								&& ((entity instanceof Player _plrCldRem111) ? _plrCldRem111.f_36078_ : 0) < 50 && Math.random() < 0.00005)
						|| (((entity instanceof Player _plrCldRem132) ? _plrCldRem132.f_36078_ : 0) >= 50
								&& ((entity instanceof Player _plrCldRem149) ? _plrCldRem149.f_36078_ : 0) < 100 && Math.random() < 0.000075)
						|| (((entity instanceof Player _plrCldRem170) ? _plrCldRem170.f_36078_ : 0) >= 100
								&& ((entity instanceof Player _plrCldRem187) ? _plrCldRem187.f_36078_ : 0) < 200 && Math.random() < 0.0001)
						|| (((entity instanceof Player _plrCldRem208) ? _plrCldRem208.f_36078_ : 0) >= 100
								&& ((entity instanceof Player _plrCldRem225) ? _plrCldRem225.f_36078_ : 0) < 200 && Math.random() < 0.00025)
						|| (((entity instanceof Player _plrCldRem246) ? _plrCldRem246.f_36078_ : 0) >= 200
								&& ((entity instanceof Player _plrCldRem263) ? _plrCldRem263.f_36078_ : 0) < 300 && Math.random() < 0.00035)
						|| (((entity instanceof Player _plrCldRem284) ? _plrCldRem284.f_36078_ : 0) >= 300
								&& ((entity instanceof Player _plrCldRem301) ? _plrCldRem301.f_36078_ : 0) < 400 && Math.random() < 0.0005)
						|| (((entity instanceof Player _plrCldRem322) ? _plrCldRem322.f_36078_ : 0) >= 400
								&& ((entity instanceof Player _plrCldRem339) ? _plrCldRem339.f_36078_ : 0) < 500 && Math.random() < 0.00075)
						|| (((entity instanceof Player _plrCldRem360) ? _plrCldRem360.f_36078_ : 0) >= 500
								&& ((entity instanceof Player _plrCldRem377) ? _plrCldRem377.f_36078_ : 0) < 600 && Math.random() < 0.00085)
						|| (((entity instanceof Player _plrCldRem398) ? _plrCldRem398.f_36078_ : 0) >= 600
								&& ((entity instanceof Player _plrCldRem415) ? _plrCldRem415.f_36078_ : 0) < 700 && Math.random() < 0.00095)
						|| (((entity instanceof Player _plrCldRem436) ? _plrCldRem436.f_36078_ : 0) >= 700
								&& ((entity instanceof Player _plrCldRem453) ? _plrCldRem453.f_36078_ : 0) < 800 && Math.random() < 0.001)
						|| (((entity instanceof Player _plrCldRem474) ? _plrCldRem474.f_36078_ : 0) >= 800
								&& ((entity instanceof Player _plrCldRem491) ? _plrCldRem491.f_36078_ : 0) < 900 && Math.random() < 0.00125)
						|| (((entity instanceof Player _plrCldRem512) ? _plrCldRem512.f_36078_ : 0) >= 900 && Math.random() < 0.0015))
				&& entity instanceof Player _playerHasItem) {
			// Reached only for a Player. The value of f_36078_ (0 for non-players) picks a band,
			// and a roll is drawn only when its band's range check passes. For example, 30 falls
			// in the 20 to 49 band and triggers with chance 0.00005 per tick; 900 or more gives
			// 0.0015.
			_playerHasItem.m_6756_(-1);
		}
		// Burning without fire resistance while severely burned may cause contractures; regeneration may heal them
		if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYSEVEREBURN)) {
			// Gaining needs m_6060_() true, no f_19607_ effect, a 0.1% roll, t2sContractures
			// false, t2spermanentburns true and a positive countdown. The else-if runs whenever
			// any of these fails, so the healing roll is drawn even while burning.
			if (entity.m_6060_() && ((!(entity instanceof LivingEntity _livEnt544) || !_livEnt544.m_21023_(MobEffects.f_19607_))
					&& (Math.random() < 0.001 && (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables())).t2sContractures
							&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2spermanentburns
							&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sSevereBurnsRemainingCountdown > 0)))) {
				{
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sContractures = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The gain message is skipped when HOW2HARDCORE is on, and it is sent only when
				// the player's level reports m_5776_() false.
				if (!world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE)) {
					if (entity instanceof Player _player616 && !_player616.f_19853_.m_5776_())
						_player616.m_5661_(new TextComponent("You have Contractures now"), false);
				}
			} else if (Math.random() < 0.005 && entity instanceof LivingEntity _livEnt637 && _livEnt637.m_21023_(MobEffects.f_19605_)) {
				{
					// Healing needs a 0.5% roll and the f_19605_ effect. It writes false whatever
					// t2sContractures currently holds, and its message ignores HOW2HARDCORE.
					boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sContractures = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player650 && !_player650.f_19853_.m_5776_())
					_player650.m_5661_(new TextComponent("Contractures has been healed"), false);
			}
		}
		// The !t2sScarred check limits the write and sync to the first tick on which t2sScars is
		// 500 or more; nothing here sets the flag back to false.
		if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sScars >= 500
				&& !(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sScarred) {
			{
				boolean _setval = true;
				entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.t2sScarred = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
