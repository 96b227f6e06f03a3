/*
 * Runs on each tick while pneumonia is active and decides whether it stays, spreads into flu,
 * limits air or hurts the entity. Creative players and entities with total immunity simply lose
 * the effect. For everyone else, one compound roll chooses between capping the underwater air
 * supply and granting flu at a random strength. A second check, based on amplifier, biome, water
 * and health, then deals either an occasional 1-point hit or a 100-point hit.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.BiomeDictionary;

public class PneumoniaEffectOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A ServerPlayer is read from its server-side game mode, and a client-side Player from its
		// connection's player info, with a missing entry counting as not creative; any other
		// entity counts as not creative.
		if ((new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				return false;
			}
		}.checkGamemode(entity))
				|| ((entity instanceof LivingEntity _livEnt29 && _livEnt29.m_21023_((TrysurviveModMobEffects.TOTAL_IMMUNITY.get()))))) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_((TrysurviveModMobEffects.PNEUMONIA_EFFECT.get()));
		} else {
			// Unless the flu roll succeeds, the effect only limits the air supply under water
			if ((((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
					: ItemStack.f_41583_).m_41792_())
					&& ((entity instanceof LivingEntity _entGetArmor1 ? _entGetArmor1.m_6844_(EquipmentSlot.CHEST)
							: ItemStack.f_41583_).m_41792_())
					&& !(Math.random() < 0.01))
					|| !(Math.random() < 0.0001)
					|| (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((TrysurviveModMobEffects.FLU_EFFECT.get())))
					|| (((((world.m_204166_(new BlockPos(x, y, z)).m_203334_()).getRegistryName()) == null)
							|| !BiomeDictionary.hasType(ResourceKey.m_135785_(Registry.f_122885_,
									world.m_5962_().m_175515_(Registry.f_122885_)
											.m_7981_(world.m_204166_(new BlockPos(x, y, z)).m_203334_())),
									BiomeDictionary.Type.COLD))
							&& (world instanceof Level _lvl18 && _lvl18.m_46461_()))
					|| !world.m_46861_(new BlockPos(x, y, z))) {
				// The air branch runs when any of these holds: both head and chest hold damageable
				// items and a 1% roll fails, a 0.01% roll fails, flu is already present, it is
				// daytime outside a cold-tagged biome, or the sky is not visible.
				if (entity.m_20072_()) {
					// Threshold is 130 - 25*(1+amp) and the new value is 125 - 25*(1+amp), so
					// amplifier 0 gives 105/100, 1 gives 80/75 and 2 gives 55/50; air up to 5
					// above the cap is left alone.
					if ((entity.m_20146_()) > (-25 * (1 + ((entity instanceof LivingEntity _livEnt54
							&& _livEnt54.m_21023_((TrysurviveModMobEffects.PNEUMONIA_EFFECT.get())))
									? _livEnt54.m_21124_((TrysurviveModMobEffects.PNEUMONIA_EFFECT.get())).m_19564_()
									: 0)) + 130)) {
						entity.m_20301_((125 - (25 * (1 + ((entity instanceof LivingEntity _livEnt61
								&& _livEnt61.m_21023_((TrysurviveModMobEffects.PNEUMONIA_EFFECT.get())))
										? _livEnt61.m_21124_((TrysurviveModMobEffects.PNEUMONIA_EFFECT.get())).m_19564_()
										: 0)))));
					}
				}
			} else if ((Math.random() < 0.1)) {
				// Flu strength is 10% amplifier 2, then 25% of the rest (22.5% overall) amplifier
				// 1, otherwise amplifier 0 (67.5%); the FLUDURATION rule is multiplied by 20 to
				// give ticks.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.FLU_EFFECT.get(),
							(world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.FLUDURATION)) * 20, 2));
			} else if ((Math.random() < 0.25)) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.FLU_EFFECT.get(),
							(world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.FLUDURATION)) * 20, 1));
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.FLU_EFFECT.get(),
							(world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.FLUDURATION)) * 20, 0));
			}
			// && binds before ||, so this branch runs when the entity is not underwater outside a
			// cold biome, or the amplifier is below 2, or health is above 4. Non-living entities
			// read amplifier 0 and always land here.
			if (!(entity.m_20072_()) && ((((world.m_204166_(new BlockPos(x, y, z)).m_203334_()).getRegistryName()) == null)
					|| !(BiomeDictionary.hasType(
							ResourceKey.m_135785_(Registry.f_122885_,
									world.m_5962_().m_175515_(Registry.f_122885_)
											.m_7981_(world.m_204166_(new BlockPos(x, y, z)).m_203334_())),
							BiomeDictionary.Type.COLD)))
					|| (((entity instanceof LivingEntity _livEnt73
							&& _livEnt73.m_21023_((TrysurviveModMobEffects.PNEUMONIA_EFFECT.get())))
									? _livEnt73.m_21124_((TrysurviveModMobEffects.PNEUMONIA_EFFECT.get())).m_19564_()
									: 0) < 2)
					|| !((entity instanceof LivingEntity _livEnt79 ? _livEnt79.m_21223_() : -1) <= 4)) {
				// A 1-point armor-bypassing hit needs amplifier 1 or more, a 1% roll, and either a
				// cold biome or being underwater at amplifier 2 or more with at most 25 air.
				if ((((entity instanceof LivingEntity _livEnt83
						&& _livEnt83.m_21023_((TrysurviveModMobEffects.PNEUMONIA_EFFECT.get())))
								? _livEnt83.m_21124_((TrysurviveModMobEffects.PNEUMONIA_EFFECT.get())).m_19564_()
								: 0) >= 1)
						&& (Math.random() < 0.01)
						&& ((!(((world.m_204166_(new BlockPos(x, y, z)).m_203334_()).getRegistryName()) == null)
								&& BiomeDictionary.hasType(ResourceKey.m_135785_(Registry.f_122885_,
										world.m_5962_().m_175515_(Registry.f_122885_)
												.m_7981_(world.m_204166_(new BlockPos(x, y, z)).m_203334_())),
										BiomeDictionary.Type.COLD))
								|| ((entity.m_20072_())
										&& (((entity instanceof LivingEntity _livEnt88
												&& _livEnt88.m_21023_((TrysurviveModMobEffects.PNEUMONIA_EFFECT.get())))
														? _livEnt88.m_21124_((TrysurviveModMobEffects.PNEUMONIA_EFFECT.get())).m_19564_()
														: 0) >= 2)
										&& (entity.m_20146_() <= 25)))) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_6469_(new DamageSource("pneumonia").m_19380_(), 1);
				}
			} else {
				// Reached only when underwater or in a cold biome, at amplifier 2 or more, with
				// health at most 4.
				if (entity instanceof LivingEntity _entity)
					_entity.m_6469_(new DamageSource("pneumonia").m_19380_(), 100);
			}
		}
	}
}
