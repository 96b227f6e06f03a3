/*
 * Handles an entity finishing the use of an item by running three independent checks, in order, on
 * the same item stack. First, an edible item eaten while indigestion is active may remove that
 * effect and cost food level. Second, an edible item from the listed set may give indigestion or
 * parasites, depending on game rules and the immunized effect. Third, two specific items may
 * either schedule parasites two server ticks later or remove parasites. Every chance is a separate
 * Math.random() draw, so each comparison rolls anew.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers onUseItemFinish on the Forge event bus, so it fires without any other
 * setup.
 */
@Mod.EventBusSubscriber
public class IndigestionEatingFoodProcedure {
	@SubscribeEvent
	public static void onUseItemFinish(LivingEntityUseItemEvent.Finish event) {
		if (event != null && event.getEntity() != null) {
			// The world comes from the entity's own level field f_19853_, so game rules are read
			// from the level the entity is in.
			execute(event, event.getEntity().f_19853_, event.getEntity(), event.getItem());
		}
	}

	/**
	 * This overload lets callers run the checks without an event; the private method never reads
	 * the event, so the results match the event path.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		execute(null, world, entity, itemstack);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Eating while having indigestion may clear it at the cost of food level, more so at higher amplifiers
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TrysurviveModMobEffects.INDIGESTION.get()))
				&& itemstack.m_41720_().m_41472_()) {
			// The removal chance is 0.1 × (amplifier + 1) + 0.5, which gives 0.6 at amplifier 0,
			// 0.7 at 1 and 0.8 at 2. At amplifier 5 or above the value reaches 1.1, so the roll
			// always passes.
			if (Math.random() < 0.1 * ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(TrysurviveModMobEffects.INDIGESTION.get())
					? _livEnt1.m_21124_(TrysurviveModMobEffects.INDIGESTION.get()).m_19564_()
					: 0) + 1) + 0.5) {
				// The food cost grows with the amplifier: 3 at amplifier 0, 4 at 1 and 6 at any
				// higher amplifier. The amplifier is read here, before the effect is removed,
				// because afterwards the lookup would fall back to 0.
				if ((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(TrysurviveModMobEffects.INDIGESTION.get())
						? _livEnt2.m_21124_(TrysurviveModMobEffects.INDIGESTION.get()).m_19564_()
						: 0) == 0) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(TrysurviveModMobEffects.INDIGESTION.get());
					// Only players lose food; the new level is the current food level minus the
					// cost, so a food level of 10 becomes 7 at amplifier 0.
					if (entity instanceof Player _player)
						_player.m_36324_().m_38705_((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) - 3);
				} else if ((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(TrysurviveModMobEffects.INDIGESTION.get())
						? _livEnt3.m_21124_(TrysurviveModMobEffects.INDIGESTION.get()).m_19564_()
						: 0) == 1) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(TrysurviveModMobEffects.INDIGESTION.get());
					if (entity instanceof Player _player)
						_player.m_36324_().m_38705_((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) - 4);
				} else {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(TrysurviveModMobEffects.INDIGESTION.get());
					if (entity instanceof Player _player)
						_player.m_36324_().m_38705_((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) - 6);
				}
			}
		}
		// For an edible item in the listed set, an entity with the IMMUNIZED effect continues only
		// when a 25% roll passes; an entity without that effect always continues.
		if (itemstack.m_41720_().m_41472_()
				&& (itemstack.m_41720_() == Items.f_42658_ || itemstack.m_41720_() == Items.f_42620_
						|| itemstack.m_41720_() == Items.f_42675_ || itemstack.m_41720_() == Items.f_42485_
						|| itemstack.m_41720_() == Items.f_42579_ || itemstack.m_41720_() == Items.f_42581_
						|| itemstack.m_41720_() == Items.f_42697_ || itemstack.m_41720_() == Items.f_42581_
						|| itemstack.m_41720_() == Items.f_42583_ || itemstack.m_41720_() == Items.f_42526_
						|| itemstack.m_41720_() == Items.f_42527_ || itemstack.m_41720_() == Items.f_42529_)
				&& !((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TrysurviveModMobEffects.IMMUNIZED.get()))
						&& Math.random() >= 0.25)) {
			// A 70% roll with the APPLYINDIGESTION rule on gives indigestion for 3600 ticks. When
			// the roll fails or that rule is off, the parasites branch runs instead if
			// APPLYPARASITES is on, so with indigestion disabled every qualifying meal tries
			// parasites.
			if (Math.random() < 0.7 && world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYINDIGESTION)) {
				// Amplifier 2 is chosen on a 10% roll, or on a second 50% roll when the entity has
				// flu: 10% without flu and 0.1 + 0.9 × 0.5 = 55% with it. The next branch gives
				// amplifier 1 on 25% (or 75% with flu), and everything else gets amplifier 0.
				if (Math.random() < 0.1 || Math.random() < 0.5 && (entity instanceof LivingEntity _livEnt
						&& _livEnt.m_21023_(TrysurviveModMobEffects.FLU_EFFECT.get()))) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.INDIGESTION.get(), 3600, 2));
				} else if (Math.random() < 0.25 || Math.random() < 0.75 && (entity instanceof LivingEntity _livEnt
						&& _livEnt.m_21023_(TrysurviveModMobEffects.FLU_EFFECT.get()))) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.INDIGESTION.get(), 3600, 1));
				} else {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.INDIGESTION.get(), 3600, 0));
				}
			} else if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYPARASITES)) {
				// Uses the same tier rolls as the indigestion branch. The duration is the
				// PARASITEDURATION rule times 20, so a rule value of 60 gives 1200 ticks.
				if (Math.random() < 0.1 || Math.random() < 0.5 && (entity instanceof LivingEntity _livEnt
						&& _livEnt.m_21023_(TrysurviveModMobEffects.FLU_EFFECT.get()))) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.PARASITES_EFFECT.get(),
								(world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.PARASITEDURATION)) * 20, 2));
				} else if (Math.random() < 0.25 || Math.random() < 0.75 && (entity instanceof LivingEntity _livEnt
						&& _livEnt.m_21023_(TrysurviveModMobEffects.FLU_EFFECT.get()))) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.PARASITES_EFFECT.get(),
								(world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.PARASITEDURATION)) * 20, 1));
				} else {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.PARASITES_EFFECT.get(),
								(world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.PARASITEDURATION)) * 20, 0));
				}
			}
		}
		// This check is separate from the chain above, so one meal can trigger both. The parasite
		// roll also needs ImmunizedCheckProcedure.execute to return true and the APPLYPARASITES
		// rule to be on.
		if (itemstack.m_41720_() == Items.f_42455_ && Math.random() < 0.25 && ImmunizedCheckProcedure.execute(entity)
				&& world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYPARASITES)) {
			// Applies parasites after a short delay of server ticks
			new Object() {
				// Counts END-phase server ticks since start; once the count reaches waitTicks, run
				// applies the effect.
				private int ticks = 0;
				private float waitTicks;
				private LevelAccessor world;
				// Registers this one-off listener on the Forge bus; waitTicks is 2 here, so run
				// fires at the end of the second server tick.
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

				// The flu state and the duration rule are read at run time rather than when the
				// item was eaten, using the stored world. Unregistering at the end stops later
				// ticks from running it again.
				private void run() {
					if (Math.random() < 0.1 || Math.random() < 0.5 && (entity instanceof LivingEntity _livEnt
							&& _livEnt.m_21023_(TrysurviveModMobEffects.FLU_EFFECT.get()))) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.PARASITES_EFFECT.get(),
									(this.world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.PARASITEDURATION)) * 20, 2));
					} else if (Math.random() < 0.25 || Math.random() < 0.75 && (entity instanceof LivingEntity _livEnt
							&& _livEnt.m_21023_(TrysurviveModMobEffects.FLU_EFFECT.get()))) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.PARASITES_EFFECT.get(),
									(this.world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.PARASITEDURATION)) * 20, 1));
					} else {
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.PARASITES_EFFECT.get(),
									(this.world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.PARASITEDURATION)) * 20, 0));
					}
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 2);
		} else if (itemstack.m_41720_() == Items.f_42787_ && Math.random() < 0.25) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(TrysurviveModMobEffects.PARASITES_EFFECT.get());
		}
	}
}
