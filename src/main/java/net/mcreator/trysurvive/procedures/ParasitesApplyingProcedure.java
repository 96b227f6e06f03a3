/*
 * Gives an attacked entity the mod's parasites effect when the source is an animal or a monster
 * and the biome at the given coordinates is tagged forest or jungle. The event handler passes the
 * entity's three coordinates and the source's m_7639_ result. The private execute looks up the
 * biome at that block and checks game mode, immunity and the APPLYPARASITES rule. It then rolls an
 * amplifier from 0 to 2, with higher levels more likely when the target has flu.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ParasitesApplyingProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().f_19853_, event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * The coordinates chosen here decide which biome is tested, independent of where the target
	 * entity stands.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// After the negated creative and m_21254_ checks, each attack has a 1% base roll. A forest
		// then needs a further 25% roll, giving 0.01 × 0.25 = 0.25% overall, while a jungle passes
		// directly. A biome tagged both still reaches 1%, because the jungle test runs when the
		// forest roll fails. A biome with a null getRegistryName matches neither tag.
		if (!(new Object() {
			// A server player uses the game mode held in f_8941_. On a level where m_5776_ is
			// true, the player's entry is found by the m_36316_ id, and a missing entry counts as
			// not creative. Other entities return false.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
							.m_105325_() == GameType.CREATIVE;
				return false;
			}
		}.checkGamemode(entity) || (entity instanceof LivingEntity _entity && _entity.m_21254_()))
				&& (ImmunizedCheckProcedure.execute(entity)
				&& world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYPARASITES) && Math.random() < 0.01 && (world.m_204166_(new BlockPos(x, y, z)).m_203334_().getRegistryName() != null
				&& BiomeDictionary.hasType(ResourceKey.m_135785_(Registry.f_122885_, world.m_5962_().m_175515_(Registry.f_122885_).m_7981_(world.m_204166_(new BlockPos(x, y, z)).m_203334_())), BiomeDictionary.Type.FOREST)
				&& Math.random() < 0.25
				|| world.m_204166_(new BlockPos(x, y, z)).m_203334_().getRegistryName() != null
				&& BiomeDictionary.hasType(ResourceKey.m_135785_(Registry.f_122885_, world.m_5962_().m_175515_(Registry.f_122885_).m_7981_(world.m_204166_(new BlockPos(x, y, z)).m_203334_())), BiomeDictionary.Type.JUNGLE))
				&& (sourceentity instanceof Animal || sourceentity instanceof Monster))) {
			// The 50% roll runs before the flu test, so a random value is drawn even without flu.
			// The odds of amplifier 2 are still 10% without flu and 55% with it.
			if (Math.random() < 0.5 && entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(TrysurviveModMobEffects.FLU_EFFECT.get())
					|| Math.random() < 0.1) {
				// PARASITEDURATION times 20 sets the length, so a rule of 60 gives 1200.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.PARASITES_EFFECT.get(),
							(int) (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.PARASITEDURATION) * 20), 2));
			} else {
				// Reached after a failed first roll, amplifier 1 has 22.5% overall without flu and
				// about 36.6% with flu.
				if (Math.random() < 0.75 && entity instanceof LivingEntity _livEnt18 && _livEnt18.m_21023_(TrysurviveModMobEffects.FLU_EFFECT.get())
						|| Math.random() < 0.25) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.PARASITES_EFFECT.get(),
								(int) (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.PARASITEDURATION) * 20), 1));
				} else {
					// Everything left gets amplifier 0: 67.5% without flu and about 8.4% with it.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.PARASITES_EFFECT.get(),
								(int) (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.PARASITEDURATION) * 20), 0));
				}
			}
		}
	}
}
