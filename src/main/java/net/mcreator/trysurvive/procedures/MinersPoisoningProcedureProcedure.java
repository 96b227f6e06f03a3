/*
 * On each server-side player tick, checks whether a player should be poisoned. The player must not
 * be in creative mode and must be at Y 1 or below in an overworld-type biome; the MINERSPOISONING
 * game rule must be on, and ImmunizedCheckProcedure.execute must return true. A passing roll does
 * not apply the effect at once: it starts a one-off server-tick listener that waits 4800 ticks,
 * re-checks depth and biome, and then applies the vanilla effect f_19614_ for 300 ticks.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MinersPoisoningProcedureProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Limiting the check to the END phase on non-client levels makes it run once per player
		// tick, on the server.
		if (event.phase == TickEvent.Phase.END && !event.player.f_19853_.m_5776_()) {
			execute(event, event.player.f_19853_, event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double PoisoningChance = 0;
		if (entity.m_20186_() <= 1 && world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.MINERSPOISONING)
				&& entity instanceof Player && !new Object() {
					// Server players are checked through their server-side game mode, and players
					// on a client level through the connection's player info entry; any other
					// entity counts as not creative.
					public boolean checkGamemode(Entity ent) {
						if (ent instanceof ServerPlayer _plr) {
							return _plr.f_8941_.m_9290_() == GameType.CREATIVE;
						} else if (ent.f_19853_.m_5776_() && ent instanceof Player _plr) {
							return Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(entity) && ImmunizedCheckProcedure.execute(entity)) {
			// A higher divisor lowers the chance of poisoning
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41792_()) {
				// A divisor of 25 makes the per-tick chance 0.1 / 25 = 0.004, while the other
				// branch's 1 gives 0.1. Both branches set a non-zero divisor, so the division
				// never uses the initial 0.
				PoisoningChance = 25;
			} else {
				PoisoningChance = 1;
			}
			// The roll is only made when the biome at the player's position has a registry name
			// and is typed OVERWORLD in BiomeDictionary.
			if (world.m_204166_(new BlockPos(x, y, z)).m_203334_().getRegistryName() != null
					&& BiomeDictionary.hasType(ResourceKey.m_135785_(Registry.f_122885_, world.m_5962_().m_175515_(Registry.f_122885_).m_7981_(world.m_204166_(new BlockPos(x, y, z)).m_203334_())),
							BiomeDictionary.Type.OVERWORLD)
					&& Math.random() < 0.1 / PoisoningChance) {
				// Re-checks the conditions after the delay before poisoning
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private LevelAccessor world;
					// Waits 10 × 480 = 4800 server ticks. Each passing tick starts its own
					// listener, so several can be pending for one player.
					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					private void run() {
						// Uses the position captured when the listener was scheduled but the
						// entity's current height, and skips the effect if f_19614_ is already
						// active. The listener unregisters whether or not the effect was applied.
						if (this.world.m_204166_(new BlockPos(x, y, z)).m_203334_().getRegistryName() != null
								&& BiomeDictionary.hasType(ResourceKey.m_135785_(Registry.f_122885_, this.world.m_5962_().m_175515_(Registry.f_122885_).m_7981_(this.world.m_204166_(new BlockPos(x, y, z)).m_203334_())),
										BiomeDictionary.Type.OVERWORLD)
								&& entity.m_20186_() <= 1
								&& ((!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19614_))) && entity instanceof LivingEntity _entity))
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 300, 0));
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 10 * 480);
			}
		}
	}
}
