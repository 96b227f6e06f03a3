/*
 * Runs on every living-entity tick and, for players not in creative mode, moves two values in the
 * player-variables capability: T2STemperatureModifier, a step level that the ladder below moves
 * between 1 and 10, and t2sTemperature, a reading kept in 0..500. The event handler passes the
 * entity's level and position to execute. execute first builds a campfire bonus and an armor
 * multiplier as locals. It then may move the step level by one, using random rolls against the
 * biome at the position, and finally drifts t2sTemperature by amounts set by that level, the bonus
 * and the multiplier. Each read goes back to the capability, so a level change made earlier in a
 * call already shapes the drift later in it.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered through the annotation so Forge finds the static subscriber below. The class holds no
 * state: every value lives either in the capability or in locals of a single call.
 */
@Mod.EventBusSubscriber
public class TemperatureChangingProcedure {
	/**
	 * Fires for every living entity each tick, not only players; the Player and game-mode filter
	 * inside execute decides who is affected. The position is read from the entity itself, so on
	 * this path x, y, z always match its current location.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingUpdateEvent event) {
		execute(event, event.getEntityLiving().f_19853_, event.getEntityLiving().m_20185_(), event.getEntityLiving().m_20186_(), event.getEntityLiving().m_20189_(),
				event.getEntityLiving());
	}

	/**
	 * Entry point for callers that have no event; it behaves exactly like the event path because
	 * the private overload does all the work.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any capability lookup.
		if (entity == null)
			return;
		// All five armor values and the campfire bonus start at zero on each call and are rebuilt
		// from current equipment and surroundings; nothing here carries over between ticks.
		double TemperatureArmorModifier = 0;
		double TemperatureHelmetModifier = 0;
		double TemperatureChestplateModifier = 0;
		double TemperatureLegginsModifier = 0;
		double TemperatureBootsModifier = 0;
		double CampfireTemperatureBonus = 0;
		// Only players pass, and checkGamemode must return false, so creative players and every
		// non-player entity skip the whole procedure. The anonymous class only holds the helper
		// method inline.
		if ((entity instanceof Player) && !(new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					// For a ServerPlayer the game mode is read straight from its f_8941_ object.
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
					// Where m_5776_ holds on the entity's level, the mode is looked up through the
					// Minecraft instance by the player's profile id. The entry is fetched twice,
					// and a null entry makes the check false instead of throwing.
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				}
				// Any other player counts as not creative and is therefore processed.
				return false;
			}
		}.checkGamemode(entity))) {
			// The bonus needs all three level and campfire checks to pass, plus either a scaled
			// biome reading (m_47554_ times 100) of at least 200 or t2sTemperature below 300. For
			// example, a reading of 80 with t2sTemperature at 320 gives no bonus even beside a
			// campfire. If the capability is missing, a default PlayerVariables object supplies
			// t2sTemperature.
			if (!world.m_6106_().m_6533_() && CampfireCheckProcedure.execute(world, x, y, z) && !world.m_46861_(new BlockPos(x, y, z))
					&& ((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_()) * 100 >= 200
							|| (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 300)) {
				// The bonus is added only in the rising formula of the drift, never in the falling
				// one.
				CampfireTemperatureBonus = 3;
			} else {
				CampfireTemperatureBonus = 0;
			}
			// Each slot whose stack passes m_41792_ adds a fixed share: 0.15 head, 0.35 chest,
			// 0.25 legs, 0.15 feet, for at most 0.9 in total.
			if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41792_())) {
				TemperatureHelmetModifier = 0.15;
			} else {
				TemperatureHelmetModifier = 0;
			}
			if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41792_())) {
				TemperatureChestplateModifier = 0.35;
			} else {
				TemperatureChestplateModifier = 0;
			}
			if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41792_())) {
				TemperatureLegginsModifier = 0.25;
			} else {
				TemperatureLegginsModifier = 0;
			}
			if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41792_())) {
				TemperatureBootsModifier = 0.15;
			} else {
				TemperatureBootsModifier = 0;
			}
			// Multiplier = 1 + slot shares + 0.05 times m_21230_. With all four slots passing and
			// m_21230_ at 20 it is 1 + 0.9 + 1.0 = 2.9; with nothing it stays 1. It is therefore
			// not below 1 while m_21230_ is not negative.
			TemperatureArmorModifier = TemperatureHelmetModifier + TemperatureChestplateModifier + TemperatureLegginsModifier + TemperatureBootsModifier
					+ (entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) * 0.05 + 1;
			// Below t2sTemperature 250, the part above 1 is tripled, but only if at least one slot
			// passes m_41792_; the m_21230_ share alone does not qualify. Example: 2.9 becomes
			// (2.9 - 1) × 3 + 1 = 6.7.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 250) {
				if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41792_())
						|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41792_())
						|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41792_())
						|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41792_())) {
					TemperatureArmorModifier = (TemperatureArmorModifier - 1) * 3 + 1;
				}
			}
			// Step the temperature modifier (1..10) up or down depending on biome, campfire and weather
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier == 10) {
				// At level 10, the drop to 9 needs one of four escapes plus a 0.005 roll. The
				// escapes are: m_21230_ at most 1 while the entity's own m_20186_ is above 40, a
				// biome outside the is_nether tag, the NETHER_PROTECTION effect, or the f_19607_
				// effect. Outside the nether tag this averages about one drop per 200 calls. Level
				// 10 has no upward step.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) <= 1 && (entity.m_20186_() > 40)
						|| !world.m_204166_(new BlockPos(x, y, z)).m_203656_(TagKey.m_203882_(Registry.f_122885_, new ResourceLocation("minecraft:is_nether")))
						|| (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_((TrysurviveModMobEffects.NETHER_PROTECTION.get())))
						|| (entity instanceof LivingEntity _entity && _entity.m_21023_(MobEffects.f_19607_)))
						&& Math.random() < (0.005)) {
					{
						// The write is skipped when the capability is missing, so the level then
						// never changes. syncPlayerVariables runs right after every successful
						// write in this method.
						double _setval = 9;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.T2STemperatureModifier = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The chat notice is sent only when the ADMINSHOWPROGRESSIONECT game rule is
					// on, and only where m_5776_ is false on the player's level; a call where it
					// holds sends nothing.
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT)) && entity instanceof Player _player) {
						if (!_player.f_19853_.m_5776_())
							_player.m_5661_(new TextComponent(("Temperature Modifier changed to " + "9")), (false));
					}
				}
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier == 9) {
				// This test is the negation of the level-10 escape test. It fails only when all of
				// these hold: the biome has the is_nether tag, neither effect is active, the
				// low-m_21230_-above-40 case does not apply, and the 0.005 roll hits. Then the
				// else branch lifts the level back to 10.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) <= 1 && (entity.m_20186_() > 40)
						|| !world.m_204166_(new BlockPos(x, y, z)).m_203656_(TagKey.m_203882_(Registry.f_122885_, new ResourceLocation("minecraft:is_nether")))
						|| (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_((TrysurviveModMobEffects.NETHER_PROTECTION.get())))
						|| (entity instanceof LivingEntity _entity && _entity.m_21023_(MobEffects.f_19607_))
						|| !(Math.random() < (0.005))) {
					// Dropping to 8 additionally needs a biome outside the nether tag, a scaled
					// reading of at most 200 and a 0.0005 roll. A reading of 250 outside the
					// nether tag therefore keeps the player at 9 indefinitely.
					if (!world.m_204166_(new BlockPos(x, y, z)).m_203656_(TagKey.m_203882_(Registry.f_122885_, new ResourceLocation("minecraft:is_nether")))
							&& (world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_()) * 100 <= 200 && Math.random() < (0.0005)) {
						{
							double _setval = 8;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.T2STemperatureModifier = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT)) && entity instanceof Player _player) {
							if (!_player.f_19853_.m_5776_())
								_player.m_5661_(new TextComponent(("Temperature Modifier changed to " + "8")), (false));
						}
					}
				} else {
					{
						// Reached only under the nether conditions described at the outer test,
						// after its 0.005 roll hit.
						double _setval = 10;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.T2STemperatureModifier = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT)) && entity instanceof Player _player) {
						if (!_player.f_19853_.m_5776_())
							_player.m_5661_(new TextComponent(("Temperature Modifier changed to " + "10")), (false));
					}
				}
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier == 8) {
				// The test reduces to (outside the nether tag and reading at most 200) or a 0.0005
				// roll that misses. So the climb back to 9 in the else branch happens only when
				// the biome is nether-tagged or its reading exceeds 200, and then with chance
				// 0.0005 per call.
				if (!world.m_204166_(new BlockPos(x, y, z)).m_203656_(TagKey.m_203882_(Registry.f_122885_, new ResourceLocation("minecraft:is_nether")))
						&& !((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_()) * 100 > 200)
						|| !(Math.random() < (0.0005))) {
					// Dropping to 7 needs a scaled reading of at most 150 and its own 0.0005 roll.
					// A reading above 150 up to 200, outside the nether tag, holds the level at 8.
					if ((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_()) * 100 <= 150 && Math.random() < (0.0005)) {
						{
							double _setval = 7;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.T2STemperatureModifier = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT)) && entity instanceof Player _player) {
							if (!_player.f_19853_.m_5776_())
								_player.m_5661_(new TextComponent(("Temperature Modifier changed to " + "7")), (false));
						}
					}
				} else {
					{
						double _setval = 9;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.T2STemperatureModifier = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT)) && entity instanceof Player _player) {
						if (!_player.f_19853_.m_5776_())
							_player.m_5661_(new TextComponent(("Temperature Modifier changed to " + "9")), (false));
					}
				}
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier == 7) {
				// From 7, the climb to 8 needs a scaled reading above 150 and either a 0.0005 roll
				// or, when the reading is at least 200, a tenfold 0.005 roll. The drop to 6 needs
				// a reading of at most 100. A reading above 100 up to 150 matches neither branch,
				// so the level stays at 7.
				if (((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_()) * 100 > 150)
						&& (Math.random() < (0.0005) || ((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_()) * 100 >= 200 && Math.random() < (0.005)))) {
					{
						double _setval = 8;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.T2STemperatureModifier = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT)) && entity instanceof Player _player) {
						if (!_player.f_19853_.m_5776_())
							_player.m_5661_(new TextComponent(("Temperature Modifier changed to " + "8")), (false));
					}
				} else if ((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_()) * 100 <= 100 && Math.random() < (0.0005)) {
					{
						double _setval = 6;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.T2STemperatureModifier = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT)) && entity instanceof Player _player) {
						if (!_player.f_19853_.m_5776_())
							_player.m_5661_(new TextComponent(("Temperature Modifier changed to " + "6")), (false));
					}
				}
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier == 6) {
				// Same shape as level 7 with the band moved down: climb above 100, drop to 5 at or
				// below 70. A reading above 70 up to 100 leaves level 6 unchanged.
				if (((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_()) * 100 > 100)
						&& (Math.random() < (0.0005) || ((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_()) * 100 >= 200 && Math.random() < (0.005)))) {
					{
						double _setval = 7;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.T2STemperatureModifier = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT)) && entity instanceof Player _player) {
						if (!_player.f_19853_.m_5776_())
							_player.m_5661_(new TextComponent(("Temperature Modifier changed to " + "7")), (false));
					}
				} else if ((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_()) * 100 <= 70 && Math.random() < (0.0005)) {
					{
						double _setval = 5;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.T2STemperatureModifier = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT)) && entity instanceof Player _player) {
						if (!_player.f_19853_.m_5776_())
							_player.m_5661_(new TextComponent(("Temperature Modifier changed to " + "5")), (false));
					}
				}
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier == 5) {
				// From level 5 down, a campfire can stand in for a warm biome in the climb test.
				// This needs CampfireCheckProcedure to hold, m_20071_ to be false for the entity,
				// and m_6533_ and m_46861_ not both to hold. Even so, the climb to 6 still rests
				// on the 0.0005 roll, or 0.005 when the reading is at least 200.
				if ((((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_()) * 100 > 70)
						|| ((CampfireCheckProcedure.execute(world, x, y, z) && !entity.m_20071_()) && !(world.m_6106_().m_6533_() && world.m_46861_(new BlockPos(x, y, z)))))
						&& (Math.random() < (0.0005) || ((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_()) * 100 >= 200 && Math.random() < (0.005)))) {
					{
						double _setval = 6;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.T2STemperatureModifier = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT)) && entity instanceof Player _player) {
						if (!_player.f_19853_.m_5776_())
							_player.m_5661_(new TextComponent(("Temperature Modifier changed to " + "6")), (false));
					}
				} else if ((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_()) * 100 <= 50 && !CampfireCheckProcedure.execute(world, x, y, z) && Math.random() < (0.0005)) {
					{
						// Reached when the scaled reading is at most 50, CampfireCheckProcedure
						// reports nothing and a 0.0005 roll hits. Any campfire the check reports
						// therefore blocks this drop on its own.
						double _setval = 4;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.T2STemperatureModifier = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT)) && entity instanceof Player _player) {
						if (!_player.f_19853_.m_5776_())
							_player.m_5661_(new TextComponent(("Temperature Modifier changed to " + "4")), (false));
					}
				}
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier == 4) {
				// After the warmth test, the climb to 5 has two routes. Without a campfire it
				// takes a plain 0.0005 roll. With a campfire or a reading above 120 it takes a
				// 0.01 roll, or no roll at all once t2sTemperature is below 150. For example, at
				// t2sTemperature 140 beside a qualifying campfire the level rises to 5 on the
				// first call that runs this test.
				if ((((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_()) * 100 > 50)
						|| ((CampfireCheckProcedure.execute(world, x, y, z) && !entity.m_20071_()) && !(world.m_6106_().m_6533_() && world.m_46861_(new BlockPos(x, y, z)))))
						&& (!CampfireCheckProcedure.execute(world, x, y, z) && Math.random() < (0.0005)
								|| (CampfireCheckProcedure.execute(world, x, y, z) || (world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_()) * 100 > 120)
										&& (Math.random() < (0.01)
												|| (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 150))) {
					{
						double _setval = 5;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.T2STemperatureModifier = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT)) && entity instanceof Player _player) {
						if (!_player.f_19853_.m_5776_())
							_player.m_5661_(new TextComponent(("Temperature Modifier changed to " + "5")), (false));
					}
				} else if ((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_()) * 100 <= 30 && !CampfireCheckProcedure.execute(world, x, y, z) && Math.random() < (0.0005)) {
					{
						// Dropping to 3 needs a reading of at most 30, no campfire and a 0.0005
						// roll.
						double _setval = 3;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.T2STemperatureModifier = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT)) && entity instanceof Player _player) {
						if (!_player.f_19853_.m_5776_())
							_player.m_5661_(new TextComponent(("Temperature Modifier changed to " + "3")), (false));
					}
				}
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier == 3) {
				// Same structure as level 4 with lower thresholds: warmth above 30, the fast route
				// above 100, and the forced climb below t2sTemperature 125.
				if ((((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_()) * 100 > 30)
						|| ((CampfireCheckProcedure.execute(world, x, y, z) && !entity.m_20071_()) && !(world.m_6106_().m_6533_() && world.m_46861_(new BlockPos(x, y, z)))))
						&& (!CampfireCheckProcedure.execute(world, x, y, z) && Math.random() < (0.0005)
								|| (CampfireCheckProcedure.execute(world, x, y, z) || (world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_()) * 100 > 100)
										&& (Math.random() < (0.01)
												|| (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 125))) {
					{
						double _setval = 4;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.T2STemperatureModifier = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT)) && entity instanceof Player _player) {
						if (!_player.f_19853_.m_5776_())
							_player.m_5661_(new TextComponent(("Temperature Modifier changed to " + "4")), (false));
					}
				} else if ((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_()) * 100 <= 0 && !CampfireCheckProcedure.execute(world, x, y, z) && Math.random() < (0.0005)) {
					{
						// Needs a reading of at most 0, no campfire and a 0.0005 roll.
						double _setval = 2;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.T2STemperatureModifier = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT)) && entity instanceof Player _player) {
						if (!_player.f_19853_.m_5776_())
							_player.m_5661_(new TextComponent(("Temperature Modifier changed to " + "2")), (false));
					}
				}
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier == 2) {
				// Same structure again: warmth above 0, the fast route above 60, and the forced
				// climb below t2sTemperature 100.
				if ((((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_()) * 100 > 0)
						|| ((CampfireCheckProcedure.execute(world, x, y, z) && !entity.m_20071_()) && !(world.m_6106_().m_6533_() && world.m_46861_(new BlockPos(x, y, z)))))
						&& (!CampfireCheckProcedure.execute(world, x, y, z) && Math.random() < (0.0005)
								|| (CampfireCheckProcedure.execute(world, x, y, z) || (world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_()) * 100 > 60)
										&& (Math.random() < (0.01)
												|| (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 100))) {
					{
						double _setval = 3;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.T2STemperatureModifier = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT)) && entity instanceof Player _player) {
						if (!_player.f_19853_.m_5776_())
							_player.m_5661_(new TextComponent(("Temperature Modifier changed to " + "3")), (false));
					}
				} else if ((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_()) * 100 <= (-40) && !CampfireCheckProcedure.execute(world, x, y, z) && Math.random() < (0.0005)) {
					{
						// The last drop, to 1, needs a reading of at most -40, no campfire and a
						// 0.0005 roll.
						double _setval = 1;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.T2STemperatureModifier = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT)) && entity instanceof Player _player) {
						if (!_player.f_19853_.m_5776_())
							_player.m_5661_(new TextComponent(("Temperature Modifier changed to " + "1")), (false));
					}
				}
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier == 1) {
				// Level 1 can only climb: warmth above -40, with the same fast-route threshold
				// (60) and forced climb below 100 as level 2. A modifier that is not one of the
				// whole numbers 1 to 10 matches no branch of this ladder and is left as it is.
				if ((((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_()) * 100 > (-40))
						|| ((CampfireCheckProcedure.execute(world, x, y, z) && !entity.m_20071_()) && !(world.m_6106_().m_6533_() && world.m_46861_(new BlockPos(x, y, z)))))
						&& (!CampfireCheckProcedure.execute(world, x, y, z) && Math.random() < (0.0005)
								|| (CampfireCheckProcedure.execute(world, x, y, z) || (world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_()) * 100 > 60)
										&& (Math.random() < (0.01)
												|| (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 100))) {
					{
						double _setval = 2;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.T2STemperatureModifier = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT)) && entity instanceof Player _player) {
						if (!_player.f_19853_.m_5776_())
							_player.m_5661_(new TextComponent(("Temperature Modifier changed to " + "2")), (false));
					}
				}
			}
			// Drift the body temperature according to the modifier, or clamp it back into 0..500
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature >= 0
					&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature <= 500) {
				// Rising needs a level above 5, or exactly 5 with t2sTemperature under 250, plus a
				// 0.025 roll, about one rise per 40 calls. Because each check reads the capability
				// again, this uses the level the ladder may have just set.
				if (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier > 5
						|| ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier == 5
								&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 250))
						&& Math.random() < (0.025)) {
					{
						// Rise = (1 + (level - 4) × 0.25 + campfire bonus) × armor multiplier.
						// Level 8, no campfire, multiplier 1 gives +2. Level 10 with bonus 3 and
						// multiplier 2.9 gives (1 + 1.5 + 3) × 2.9 = 15.95, which can carry the
						// value past 500 until a later call clamps it.
						double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature
								+ ((1 + ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier - 4)
										* 0.25 + CampfireTemperatureBonus) * TemperatureArmorModifier);
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sTemperature = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// This test runs after the rise has written. So at level 5, a rise that crosses
				// 250 (249.5 + 1.25 = 250.75 with multiplier 1) lets this test pass on its own
				// roll in the same call. At exactly 250 and level 5 neither test passes.
				if (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier < 5
						|| ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier == 5
								&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature > 250))
						&& Math.random() < (0.025)) {
					{
						// Fall = (0.5 + 2.5 / level) / armor multiplier, so the multiplier slows
						// falling while it speeds rising. Level 1 with multiplier 1 gives -3;
						// level 4 with multiplier 2.9 gives about -0.39; level 5 above 250 with
						// multiplier 1 gives -1.
						double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature
								- (0.5 + 2.5 / (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier)
										/ TemperatureArmorModifier;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sTemperature = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 0) {
				{
					// An out-of-range value is only clamped, with no drift on that call; a value
					// below 0 is reset to 0 here.
					double _setval = 0;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sTemperature = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature > 500) {
				{
					// A value above 500, such as 514.95 after a large rise, is set back to exactly
					// 500 on the next call that reaches this point.
					double _setval = 500;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sTemperature = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
