package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RandomSicknessApplyingProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingUpdateEvent event) {
		Entity entity = event.getEntityLiving();
		// Returns when f_19853_.m_5776_() is true, so effects are applied only where it is false.
		if (entity.f_19853_.m_5776_())
			return;
		execute(event, entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Entities not in CREATIVE pass on 10% of ticks. Players always continue from there.
		// Villagers need a further 10% roll, 1% overall. All other entities stop.
		if ((new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				return false;
			}
		}.checkGamemode(entity) == false) && Math.random() < 0.1) {
			if ((entity instanceof Player) || (entity instanceof Villager && Math.random() < 0.1)) {
				// The three checks are independent and can all apply in the same tick. None
				// replaces an effect that is already present. Durations are the gamerule value
				// times 20 ticks, so FLUDURATION 60 gives 1200.
				if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYFLU) && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TrysurviveModMobEffects.FLU_EFFECT))
						&& FluRequirementsProcedure.execute(world, x, y, z)) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.FLU_EFFECT, 20 * world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.FLUDURATION), 0));
				}
				if (entity.m_20069_() && world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYPARASITES)
						&& !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TrysurviveModMobEffects.PARASITES_EFFECT))
						&& ParasitesRequirementsProcedure.execute(world, x, y, z)) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.PARASITES_EFFECT, 20 * world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.PARASITEDURATION), 0));
				}
				// Requires m_20069_() to be false, the opposite of the parasites check, so
				// parasites and stroke never both apply in one call. The (int) casts truncate
				// toward zero, so an x of -0.5 selects block 0, not -1.
				if (!entity.m_20069_() && world.m_46861_(new BlockPos((int) x, (int) y, (int) z)) && world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYSTROKE)
						&& !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TrysurviveModMobEffects.STROKE_EFFECT))
						&& StrokeRequirementsProcedure.execute(world, x, y, z, entity)) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.STROKE_EFFECT, 20 * world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.STROKEDURATION), 0));
				}
			}
		}
	}
}
