/*
 * Reports the biome temperature at a position to a player as a text message picked from a ladder
 * of bands. The biome at the given coordinates is looked up, its m_47554_ value is scaled by 100,
 * and an else-if chain tests the scaled value from the hottest band to the coldest, so at most one
 * message is sent. Each test repeats the lookup rather than storing the result. Nothing is sent
 * unless the entity is a Player whose f_19853_.m_5776_() is false.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.biome.Biome;

public class T2SCheckBiomeTemperatureProcedureProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The doubles become a BlockPos, m_204166_ gives the biome holder, and m_203334_ gives its
		// value cast to Biome. m_47554_ times 100 is the scaled number compared in every branch; a
		// scaled value above 200 gets the label 2+.
		if ((((Biome) world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_() * 100) > 200) {
			// The Player pattern and the m_5776_ check repeat in each branch; a non-player entity
			// still triggers the biome lookups but receives nothing.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Biome Temperature: 2+"), (false));
		} else if ((((Biome) world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_() * 100) == 200) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Biome Temperature: 2"), (false));
		} else if ((((Biome) world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_() * 100) < 200
				&& (((Biome) world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_() * 100) > 120) {
			// This band excludes both ends, which the exact branches for 200 and 120 take, so the
			// 1.2+ label covers scaled values strictly between them.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Biome Temperature: 1.2+"), (false));
		} else if ((((Biome) world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_() * 100) == 120) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Biome Temperature: 1.2"), (false));
		} else if ((((Biome) world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_() * 100) >= 110
				&& (((Biome) world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_() * 100) < 120) {
			// From 110 down to 0 the bands are half-open tens with the lower bound included; for
			// example a raw value of 0.8 scales to 80, fails every earlier test and matches the
			// band from 80 to below 90, sending 0.8.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Biome Temperature: 1.1"), (false));
		} else if ((((Biome) world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_() * 100) >= 100
				&& (((Biome) world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_() * 100) < 110) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Biome Temperature: 1.0"), (false));
		} else if ((((Biome) world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_() * 100) >= 90
				&& (((Biome) world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_() * 100) < 100) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Biome Temperature: 0.9"), (false));
		} else if ((((Biome) world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_() * 100) >= 80
				&& (((Biome) world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_() * 100) < 90) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Biome Temperature: 0.8"), (false));
		} else if ((((Biome) world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_() * 100) >= 70
				&& (((Biome) world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_() * 100) < 80) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Biome Temperature: 0.7"), (false));
		} else if ((((Biome) world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_() * 100) >= 60
				&& (((Biome) world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_() * 100) < 70) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Biome Temperature: 0.6"), (false));
		} else if ((((Biome) world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_() * 100) >= 50
				&& (((Biome) world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_() * 100) < 60) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Biome Temperature: 0.5"), (false));
		} else if ((((Biome) world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_() * 100) >= 40
				&& (((Biome) world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_() * 100) < 50) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Biome Temperature: 0.4"), (false));
		} else if ((((Biome) world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_() * 100) >= 30
				&& (((Biome) world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_() * 100) < 40) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Biome Temperature: 0.3"), (false));
		} else if ((((Biome) world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_() * 100) >= 20
				&& (((Biome) world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_() * 100) < 30) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Biome Temperature: 0.2"), (false));
		} else if ((((Biome) world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_() * 100) >= 10
				&& (((Biome) world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_() * 100) < 20) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Biome Temperature: 0.1"), (false));
		} else if ((((Biome) world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_() * 100) >= 0
				&& (((Biome) world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_() * 100) < 10) {
			// The 0 label covers scaled values from 0 up to below 10, so raw values from 0 to just
			// under 0.1 all read 0.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Biome Temperature: 0"), (false));
		} else if ((((Biome) world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_() * 100) >= -20
				&& (((Biome) world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_() * 100) < 0) {
			// Below zero the bands widen and the label shows the range, so a scaled value from -20
			// up to but not including 0 reads -0.2 -> 0.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Biome Temperature: -0.2 -> 0"), (false));
		} else if ((((Biome) world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_() * 100) >= -50
				&& (((Biome) world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_() * 100) < -20) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Biome Temperature: -0.5 -> -0.2"), (false));
		} else if ((((Biome) world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_() * 100) < -50) {
			// Values under -50 land here; with the earlier bands, every number from above 200 down
			// through this one is covered, so one message is chosen.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Biome Temperature: below -0.5"), (false));
		}
	}
}
