/*
 * Sends the player a report of survival stats, one chat line each: a note, temperature,
 * temperature modifier, stress, cleanliness, fatigue and exhaustion, in that order. It then adds
 * three lines only under conditions: nether overheating, Miner's Poisoning and heart sickness. A
 * last line gives the remaining cold-healing time. Each value is read fresh from the
 * player-variables capability at the point it is printed, so nothing is cached between lines.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class MeasureSpecialVariablesProcedureProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		String TemperatureString = "";
		String TemperatureModifierString = "";
		String CleanlinessString = "";
		String StressString = "";
		String FatigueString = "";
		String ExhaustionString = "";
		String BurningAirOfHellString = "";
		String HeartFailureString = "";
		String ColdHealingString = "";
		String MinersPoisoningString = "";
		// Every send below is guarded by the same Player check with m_5776_() false, so a
		// non-player entity gets no output even though every value is still read.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(
					new TextComponent(
							"Note: Temperature is checked according to your body temperature, not outside."),
					(false));
		// If the entity has no player-variables capability, orElse builds a new PlayerVariables,
		// and the line shows that object's default value.
		TemperatureString = "Temperature is equal to " + (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent(TemperatureString), (false));
		TemperatureModifierString = "Temperature Modifier is equal to "
				+ (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent(TemperatureModifierString), (false));
		StressString = "Stress is equal to " + (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TrysurviveModVariables.PlayerVariables())).t2sStress;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent(StressString), (false));
		CleanlinessString = "Cleanliness is equal to " + (entity
				.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sCleanliness;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent(CleanlinessString), (false));
		// Fatigue is shown as the distance from 500 rather than the stored value: t2sFatigue 200
		// prints 300, and a value above 500 prints a negative number.
		FatigueString = "Fatigue is equal to " + (500 - (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigue);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent(FatigueString), (false));
		ExhaustionString = "Exhaustion is equal to " + (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent(ExhaustionString), (false));
		// The biome tag is tested at the x, y, z passed in, not at the entity's own position. The
		// line appears only when both the minecraft:is_nether tag matches and the BURNINGAIROFHELL
		// game rule is on.
		if (world.m_204166_(new BlockPos(x, y, z)).m_203656_(TagKey.m_203882_(Registry.f_122885_, new ResourceLocation("minecraft:is_nether")))
				&& world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.BURNINGAIROFHELL)) {
			// Shown as the amount left before 600: t2sburningairofnether 150 prints 450.
			BurningAirOfHellString = "Nether overheating is equal to " + (600
					- (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sburningairofnether);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(BurningAirOfHellString), (false));
		}
		// Miner's Poisoning is shown when the player is in creative mode or the value exceeds 100,
		// and in either case only while the MINERSPOISONING game rule is on. A value of exactly
		// 100 outside creative prints nothing.
		if ((new Object() {
			public boolean checkGamemode(Entity ent) {
				// On a ServerPlayer the game mode is read directly from its game-mode holder.
				if (ent instanceof ServerPlayer _plr) {
					return _plr.f_8941_.m_9290_() == GameType.CREATIVE;
				} else if (ent.f_19853_.m_5776_() && ent instanceof Player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(((Player) ent).m_36316_().getId()) != null && Minecraft.m_91087_()
							.m_91403_().m_104949_(((Player) ent).m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				}
				// Non-player entities are never treated as creative.
				return false;
			}
		}.checkGamemode(entity)
				|| (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sminerspoisoning > 100)
				&& world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.MINERSPOISONING)) {
			MinersPoisoningString = "Miner's Poisoning is equal to "
					+ (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sminerspoisoning;
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(MinersPoisoningString), (false));
		}
		// The heart-sickness line needs t2sHearthSickness true and stress of at least 500. Below
		// 500 stress, nothing about heart sickness is printed.
		if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHearthSickness) {
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sStress >= 500) {
				// While the countdown is positive, it is appended to the progression in the same
				// message. Otherwise only the progression is sent.
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHeartSicknessCountdown > 0) {
					HeartFailureString = "Heart Sickness Progression is equal to "
							+ (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHeartSicknessProgression
							+ "Heart Sickness Countdown is equal to " + (entity
									.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHeartSicknessCountdown;
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent(HeartFailureString), (false));
				} else {
					HeartFailureString = "Heart Sickness Progression is equal to "
							+ (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHeartSicknessProgression;
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent(HeartFailureString), (false));
				}
			}
		}
		// The line depends on t2sColdRemainingCountdown being positive, but the seconds shown come
		// from a different field, t2scoldhealing.
		if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sColdRemainingCountdown > 0) {
			// Dividing by 20 converts game ticks to seconds: t2scoldhealing 200 prints "10
			// seconds.".
			ColdHealingString = "Remaining time to heal Cold - "
					+ ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2scoldhealing / 20)
					+ " seconds.";
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(ColdHealingString), (false));
		}
	}
}
