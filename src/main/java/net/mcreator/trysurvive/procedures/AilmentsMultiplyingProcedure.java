/*
 * Randomly gives an entity one of thirteen boolean ailment flags held in its player-variables
 * capability, and tells a server-side player which one it got. One pass walks an else-if chain of
 * separate Math.random rolls. Each roll is guarded by its ailment not being set yet, so a pass
 * adds at most one new ailment. Every grant also sets t2syouhaveanyailment, and the capability is
 * synced after each write. When a pass grants nothing, the method calls itself again: always while
 * the entity has no ailment, and with a 25% chance when the HOW2HARDCORE game rule is on.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds no state of its own: everything read or written lives in the capability of the entity
 * passed to execute.
 */
public class AilmentsMultiplyingProcedure {
	/**
	 * world is used only to look up the HOW2HARDCORE game rule, and entity is read and written
	 * through PLAYER_VARIABLES_CAPABILITY. A read via orElse(new PlayerVariables()) yields a
	 * throwaway object when the capability is absent, so reads never fail there, while writes
	 * inside ifPresent are skipped.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before any roll or recursion, so the fallback recursion at the end
		// can never start from null.
		if (entity == null)
			return;
		// Branch order sets the real odds, since a later roll is made only if every earlier
		// condition failed. For a player with no ailments, Nyktophobia's 0.01 becomes about 0.985
		// × 0.01 ≈ 0.00985, and later branches shrink the same way. A roll that succeeds for an
		// ailment the player already has does not end the chain: the && is false, so control falls
		// through to the next roll with a fresh random number.
		if (Math.random() < 0.015 && !(entity
				.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TrysurviveModVariables.PlayerVariables())).t2sArachnophobia) {
			{
				// The value sits in a local before the lambda captures it, and the write plus sync
				// happen only when the capability is present.
				boolean _setval = true;
				entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.t2sArachnophobia = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Each branch sets this shared flag. It is what stops the last else-if from
				// recursing once any ailment has been granted.
				boolean _setval = true;
				entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.t2syouhaveanyailment = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The message depends on the flag as read back from the capability, not just on this
			// branch being taken, so it reflects the stored state after the write.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sArachnophobia) {
				// Text goes only to Player entities, and only when _player.f_19853_.m_5776_() is
				// false. Other entities still get the flags but no message.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("You are affraid of spiders!"), (false));
			}
		} else if (Math.random() < 0.01 && !(entity
				.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TrysurviveModVariables.PlayerVariables())).t2sNyktophobia) {
			{
				// Same three steps as the first branch: set the ailment flag, set the any-ailment
				// flag, then report. Each write syncs on its own, so every grant syncs twice.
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
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sNyktophobia) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("You are affraid of darkness."), (false));
			}
		} else if (Math.random() < 0.005 && !(entity
				.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TrysurviveModVariables.PlayerVariables())).t2sNecrophobia) {
			{
				// Necrophobia's 0.005 roll runs only after both phobia rolls above have missed or
				// hit an ailment already held.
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
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sNecrophobia) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("You are affraid of the undead."), (false));
			}
		} else if (Math.random() < 0.003 && !(entity
				.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TrysurviveModVariables.PlayerVariables())).t2sADHD) {
			{
				// At 0.003, ADHD is one of several equally rare rolls. Its share for a fresh
				// player is a bit below 0.003 because of the four checks before it.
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
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sADHD) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("You have ADHD."), (false));
			}
		} else if (Math.random() < 0.008 && !(entity
				.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TrysurviveModVariables.PlayerVariables())).t2sAsthma) {
			{
				// Asthma's 0.008 sits between the rare and common rolls. It uses the same set,
				// mark, sync and report sequence as every other branch.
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
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sAsthma) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("You have Asthma."), (false));
			}
		} else if (Math.random() < 0.015 && !(entity
				.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TrysurviveModVariables.PlayerVariables())).t2sAllergy) {
			{
				// Allergy repeats the first branch's 0.015, but falling fifth in the chain gives
				// it a smaller real share than Arachnophobia.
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
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sAllergy) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("You are Allergic."), (false));
			}
		} else if (Math.random() < 0.003 && !(entity
				.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TrysurviveModVariables.PlayerVariables())).t2sDementia) {
			{
				// Dementia follows the same guard: rolled only if unset, so a player who has it
				// passes straight on to Hemophilia's roll.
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
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sDementia) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("You have... you... you don't remember, do you?."), (false));
			}
		} else if (Math.random() < 0.001 && !(entity
				.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TrysurviveModVariables.PlayerVariables())).t2sHemophilia) {
			{
				// Hemophilia has the lowest threshold, 0.001, so it is the rarest single grant in
				// the chain.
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
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sHemophilia) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("You have Hemophilia. Be affraid of sharp objects!!!"), (false));
			}
		} else if (Math.random() < 0.003 && !(entity
				.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TrysurviveModVariables.PlayerVariables())).t2sVitiligo) {
			{
				// Vitiligo and the next three branches all roll 0.003. Their real odds differ only
				// by how many checks come before them.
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
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sVitiligo) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("You have Vitiligo."), (false));
			}
		} else if (Math.random() < 0.003 && !(entity
				.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TrysurviveModVariables.PlayerVariables())).t2sHyperhidrosis) {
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
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sHyperhidrosis) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("You have Hyperhidrosis."), (false));
			}
		} else if (Math.random() < 0.003 && !(entity
				.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TrysurviveModVariables.PlayerVariables())).t2sCrohnsDisease) {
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
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sCrohnsDisease) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("You have Crohn's Disease."), (false));
			}
		} else if (Math.random() < 0.003 && !(entity
				.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TrysurviveModVariables.PlayerVariables())).t2sHearthSickness) {
			{
				// The flag is named t2sHearthSickness while the message reads Heart Sickness. Both
				// are left as they stand.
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
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sHearthSickness) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("You have Heart Sickness"), (false));
			}
		} else if (Math.random() < 0.005 && !(entity
				.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TrysurviveModVariables.PlayerVariables())).t2sStomachUcler) {
			{
				// This is the last ailment roll. If it misses too, control reaches the game-rule
				// and no-ailment fallbacks below.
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
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sStomachUcler) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("You have Stomach Ucler"), (false));
			}
		} else if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) && Math.random() < 0.25) {
			// Reached only after all thirteen ailment branches failed, with HOW2HARDCORE on and a
			// 0.25 roll passing. For a player who already has an ailment, this is the only way to
			// get another pass. Extra passes chain with falling odds: two in a row come after
			// misses with chance 0.25 × 0.25 = 0.0625.
			AilmentsMultiplyingProcedure.execute(world, entity);
		} else if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TrysurviveModVariables.PlayerVariables())).t2syouhaveanyailment) {
			// Reached when nothing was granted and either the rule is off or its 0.25 roll failed.
			// While no ailment is held, this keeps recursing until some branch grants one. With
			// every flag false, one pass grants with chance 1 − Π(1 − p) ≈ 0.074, so about 13 to
			// 14 nested passes on average. Once t2syouhaveanyailment is true, a pass that misses
			// ends here with no further call.
			AilmentsMultiplyingProcedure.execute(world, entity);
		}
	}
}
