/*
 * Drains a per-player burning-air meter while the player is in a biome tagged minecraft:is_nether
 * without enough protection, and sets the player on fire once the meter reaches zero. The Forge
 * handler passes the END phase of each player tick to execute, which reads and writes the
 * t2sburningairofnether capability field and syncs it after every write. Creative and spectator
 * players are skipped, Peaceful resets the meter to 600, and all other work needs the
 * BURNINGAIROFHELL game rule. Within a tick the steps run in order: clamp, then drain or refill,
 * then the ignition check.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Event Type: onPlayerTick
 */
@Mod.EventBusSubscriber
public class BurningAirOfHellOnTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both START and END phases, so filtering to END changes the
		// meter once per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.level, event.player.getX(), event.player.getY(), event.player.getZ(), event.player);
		}
	}

	/**
	 * Overload that callers without an event can use; it passes a null event, which the body never
	 * reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each game-mode check reads the ServerPlayer's game mode on the server. On the client it
		// looks the player up in the connection's player info and returns false when there is no
		// entry. Entities that are not players also give false, so they are processed.
		if (!(new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.CREATIVE;
				} else if (_ent.level.isClientSide() && _ent instanceof Player _player) {
					return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
							&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode(entity)) && !(new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.SPECTATOR;
				} else if (_ent.level.isClientSide() && _ent instanceof Player _player) {
					return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
							&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.SPECTATOR;
				}
				return false;
			}
		}.checkGamemode(entity))) {
			// On Peaceful the meter stays full, so a later change to a harder difficulty starts
			// from 600.
			if (world.getDifficulty() == Difficulty.PEACEFUL) {
				{
					double _setval = 600;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sburningairofnether = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (world.getDifficulty() != Difficulty.PEACEFUL && world.getLevelData().getGameRules().getBoolean(TrysurviveModGameRules.BURNINGAIROFHELL)) {
				{
					// Clamps the meter to 0..600 before anything else. A drain on the previous
					// tick can push it below zero, and this pulls it back to 0. A missing
					// capability reads as the defaults of a fresh PlayerVariables.
					if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sburningairofnether < 0) {
						{
							double _setval = 0;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sburningairofnether = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sburningairofnether > 600) {
						{
							double _setval = 600;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sburningairofnether = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// Exposure needs all four of these: the biome carries the nether tag; the player
				// is at Y 40 or lower, or has an armor value above 1; none of the four listed
				// effects is active; and at least one armor slot has neither Fire Protection nor
				// Protection. With all four pieces enchanted the player is never exposed, but
				// unenchanted boots alone are enough to expose them.
				if (world.getBiome(new BlockPos(x, y, z)).is(TagKey.create(Registry.BIOME_REGISTRY, new ResourceLocation("minecraft:is_nether")))
						&& (!(entity.getY() > 40) || (entity instanceof LivingEntity _livEnt ? _livEnt.getArmorValue() : 0) > 1) && !((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(TrysurviveModMobEffects.NETHER_PROTECTION.get()) : false)
								|| (entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(TrysurviveModMobEffects.TEMPERATURE_CONTROL.get()) : false)
								|| (entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(MobEffects.FIRE_RESISTANCE) : false)
								|| (entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(MobEffects.DAMAGE_RESISTANCE) : false))
						&& (EnchantmentHelper.getItemEnchantmentLevel(Enchantments.FIRE_PROTECTION, entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY) == 0
								&& EnchantmentHelper.getItemEnchantmentLevel(Enchantments.ALL_DAMAGE_PROTECTION, entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY) == 0
								|| EnchantmentHelper.getItemEnchantmentLevel(Enchantments.FIRE_PROTECTION, entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY) == 0
										&& EnchantmentHelper.getItemEnchantmentLevel(Enchantments.ALL_DAMAGE_PROTECTION, entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY) == 0
								|| EnchantmentHelper.getItemEnchantmentLevel(Enchantments.FIRE_PROTECTION, entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY) == 0
										&& EnchantmentHelper.getItemEnchantmentLevel(Enchantments.ALL_DAMAGE_PROTECTION, entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY) == 0
								|| EnchantmentHelper.getItemEnchantmentLevel(Enchantments.FIRE_PROTECTION, entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY) == 0
										&& EnchantmentHelper.getItemEnchantmentLevel(Enchantments.ALL_DAMAGE_PROTECTION, entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY) == 0)) {
					// Drains only when t2sTemperature is at least 500 and the meter is still
					// positive. An exposed player below that temperature neither drains nor
					// refills.
					if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sTemperature >= 500
							&& entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sburningairofnether > 0) {
						{
							// The drain per tick is (armor + 1) / Y, so standing higher drains
							// slower and more armor drains faster. For example, at Y 32 with armor
							// 7 the drain is 8 / 32 = 0.25 per tick, which empties a full 600 in
							// 2400 ticks. At Y 20 with no armor it is 0.05 per tick.
							double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sburningairofnether)
									- (1 / entity.getY()) * ((entity instanceof LivingEntity _livEnt ? _livEnt.getArmorValue() : 0) + 1);
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sburningairofnether = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				} else if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sburningairofnether < 600) {
					{
						// Whenever the player is not exposed, the meter refills by 1 per tick up
						// to 600, so a full recovery from 0 takes 600 ticks.
						double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sburningairofnether)
								+ 1;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sburningairofnether = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}

				// Sets fire for 10 seconds only when the player is not already burning, so the
				// burn is not restarted every tick. A refill earlier in this tick lifts 0 to 1 and
				// prevents ignition. An exposed player stuck at 0 is set on fire again each time
				// the fire runs out.
				if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sburningairofnether <= 0 && !entity.isOnFire()) {
					entity.setSecondsOnFire(10);
				}
			}
		}
	}
}
