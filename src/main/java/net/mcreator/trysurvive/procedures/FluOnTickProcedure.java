/*
 * Advances the flu for an entity at a given position. TOTAL_IMMUNITY strips FLU_EFFECT. Otherwise,
 * unless the entity is a Player whose m_150110_().f_35937_ is set, it may schedule a 600-tick
 * upgrade to COLD or FEVER picked from the biome and m_46461_, may call
 * FluSelfRemoveProcedureProcedure, may apply f_19597_ while m_20142_ holds, and may apply
 * PNEUMONIA_EFFECT. A flu duration of exactly 1 grants a server player the strong_immunity
 * advancement.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class FluOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TrysurviveModMobEffects.TOTAL_IMMUNITY.get()) : false) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(TrysurviveModMobEffects.FLU_EFFECT.get());
		} else if (!(entity instanceof Player _plr0 && _plr0.m_150110_().f_35937_)) {
			// The upgrade chance is 0.001 × (flu amplifier + 1), for example 0.002 at amplifier 1.
			// The roll is skipped while COLD or FEVER is present.
			if (Math.random() < 0.001d * ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TrysurviveModMobEffects.FLU_EFFECT.get())
					? (_livEnt.m_21124_(TrysurviveModMobEffects.FLU_EFFECT.get()).m_19564_())
					: 0)
					+ 1) && !(entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(TrysurviveModMobEffects.COLD.get()))
					&& !(entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(TrysurviveModMobEffects.FEVER.get()))) {
				// After the delay the flu may develop into a cold or a fever depending on the biome and time of day
				{
					// The waiter captures world, x, y, z and entity, so when it fires it reads the
					// biome at the call's position, not at the entity's current one.
					new Object() {
						private int ticks = 0;
						private float waitTicks;
						private LevelAccessor world;

						public void start(LevelAccessor world, int waitTicks) {
							this.waitTicks = waitTicks;
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							// Only END phases count, one per server tick, until 600 is reached.
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						private void run() {
							// A biome qualifies when it has a registry name and BiomeDictionary
							// lists it as COLD, END or OCEAN; it is looked up afresh for each
							// test.
							if (world.m_204166_(new BlockPos(x, y, z)).m_203334_().getRegistryName() != null
									&& BiomeDictionary.hasType(ResourceKey.m_135785_(Registry.f_122885_,
											world.m_5962_().m_175515_(Registry.f_122885_).m_7981_(world.m_204166_(new BlockPos(x, y, z)).m_203334_())),
											BiomeDictionary.Type.COLD)
									|| world.m_204166_(new BlockPos(x, y, z)).m_203334_().getRegistryName() != null && BiomeDictionary.hasType(
											ResourceKey.m_135785_(Registry.f_122885_, world.m_5962_().m_175515_(Registry.f_122885_)
													.m_7981_(world.m_204166_(new BlockPos(x, y, z)).m_203334_())),
											BiomeDictionary.Type.END)
									|| world.m_204166_(new BlockPos(x, y, z)).m_203334_().getRegistryName() != null && BiomeDictionary.hasType(
											ResourceKey.m_135785_(Registry.f_122885_, world.m_5962_().m_175515_(Registry.f_122885_)
													.m_7981_(world.m_204166_(new BlockPos(x, y, z)).m_203334_())),
											BiomeDictionary.Type.OCEAN)) {
								// The amplifier draw used by every outcome here is 10% for 2, then
								// a fresh 25% roll for 1 (0.9 × 0.25 = 22.5% overall), otherwise 0
								// (67.5%), each instance lasting 3600 ticks.
								if (Math.random() < 0.1d) {
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.COLD.get(), 3600, 2));
								} else if (Math.random() < 0.25d) {
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.COLD.get(), 3600, 1));
								} else {
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.COLD.get(), 3600, 0));
								}
							} else if ((world.m_204166_(new BlockPos(x, y, z)).m_203334_().getRegistryName() == null || !BiomeDictionary.hasType(ResourceKey
									.m_135785_(Registry.f_122885_, world.m_5962_().m_175515_(Registry.f_122885_).m_7981_(world.m_204166_(new BlockPos(x, y, z)).m_203334_())),
									BiomeDictionary.Type.HOT))
									&& !(world instanceof Level _lvl && _lvl.m_46461_())) {
								// FEVER applies only outside those biomes, when the biome is
								// unnamed or not HOT and m_46461_ is false; a world that is not a
								// Level passes that second test.
								if (Math.random() < 0.1d) {
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.FEVER.get(), 3600, 2));
								} else if (Math.random() < 0.25d) {
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.FEVER.get(), 3600, 1));
								} else {
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.FEVER.get(), 3600, 0));
								}
							}
							// Unregistering ends the waiter, so each scheduled upgrade runs at
							// most once.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 600);
				}
			}
			// Called when the biome's m_47554_ value × 100 exceeds 1.5 (above 0.015), otherwise on
			// a 33% roll.
			if (world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 > 1.5d || Math.random() < 0.33d) {
				FluSelfRemoveProcedureProcedure.execute(entity);
			}
			// At flu amplifier 1 or more while m_20142_ holds, f_19597_ is applied for 100 ticks
			// at amplifier 3 with both flags false. It is applied only when absent, so a running
			// instance is not reset.
			if ((entity instanceof LivingEntity _livEnt16 && _livEnt16.m_21023_(TrysurviveModMobEffects.FLU_EFFECT.get())
					? (_livEnt16.m_21124_(TrysurviveModMobEffects.FLU_EFFECT.get()).m_19564_())
					: 0) >= 1 && entity.m_20142_()) {
				if (!(entity instanceof LivingEntity _livEnt35 && _livEnt35.m_21023_(MobEffects.f_19597_))) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 3, false, false));
				}
			}
			// Pneumonia needs a 1% roll or any armour slot whose item has m_41792_ false
			// (non-living entities read ItemStack.f_41583_), then a 0.1% roll, then m_20069_ or a
			// COLD biome, then APPLYPNEUMONIA set to true.
			if ((Math.random() < 0.01d || !(entity instanceof LivingEntity _livEnt45 ? _livEnt45.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41792_()
					|| !(entity instanceof LivingEntity _livEnt47 ? _livEnt47.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41792_()
					|| !(entity instanceof LivingEntity _livEnt49 ? _livEnt49.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41792_()
					|| !(entity instanceof LivingEntity _livEnt51 ? _livEnt51.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41792_())
					&& Math.random() < 0.001d
					&& (entity.m_20069_() || (world.m_204166_(new BlockPos(x, y, z)).m_203334_().getRegistryName() != null
							&& BiomeDictionary.hasType(ResourceKey.m_135785_(Registry.f_122885_,
									world.m_5962_().m_175515_(Registry.f_122885_).m_7981_(world.m_204166_(new BlockPos(x, y, z)).m_203334_())),
									BiomeDictionary.Type.COLD)))
					&& world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYPNEUMONIA)) {
				if (Math.random() < 0.1d) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.PNEUMONIA_EFFECT.get(), 3600, 2));
				} else if (Math.random() < 0.25d) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.PNEUMONIA_EFFECT.get(), 3600, 1));
				} else {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.PNEUMONIA_EFFECT.get(), 3600, 0));
				}
			}
		}
		// Evaluated after every branch, including the TOTAL_IMMUNITY one; each criterion from
		// m_8219_ goes to m_135988_ unless m_8193_ is true.
		if ((entity instanceof LivingEntity _livEnt85 && _livEnt85.m_21023_(TrysurviveModMobEffects.FLU_EFFECT.get())
				? (_livEnt85.m_21124_(TrysurviveModMobEffects.FLU_EFFECT.get()).m_19557_())
				: 0) == 1 && entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:strong_immunity_achievement"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String _criterion : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, _criterion);
			}
		}
	}
}
