/*
 * Sends the player the temperature-related stats from the player-variables capability as separate
 * chat lines: a note, body temperature, temperature modifier and sensed temperature. Nether
 * overheating follows only in a nether-tagged biome with the BURNINGAIROFHELL rule on. The
 * cold-healing time follows only while the cold countdown is positive. Each value is re-read from
 * the capability when its line is built.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class MeasureTemperatureVariablesProcedureProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		String TemperatureString = "";
		String TemperatureModifierString = "";
		String BurningAirOfHellString = "";
		String ColdHealingString = "";
		String SensedTemperatureString = "";
		// Each send requires the entity to be a Player whose level returns false from m_5776_().
		// Other entities receive nothing, although the values are still read.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(
					new TextComponent(
							"Note: Temperature is checked according to your body temperature, not outside."),
					(false));
		// A missing capability falls back to a new PlayerVariables, so defaults are printed
		// instead of failing.
		TemperatureString = "Temperature is equal to " + (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent(TemperatureString), (false));
		TemperatureModifierString = "Temperature Modifier is equal to "
				+ (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent(TemperatureModifierString), (false));
		SensedTemperatureString = "Sensed Temperature is equal to "
				+ (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2ssensedtemperature;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent(SensedTemperatureString), (false));
		// The tag lookup uses the given coordinates, not the entity's position. Both the biome tag
		// and the game rule must hold.
		if (world.m_204166_(new BlockPos(x, y, z)).m_203656_(TagKey.m_203882_(Registry.f_122885_, new ResourceLocation("minecraft:is_nether")))
				&& world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.BURNINGAIROFHELL)) {
			// Prints the remainder below 600: a stored t2sburningairofnether of 150 shows 450.
			BurningAirOfHellString = "Nether overheating is equal to " + (600
					- (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sburningairofnether);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(BurningAirOfHellString), (false));
		}
		// The countdown only gates the line. The seconds come from t2scoldhealing divided by 20
		// ticks per second, so 200 gives "10 seconds.".
		if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sColdRemainingCountdown > 0) {
			ColdHealingString = "Remaining time to heal Cold - "
					+ ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2scoldhealing / 20)
					+ " seconds.";
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(ColdHealingString), (false));
		}
	}
}
