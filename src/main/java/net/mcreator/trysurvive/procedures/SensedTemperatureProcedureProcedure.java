/*
 * Once per player tick, computes a "sensed" temperature for the player and stores it in the
 * player-variables capability. It starts from the biome reading at the player's block position
 * plus a term derived from the stored t2sTemperature. That sum is scaled by four multipliers, one
 * each for rain, water, dimension and time, and for hot nights. The result is written back,
 * synced, and clamped to zero if negative.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SensedTemperatureProcedureProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the work runs once per tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Public entry point for callers without an event; it delegates with a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity leaves every stored value unchanged.
		if (entity == null)
			return;
		double yourtemperaturet2s = 0;
		double raintemperaturet2s = 0;
		double watertemperaturet2s = 0;
		double biometemperaturedaytime = 0;
		double highbiometemperaturenight = 0;
		// Both branches come to roughly half the stored temperature plus 100. For example, 200
		// gives 200.0 and 300 gives (301/2)+100 = 250.5.
		if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 250.0) {
			yourtemperaturet2s = ((250.0 + (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature - 250.0) / 2) + 100;
		} else {
			yourtemperaturet2s = (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature + 1) / 2) + 100;
		}
		// Both m_46861_ and m_6533_ must hold for rain to matter. The factor is 0.5 when the
		// scaled biome reading (m_47554_ × 100) is below 10, and 0.75 otherwise.
		if (world.m_46861_(new BlockPos(x, y, z)) && world.m_6106_().m_6533_() && (world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100) < 10) {
			raintemperaturet2s = 0.5;
		} else if (world.m_46861_(new BlockPos(x, y, z)) && world.m_6106_().m_6533_()) {
			raintemperaturet2s = 0.75;
		} else {
			raintemperaturet2s = 1;
		}
		// Applies only while m_20072_ is true. The over-100 branch is tested first, so a reading
		// of 120 gives 0.75, not 0.85.
		if ((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100) > 100 && entity.m_20072_()) {
			watertemperaturet2s = 0.75;
		} else if ((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100) <= 0 && entity.m_20072_()) {
			watertemperaturet2s = 0.25;
		} else if ((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100) <= 40 && entity.m_20072_()) {
			watertemperaturet2s = 0.5;
		} else if ((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100) <= 70 && entity.m_20072_()) {
			watertemperaturet2s = 0.65;
		} else if ((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100) <= 100 && entity.m_20072_()) {
			watertemperaturet2s = 0.85;
		} else {
			watertemperaturet2s = 1;
		}
		// A world that is not a Level counts as Level.f_46428_ and also passes the negated
		// m_46461_ test, so it gets 0.75.
		if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_ && !(world instanceof Level _lvl1 && _lvl1.m_46461_())) {
			biometemperaturedaytime = 0.75;
		} else {
			biometemperaturedaytime = 1;
		}
		// The hot-night halving needs all of the following: dimension f_46428_, no campfire, a
		// position not tagged nether, a scaled reading of at least 175, and no m_46461_.
		if ((world instanceof Level _lvl2 ? _lvl2.m_46472_() : Level.f_46428_) == Level.f_46428_ && !CampfireCheckProcedure.execute(world, x, y, z)
				&& !world.m_204166_(new BlockPos(x, y, z)).m_203656_(TagKey.m_203882_(Registry.f_122885_, new ResourceLocation("minecraft:nether")))
				&& (world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100) >= 175 && !(world instanceof Level _lvl3 && _lvl3.m_46461_())) {
			highbiometemperaturenight = 0.5;
		} else {
			highbiometemperaturenight = 1;
		}
		{
			// Example: reading 80 and stored temperature 200 give 280; rain at 0.75 and all other
			// factors at 1 give 210.
			double _setval = ((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100) + yourtemperaturet2s) * raintemperaturet2s * watertemperaturet2s * biometemperaturedaytime * highbiometemperaturenight;
			entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.t2ssensedtemperature = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// This reads back the value just written, so negative products end up as 0.
		if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2ssensedtemperature < 0) {
			{
				double _setval = 0;
				entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.t2ssensedtemperature = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
