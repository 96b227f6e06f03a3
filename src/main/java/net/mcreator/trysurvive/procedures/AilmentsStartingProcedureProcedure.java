/*
 * Gives players starting ailments at the end of each player tick. While DISABLESTARTINGAILMENTS is
 * off and the player's TrysurviveModVariables capability has t2syouhaveanyailment false, thirteen
 * separate random rolls each may switch on one ailment flag. Each success writes that flag and
 * t2syouhaveanyailment, syncing after every write, then re-reads the flag and sends the player a
 * text line. Once t2syouhaveanyailment is true, later ticks skip the whole block, so the rolls
 * repeat tick after tick only until one succeeds or other code sets that flag. A pass that picks
 * nothing while STARTWITHAILMENT is on calls AilmentsMultiplyingProcedure.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AilmentsStartingProcedureProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires once in the START phase and once in the END phase of each tick.
		// Filtering to END means the rolls run once per tick, not twice.
		if (event.phase == TickEvent.Phase.END) {
			// Passes the player's f_19853_ field as the world. The same player object is also
			// passed as the entity, so the Player checks inside always hold on this path.
			execute(event, event.player.f_19853_, event.player);
		}
	}

	/**
	 * Entry point for callers that have no event. It forwards a null event, which the body never
	 * reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Does all the work. The event parameter is only carried along, so a null event from the
	 * public overload behaves the same as a real one.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// Returns early on a null entity, before any capability lookup.
		if (entity == null)
			return;
		// Checked once, so a player without any ailment can roll several ailments in the same pass
		if (entity instanceof Player && !world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.DISABLESTARTINGAILMENTS)
				&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2syouhaveanyailment == false) {
			// Math.random() returns a value in [0, 1), so this roll succeeds 15% of the time. The
			// second clause skips the roll when the flag is already true, so an ailment set
			// earlier is never re-announced.
			if (Math.random() < 0.15 && !(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sArachnophobia) {
				{
					boolean _setval = true;
					// ifPresent writes only when the capability is attached. Each field write is
					// followed by its own syncPlayerVariables call, so one success causes two
					// syncs.
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sArachnophobia = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Set on every success in this method. This is what makes the outer gate fail
					// on later ticks.
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2syouhaveanyailment = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Re-reads the flag instead of trusting the roll. If the capability is missing,
				// the writes above were skipped and orElse returns a fresh object. The roll needed
				// that object's flag to be false, so it reads false here too and no text is sent.
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sArachnophobia) {
					// The text goes out only when m_5776_ on the player's level returns false.
					// _player is the same entity, rebound as a Player.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("You are affraid of spiders!"), (false));
				}
			}
			// Fixed 10% roll, independent of the earlier one. Both can succeed in the same pass.
			if (Math.random() < 0.1 && !(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sNyktophobia) {
				{
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sNyktophobia = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2syouhaveanyailment = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sNyktophobia) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("You are affraid of darkness."), (false));
				}
			}
			// Fixed 5% roll for t2sNecrophobia.
			if (Math.random() < 0.05 && !(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sNecrophobia) {
				{
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sNecrophobia = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2syouhaveanyailment = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sNecrophobia) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("You are affraid of the undead."), (false));
				}
			}
			// The two sides test opposite values of HOW2HARDCORE. Because || and && short-circuit,
			// exactly one Math.random() call is made. With HOW2HARDCORE on, the threshold is 0.05.
			// With it off, the first side fails without drawing and the second draws against 0.03.
			if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) && Math.random() < 0.05
					|| !world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) && Math.random() < 0.03)
					&& !(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sADHD) {
				{
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sADHD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2syouhaveanyailment = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sADHD) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("You have ADHD."), (false));
				}
			}
			// Fixed 8% roll for t2sAsthma, unaffected by HOW2HARDCORE.
			if (Math.random() < 0.08 && !(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sAsthma) {
				{
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sAsthma = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2syouhaveanyailment = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sAsthma) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("You have Asthma."), (false));
				}
			}
			// Fixed 15% roll, the same odds as the first roll in this chain.
			if (Math.random() < 0.15 && !(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sAllergy) {
				{
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sAllergy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2syouhaveanyailment = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sAllergy) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("You are Allergic."), (false));
				}
			}
			// Same HOW2HARDCORE switch as the t2sADHD roll: 5% with the rule on, 2% with it off.
			if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) && Math.random() < 0.05
					|| !world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) && Math.random() < 0.02)
					&& !(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sDementia) {
				{
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sDementia = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2syouhaveanyailment = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sDementia) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("You have... you... you don\'t remember, do you?."), (false));
				}
			}
			// HOW2HARDCORE makes the biggest difference here: 0.05 against 0.001, so the rule
			// raises this roll's chance fifty times.
			if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) && Math.random() < 0.05
					|| !world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) && Math.random() < 0.001)
					&& !(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHemophilia) {
				{
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sHemophilia = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2syouhaveanyailment = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHemophilia) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("You have Hemophilia. Be affraid of sharp objects!!!"), (false));
				}
			}
			// 5% with HOW2HARDCORE on, 1% with it off.
			if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) && Math.random() < 0.05
					|| !world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) && Math.random() < 0.01)
					&& !(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sVitiligo) {
				{
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sVitiligo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2syouhaveanyailment = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sVitiligo) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("You have Vitiligo."), (false));
				}
			}
			// 5% with HOW2HARDCORE on, 1% with it off, matching the t2sVitiligo roll.
			if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) && Math.random() < 0.05
					|| !world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) && Math.random() < 0.01)
					&& !(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHyperhidrosis) {
				{
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sHyperhidrosis = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2syouhaveanyailment = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHyperhidrosis) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("You have Hyperhidrosis."), (false));
				}
			}
			// 5% with HOW2HARDCORE on, 0.3% with it off.
			if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) && Math.random() < 0.05
					|| !world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) && Math.random() < 0.003)
					&& !(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sCrohnsDisease) {
				{
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sCrohnsDisease = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2syouhaveanyailment = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sCrohnsDisease) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("You have Crohn's Disease."), (false));
				}
			}
			// 5% with HOW2HARDCORE on, 1% with it off. The flag keeps its spelling
			// t2sHearthSickness, though the text says Heart Sickness.
			if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) && Math.random() < 0.05
					|| !world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) && Math.random() < 0.01)
					&& !(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHearthSickness) {
				{
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sHearthSickness = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2syouhaveanyailment = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHearthSickness) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("You have Heart Sickness"), (false));
				}
			}
			// 5% with HOW2HARDCORE on, 1% with it off. The flag name t2sStomachUcler is used as
			// spelled.
			if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) && Math.random() < 0.05
					|| !world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) && Math.random() < 0.01)
					&& !(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sStomachUcler) {
				{
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sStomachUcler = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2syouhaveanyailment = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sStomachUcler) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("You have Stomach Ucler"), (false));
				}
			}
			// Reached after all thirteen rolls. The flag is read fresh because any success above
			// has already set it. With HOW2HARDCORE off, the chance that a pass sets nothing is
			// the product of the misses, 0.85 × 0.9 × 0.95 × 0.97 × 0.92 × 0.85 × 0.98 × 0.999 ×
			// 0.99 × 0.99 × 0.997 × 0.99 × 0.99 ≈ 0.52. With it on, the chance is about 0.38. So
			// this check passes often on a player's first tick.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2syouhaveanyailment == false && (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.STARTWITHAILMENT)) == true) {
				// Calls AilmentsMultiplyingProcedure with the same world and entity, only when
				// this pass picked nothing and STARTWITHAILMENT is on. With the rule off, the next
				// tick simply rolls again.
				AilmentsMultiplyingProcedure.execute(world, entity);
			}
		}
	}
}
