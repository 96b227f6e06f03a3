/*
 * Gives parasites on entity updates when the entity stands next to one of nine farm-animal types.
 * The tick handler forwards the entity and its position to the private execute. That method
 * filters by entity kind, exempts creative players, and requires a 1% roll and
 * ImmunizedCheckProcedure to pass. It then weighs the four armour slots against the
 * PARASITESCHANCE game rule before a final tiny roll picks the amplifier. No state is kept between
 * calls.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.MushroomCow;
import net.minecraft.world.entity.animal.Panda;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.goat.Goat;
import net.minecraft.world.entity.animal.horse.Llama;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SpecialParasitesApplyingProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingUpdateEvent event) {
		// Same early return as the other tick handlers: nothing runs while the level's m_5776_ is
		// true.
		if (event.getEntityLiving().f_19853_.m_5776_())
			return;
		execute(event, event.getEntityLiving().f_19853_, (event.getEntityLiving().m_20185_()), (event.getEntityLiving().m_20186_()), (event.getEntityLiving().m_20189_()), event.getEntityLiving());
	}

	/**
	 * Entry point for callers that have no event; the null event it forwards is never read.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// && binds tighter than ||. Players, villagers and MobType.f_21643_ entities always pass,
		// while any Animal passes only on a one-in-a-million roll.
		if (entity instanceof Player || entity instanceof Villager || entity instanceof LivingEntity _livEnt && _livEnt.m_6336_() == MobType.f_21643_
				|| (entity instanceof Animal && Math.random() < 1e-6)) {
			// Creative-mode players are exempt, using the same checker as the random sickness
			// handler; after that, a 1% roll must succeed.
			if (!new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					}
					return false;
				}
			}.checkGamemode(entity) && Math.random() < 0.01) {
				// The search continues only when ImmunizedCheckProcedure.execute returns true.
				if (ImmunizedCheckProcedure.execute(entity)) {
					// Only when a farm animal is right next to the entity
					if (!world.m_6443_(Goat.class, AABB.m_165882_(new Vec3(x, y, z), 1, 1, 1), e -> true).isEmpty()
							|| !world.m_6443_(Cow.class, AABB.m_165882_(new Vec3(x, y, z), 1, 1, 1), e -> true).isEmpty()
							|| !world.m_6443_(Chicken.class, AABB.m_165882_(new Vec3(x, y, z), 1, 1, 1), e -> true).isEmpty()
							|| !world.m_6443_(Llama.class, AABB.m_165882_(new Vec3(x, y, z), 1, 1, 1), e -> true).isEmpty()
							|| !world.m_6443_(Panda.class, AABB.m_165882_(new Vec3(x, y, z), 1, 1, 1), e -> true).isEmpty()
							|| !world.m_6443_(Pig.class, AABB.m_165882_(new Vec3(x, y, z), 1, 1, 1), e -> true).isEmpty()
							|| !world.m_6443_(Rabbit.class, AABB.m_165882_(new Vec3(x, y, z), 1, 1, 1), e -> true).isEmpty()
							|| !world.m_6443_(MushroomCow.class, AABB.m_165882_(new Vec3(x, y, z), 1, 1, 1), e -> true).isEmpty()
							|| !world.m_6443_(Sheep.class, AABB.m_165882_(new Vec3(x, y, z), 1, 1, 1), e -> true).isEmpty()) {
						// Two alternatives joined by ||. First: at least one armour slot's stack
						// returns false from m_41792_, each slot returning true costs a 35% roll,
						// and a roll under 0.01 + PARASITESCHANCE × 0.001 must pass. Second: all
						// four slots return true and a roll under 0.00075 + PARASITESCHANCE ×
						// 0.000075 must pass. With the rule at 10, these limits are 0.02 and
						// 0.00175.
						if ((!(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41792_()
								|| Math.random() < 0.35)
								&& (!(entity instanceof LivingEntity _entGetArmor1 ? _entGetArmor1.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41792_()
										|| Math.random() < 0.35)
								&& (!(entity instanceof LivingEntity _entGetArmor2 ? _entGetArmor2.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41792_()
										|| Math.random() < 0.35)
								&& (!(entity instanceof LivingEntity _entGetArmor3 ? _entGetArmor3.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41792_()
										|| Math.random() < 0.35)
								&& Math.random() < 0.01 + ((world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.PARASITESCHANCE))) * 0.001
								&& (!(entity instanceof LivingEntity _entGetArmor4 ? _entGetArmor4.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41792_()
										|| !(entity instanceof LivingEntity _entGetArmor5 ? _entGetArmor5.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41792_()
										|| !(entity instanceof LivingEntity _entGetArmor6 ? _entGetArmor6.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41792_()
										|| !(entity instanceof LivingEntity _entGetArmor7 ? _entGetArmor7.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41792_())
								|| (entity instanceof LivingEntity _entGetArmor8 ? _entGetArmor8.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41792_()
										&& (entity instanceof LivingEntity _entGetArmor9 ? _entGetArmor9.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41792_()
										&& (entity instanceof LivingEntity _entGetArmor10 ? _entGetArmor10.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41792_()
										&& (entity instanceof LivingEntity _entGetArmor11 ? _entGetArmor11.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41792_()
										&& Math.random() < 0.00075 + ((world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.PARASITESCHANCE))) * 0.000075) {
							// Only non-Animal entities can be infected here, and only on a further
							// 0.01% roll.
							if (!(entity instanceof Animal) && Math.random() < 0.0001) {
								// Without flu, amplifier 2 comes up 0.5 + 0.5 × 0.1 = 55% of the
								// time. With FLU_EFFECT present, the middle condition is true, so
								// the entity always gets amplifier 2.
								if (Math.random() < 0.5 || entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(TrysurviveModMobEffects.FLU_EFFECT.get()) || Math.random() < 0.1) {
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.PARASITES_EFFECT.get(),
												(int) ((world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.PARASITEDURATION)) * 20), 2));
								} else if (Math.random() < 0.75 || entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(TrysurviveModMobEffects.FLU_EFFECT.get())
										|| Math.random() < 0.25) {
									// Reached on the remaining 45%. Amplifier 1 wins with 0.75 +
									// 0.25 × 0.25 = 81.25% of that, giving about 36.6% overall.
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.PARASITES_EFFECT.get(),
												(int) ((world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.PARASITEDURATION)) * 20), 1));
								} else {
									// The fallback gives amplifier 0, about 8.4% overall without
									// flu. Like the other tiers, its duration is the
									// PARASITEDURATION rule × 20.
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.PARASITES_EFFECT.get(),
												(int) ((world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.PARASITEDURATION)) * 20), 0));
								}
							}
						}
					}
				}
			}
		}
	}
}
