/*
 * Cancels some attacks made by players not in creative mode and updates the attacker's fatigue and
 * exhaustion values held in the player-variables capability. The Forge handler passes the event to
 * the private execute, which reads game rules, rolls random chances and picks a wear factor from
 * the attacker's main-hand item damage value. New values are written back through the capability
 * and synced after each write. The public overload without an event runs the same logic but can
 * never cancel anything.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FatigueAttackProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The attacker is the damage source's entity, which can be null for damage not caused
			// by an entity; execute then returns early.
			execute(event, event.getEntity().level, event.getEntity(), event.getSource().getEntity());
		}
	}

	/**
	 * Passing a null event means both cancel branches are skipped, so only the stat changes apply.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		// Both checks are needed because everything below reads or writes the attacker's
		// capability.
		if (entity == null)
			return;
		if (sourceentity == null)
			return;
		// Factor that scales how much fatigue one attack costs; it is set on every path of the
		// tier chain before use.
		double WeaponDurablilityOnFatigue = 0;
		// When this rule is true, the whole mechanic is switched off and the attack goes through
		// untouched.
		if (world.getLevelData().getGameRules().getBoolean(TrysurviveModGameRules.T2SDISABLESPECIALSTATS) == false) {
			// Only a Player whose game mode is not creative gets past this test.
			if (sourceentity instanceof Player && !(new Object() {
				public boolean checkGamemode(Entity _ent) {
					// On the server the game mode is read straight from the player's game-mode
					// manager.
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.CREATIVE;
					} else if (_ent.level.isClientSide() && _ent instanceof Player _player) {
						// On the client the mode comes from the connection's player list; a
						// missing entry counts as not creative.
						return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
								&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.CREATIVE;
					}
					// Any other entity is reported as not creative, though the caller has already
					// required a Player.
					return false;
				}
			}.checkGamemode(sourceentity))) {
				// The 40% roll is evaluated first, so the contractures flag is only read when the
				// roll passes; if both hold, the attack is cancelled and no fatigue is spent.
				if (Math.random() < 0.4 && (sourceentity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TrysurviveModVariables.PlayerVariables())).t2sContractures) {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
				} else {
					// Fatigue handling runs only when the contractures branch did not cancel the
					// attack.
					if (world.getLevelData().getGameRules().getBoolean(TrysurviveModGameRules.FATIGUE)) {
						// Tiers go from most to least worn, and the first threshold met wins; for
						// example, damage value 2600 fails 2750 but meets 2500, giving 1.7, and
						// anything under 500 gives 1.
						if ((sourceentity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY)
								.getDamageValue() >= 10000) {
							WeaponDurablilityOnFatigue = 5;
						} else if ((sourceentity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY)
								.getDamageValue() >= 8000) {
							WeaponDurablilityOnFatigue = 4;
						} else if ((sourceentity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY)
								.getDamageValue() >= 6000) {
							WeaponDurablilityOnFatigue = 3.5;
						} else if ((sourceentity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY)
								.getDamageValue() >= 5000) {
							WeaponDurablilityOnFatigue = 3;
						} else if ((sourceentity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY)
								.getDamageValue() >= 4000) {
							WeaponDurablilityOnFatigue = 2.5;
						} else if ((sourceentity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY)
								.getDamageValue() >= 3500) {
							WeaponDurablilityOnFatigue = 2;
						} else if ((sourceentity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY)
								.getDamageValue() >= 3000) {
							WeaponDurablilityOnFatigue = 1.9;
						} else if ((sourceentity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY)
								.getDamageValue() >= 2750) {
							WeaponDurablilityOnFatigue = 1.8;
						} else if ((sourceentity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY)
								.getDamageValue() >= 2500) {
							WeaponDurablilityOnFatigue = 1.7;
						} else if ((sourceentity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY)
								.getDamageValue() >= 2250) {
							WeaponDurablilityOnFatigue = 1.6;
						} else if ((sourceentity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY)
								.getDamageValue() >= 2000) {
							WeaponDurablilityOnFatigue = 1.5;
						} else if ((sourceentity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY)
								.getDamageValue() >= 1750) {
							WeaponDurablilityOnFatigue = 1.45;
						} else if ((sourceentity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY)
								.getDamageValue() >= 1500) {
							WeaponDurablilityOnFatigue = 1.4;
						} else if ((sourceentity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY)
								.getDamageValue() >= 1250) {
							WeaponDurablilityOnFatigue = 1.35;
						} else if ((sourceentity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY)
								.getDamageValue() >= 1000) {
							WeaponDurablilityOnFatigue = 1.3;
						} else if ((sourceentity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY)
								.getDamageValue() >= 900) {
							WeaponDurablilityOnFatigue = 1.25;
						} else if ((sourceentity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY)
								.getDamageValue() >= 800) {
							WeaponDurablilityOnFatigue = 1.2;
						} else if ((sourceentity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY)
								.getDamageValue() >= 700) {
							WeaponDurablilityOnFatigue = 1.15;
						} else if ((sourceentity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY)
								.getDamageValue() >= 500) {
							WeaponDurablilityOnFatigue = 1.1;
						} else if ((sourceentity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY)
								.getDamageValue() < 500) {
							WeaponDurablilityOnFatigue = 1;
						} else {
							WeaponDurablilityOnFatigue = 1;
						}
						// With the fatigue-check flag set, the cancel chance is 0.4 plus 0.02 per
						// multiplier point; for example, a multiplier of 5 gives 0.5, and 30 or
						// more makes cancelling certain.
						if ((sourceentity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigueCheck && Math.random() < 0.4
										+ 0.02 * (sourceentity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigueMultiplier) {
							if (event != null && event.isCancelable()) {
								event.setCanceled(true);
							}
						} else if ((sourceentity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigue > 0) {
							{
								// Each attack costs 7.2 times the multiplier times the wear
								// factor; for example, 100 fatigue with multiplier 1 and factor
								// 1.7 drops to 87.76. The result has no lower bound, so it can go
								// below zero.
								double _setval = (sourceentity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigue
										- 7.2 * (sourceentity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigueMultiplier * WeaponDurablilityOnFatigue;
								// ifPresent writes only when the capability is attached; the
								// orElse default used above is a throwaway object and is never
								// stored.
								sourceentity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.t2sFatigue = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
							{
								// Copies the renewal value into the renewal check, resetting it
								// after fatigue is spent.
								double _setval = (sourceentity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigueRenewal;
								sourceentity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.t2sFatigueRenewalCheck = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
							// Clears the fatigue effect after each spend, so it is gone right
							// after the attack.
							if (sourceentity instanceof LivingEntity _entity)
								_entity.removeEffect(TrysurviveModMobEffects.FATIGUE_EFFECT.get());
						}
					}
				}
				// This sits outside the contractures/fatigue branches, so exhaustion rises by 15
				// on every attack by a non-creative player, even one that was just cancelled.
				if (world.getLevelData().getGameRules().getBoolean(TrysurviveModGameRules.EXHAUSTION)) {
					{
						double _setval = (sourceentity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue + 15;
						sourceentity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sExhaustionValue = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				}
			}
		}
	}
}
