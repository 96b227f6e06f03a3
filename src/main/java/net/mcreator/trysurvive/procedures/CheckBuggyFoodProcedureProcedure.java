/*
 * Answers a player's query about the BUGgy food achievement with chat messages. A server player
 * whose progress on that achievement reports done gets one notice. Otherwise a player gets an
 * explanation, a heading and one line for each of twelve foods whose flag in the player's
 * capability variables is still false, so the list shrinks as those flags turn true. The flags are
 * only read here. Each message is sent only when the player's level returns false from m_5776_.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CheckBuggyFoodProcedureProcedure {
	public static void execute(Entity entity) {
		// A null entity gets no messages.
		if (entity == null)
			return;
		// True only for a ServerPlayer in a ServerLevel whose progress on the advancement
		// "trysurvive:bu_ggy_food_achievement" reports done; any other entity, including a Player
		// that is not a ServerPlayer, falls to the else branch.
		if (entity instanceof ServerPlayer _plr22 && _plr22.f_19853_ instanceof ServerLevel ? _plr22.m_8960_()
				.m_135996_(_plr22.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:bu_ggy_food_achievement"))).m_8193_() : false) {
			if (entity instanceof Player _player){
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("You have already done this achievement"), (false));
			}
		} else {
			// The explanation and heading go to any Player with no flag check; a non-player entity
			// gets nothing in this branch, because every send also requires entity instanceof
			// Player.
			if (entity instanceof Player _player)
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("BUGgy food is done by eating every kind of food that can progress Parasites Infection."), false);
			if (entity instanceof Player _player)
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("To achieve it you have to eat:"), false);
			// Each food line reads the capability again; if it is absent, orElse supplies a fresh
			// PlayerVariables, so the line then depends on that object's default flag. Example: a
			// player whose mutton and potato flags are true sees the two intro lines, then ten
			// food lines from Poisonous Potato to Milk.
			if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sbuggyfoodmutton && entity instanceof Player _player)
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("- Raw Mutton"), false);
			if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sbuggyfoodpotato && entity instanceof Player _player)
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("- Potato"), false);
			if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sbuggyfoodrottenpotato && entity instanceof Player _player)
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("- Poisonous Potato"), false);
			if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sbuggyfoodporkchop && entity instanceof Player _player)
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("- Raw Pork"), false);
			if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sbuggyfoodbeef && entity instanceof Player _player)
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("- Raw Beef"), false);
			if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sbuggyfoodchicken && entity instanceof Player _player)
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("- Raw Chicken"), false);
			if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sbuggyfoodrabbit && entity instanceof Player _player)
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("- Raw Rabbit"), false);
			if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sbuggyfoodrottenflesh && entity instanceof Player _player)
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("- Rotten Flesh"), false);
			if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sbuggyfoodsalmon && entity instanceof Player _player)
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("- Raw Salmon"), false);
			if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sbuggyfoodcod && entity instanceof Player _player)
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("- Raw Cod"), false);
			if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sbuggyfoodpufferfish && entity instanceof Player _player)
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("- Pufferfish"), false);
			// If all twelve flags are true but the achievement is not done, the player sees only
			// the two intro lines and no food list.
			if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sbuggyfoodmilk && entity instanceof Player _player)
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("- Milk"), false);
		}
	}
}
