/*
 * Keeps a per-player counter, t2sburningairofnether, on each player tick and calls m_20254_(10) on
 * a non-creative player once it runs out, but only while the BURNINGAIROFHELL game rule is on and
 * the player's position carries the minecraft:is_nether tag. A player who meets any protection
 * condition gains 1 per tick up to 600. Otherwise, while t2sTemperature is at least 500, the
 * counter drains by a height-scaled amount. The counter lives in the PlayerVariables capability,
 * and every write is followed by syncPlayerVariables.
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

@Mod.EventBusSubscriber
public class BurningAirOfHellOnTickProcedure {
	/**
	 * Forge fires PlayerTickEvent on both logical sides, so this runs for client and server
	 * players alike, and execute has to work out the game mode on each side.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The event fires in a START and an END phase each tick; reacting only to END makes the
		// counter step once per tick, not twice.
		if (event.phase == TickEvent.Phase.END) {
			// The player's f_19853_ becomes world and m_20185_, m_20186_, m_20189_ become x, y, z,
			// so the tag test below looks at the player's own block.
			execute(event, event.player.f_19853_, event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point without an event; forwards null as the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean creative = false;
		// On the server the mode is read from the ServerPlayer's f_8941_.
		if (entity instanceof ServerPlayer serverPlayer) {
			creative = serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
		} else if (entity.f_19853_.m_5776_() && entity instanceof Player player) {
			creative = (Minecraft.m_91087_().m_91403_().m_104949_(player.m_36316_().getId()) != null
					? Minecraft.m_91087_().m_91403_().m_104949_(player.m_36316_().getId()).m_105325_()
					: GameType.SURVIVAL) == GameType.CREATIVE;
		}
		// Non-player entities stop here even though creative stays false for them.
		if (!(creative) && entity instanceof Player) {
			// Both the rule and the tag on the holder at the floored position must hold; outside
			// that, the counter is neither changed nor checked.
			if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.BURNINGAIROFHELL)) && (world.m_204166_(new BlockPos(x, y, z))
					.m_203656_(TagKey.m_203882_(Registry.f_122885_, new ResourceLocation("minecraft:is_nether"))))) {
				// Protected when any one holds: m_20186_() above 40 with m_21230_() at most 1;
				// NETHER_PROTECTION, TEMPERATURE_CONTROL, f_19607_ or f_19606_ is active; or each
				// of HEAD, CHEST, LEGS and FEET carries f_44966_ or f_44965_ at a nonzero level.
				// One slot without either enchantment voids the armour route.
				if ((entity.m_20186_() > 40 && (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21230_() : 0) <= 1)
						|| ((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(TrysurviveModMobEffects.NETHER_PROTECTION.get()))
								|| ((entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(TrysurviveModMobEffects.TEMPERATURE_CONTROL.get()))
										|| ((entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(MobEffects.f_19607_))
												|| ((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(MobEffects.f_19606_))
														|| (((EnchantmentHelper.m_44843_(Enchantments.f_44966_,
																(entity instanceof LivingEntity _livEnt12 ? _livEnt12.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)) != 0)
																|| EnchantmentHelper.m_44843_(Enchantments.f_44965_,
																		(entity instanceof LivingEntity _livEnt13
																				? _livEnt13.m_6844_(EquipmentSlot.HEAD)
																				: ItemStack.f_41583_)) != 0)
																&& (((EnchantmentHelper.m_44843_(Enchantments.f_44966_,
																		(entity instanceof LivingEntity _livEnt18 ? _livEnt18.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) != 0)
																		|| EnchantmentHelper.m_44843_(Enchantments.f_44965_,
																				(entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_6844_(EquipmentSlot.CHEST)
																						: ItemStack.f_41583_)) != 0)
																		&& (((EnchantmentHelper.m_44843_(Enchantments.f_44966_,
																				(entity instanceof LivingEntity _livEnt24 ? _livEnt24.m_6844_(EquipmentSlot.LEGS)
																						: ItemStack.f_41583_)) != 0)
																				|| EnchantmentHelper.m_44843_(Enchantments.f_44965_,
																						(entity instanceof LivingEntity _livEnt25
																								? _livEnt25.m_6844_(EquipmentSlot.LEGS)
																								: ItemStack.f_41583_)) != 0)
																				&& ((EnchantmentHelper.m_44843_(Enchantments.f_44966_,
																						(entity instanceof LivingEntity _livEnt30
																								? _livEnt30.m_6844_(EquipmentSlot.FEET)
																								: ItemStack.f_41583_)) != 0)
																						|| EnchantmentHelper.m_44843_(Enchantments.f_44965_,
																								(entity instanceof LivingEntity _livEnt31
																										? _livEnt31.m_6844_(EquipmentSlot.FEET)
																										: ItemStack.f_41583_)) != 0))))))))) {
					// Gain stops at the first value of 600 or more: from 599 it reaches 600, and
					// from 599.5 it would reach 600.5.
					if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables()).t2sburningairofnether < 600)) {
						{
							// The new value is computed into a local first because the lambda
							// below may only capture effectively final variables.
							double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TrysurviveModVariables.PlayerVariables()).t2sburningairofnether + 1);
							// If the capability is absent, the read above used a fresh default
							// PlayerVariables and this write is skipped, so nothing persists.
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sburningairofnether = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TrysurviveModVariables.PlayerVariables()).t2sTemperature >= 500
						&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TrysurviveModVariables.PlayerVariables()).t2sburningairofnether > 0))) {
					{
						// Unprotected with t2sTemperature at least 500, the drain is (1 /
						// m_20186_()) × (m_21230_() + 1). At height 64 with m_21230_() at 0 that
						// is 1/64 ≈ 0.0156 per tick; with 3 it is 4/64 = 0.0625, so a full 600
						// lasts 9600 ticks. Below 500 the counter holds.
						double _setval = ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TrysurviveModVariables.PlayerVariables()).t2sburningairofnether
								- (1.0 / entity.m_20186_()) * ((entity instanceof LivingEntity _livEnt72 ? _livEnt72.m_21230_() : 0) + 1)));
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sburningairofnether = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// This test runs after either branch. The drain can overshoot below 0 (0.01 -
				// 0.0156 = -0.0056) and then stops, since it needs a positive value. The call
				// below fires only while m_6060_() is false, so it is not reissued on every tick
				// while that stays true.
				if (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TrysurviveModVariables.PlayerVariables()).t2sburningairofnether <= 0) && !entity.m_6060_())) {
					entity.m_20254_(10);
				}
			}
		}
	}
}
