// Stand-in for Minecraft 1.18.2 and Forge: a living entity: health, effects, equipment, damage, drowning and burning.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float maxHealth = 20;
	private float health = 20;
	private boolean dead;

	protected LivingEntity(Level level) {
		super(level);
	}

	protected void setMaxHealth(float maxHealth) {
		this.maxHealth = maxHealth;
		this.health = maxHealth;
	}

	// getHealth
	public float m_21223_() {
		return health;
	}

	// setHealth
	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, maxHealth));
	}

	// getMaxHealth
	public float m_21233_() {
		return maxHealth;
	}

	public boolean isDeadOrDying() {
		return health <= 0;
	}

	// hasEffect
	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	// getEffect
	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public Map<MobEffect, MobEffectInstance> getActiveEffectsMap() {
		return activeEffects;
	}

	// addEffect: a new effect, or a stronger or longer one, replaces what is there
	public boolean m_7292_(MobEffectInstance instance) {
		MobEffectInstance current = activeEffects.get(instance.getEffect());
		if (current == null) {
			activeEffects.put(instance.getEffect(), instance);
			return true;
		}
		return current.update(instance);
	}

	// removeEffect
	public boolean m_21195_(MobEffect effect) {
		return activeEffects.remove(effect) != null;
	}

	// getItemBySlot
	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	// getMainHandItem
	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	// getOffhandItem
	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	// getArmorValue: the defence of the armour worn
	public int m_21230_() {
		int armor = 0;
		for (EquipmentSlot slot : new EquipmentSlot[] { EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD }) {
			if (m_6844_(slot).m_41720_() instanceof ArmorItem armorItem)
				armor += armorItem.getDefense();
		}
		return armor;
	}

	// getMobType
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	// isBlocking: the host's entities never raise a shield
	public boolean m_21254_() {
		return false;
	}

	// swing: an animation, and nothing is drawn
	public void m_21011_(InteractionHand hand, boolean updateSelf) {
	}

	protected boolean isInvulnerableTo(DamageSource source) {
		return false;
	}

	/** Forge's attack and hurt events, then armour and Resistance, then health; true when damage was dealt. */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		// Vanilla also ignores a hit that comes during the invulnerability ticks after the last
		// one, unless it is stronger; here every hit is dealt in full.
		if (isInvulnerableTo(source) || f_19853_.m_5776_() || isDeadOrDying() || source.isFire() && m_21023_(MobEffects.f_19607_))
			return false;
		LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(hurt) || hurt.getAmount() <= 0)
			return true;
		amount = hurt.getAmount();
		if (!source.isBypassArmor()) {
			float armor = m_21230_();
			// This is vanilla's armour formula with armour toughness taken as zero; armour does
			// not wear down, and neither protection enchantments nor absorption are applied here.
			amount *= 1 - Math.min(20, Math.max(armor / 5, armor - amount / 2)) / 25;
		}
		MobEffectInstance resistance = m_21124_(MobEffects.f_19606_);
		if (resistance != null)
			amount = Math.max(amount * (25 - (resistance.m_19564_() + 1) * 5) / 25, 0);
		m_21153_(health - amount);
		if (isDeadOrDying())
			die(source);
		return true;
	}

	protected void die(DamageSource source) {
		if (dead)
			return;
		// For a mob, vanilla posts Forge's LivingDeathEvent, drops loot and removes the body after
		// a death animation; here the entity is removed at once, with no event.
		dead = true;
		remove();
	}

	/** Forge's update event, then burning, drowning and the effects' ticks, as vanilla's tick and baseTick do. */
	@Override
	public void tick() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this)))
			return;
		Block feet = f_19853_.m_8055_(blockPosition()).m_60734_();
		if (feet == Blocks.f_49991_) {
			m_20254_(15);
			m_6469_(DamageSource.LAVA, 4);
		} else if (feet == Blocks.f_50083_) {
			m_20254_(8);
			m_6469_(DamageSource.IN_FIRE, 1);
		}
		if (m_20069_())
			remainingFireTicks = 0;
		if (remainingFireTicks > 0) {
			if (remainingFireTicks % 20 == 0)
				m_6469_(DamageSource.ON_FIRE, 1);
			remainingFireTicks--;
		}
		if (isEyeInWater() && !m_21023_(MobEffects.f_19608_) && !isInvulnerableTo(DamageSource.f_19312_)) {
			// Respiration is not consulted here, unlike vanilla, where it can spare the loss of
			// air.
			m_20301_(m_20146_() - 1);
			if (m_20146_() == -20) {
				m_20301_(0);
				m_6469_(DamageSource.f_19312_, 2);
			}
		} else if (m_20146_() < 300) {
			m_20301_(Math.min(m_20146_() + 4, 300));
		}
		tickEffects();
	}

	private void tickEffects() {
		for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
			if (activeEffects.get(instance.getEffect()) == instance && !instance.tick(this) && activeEffects.get(instance.getEffect()) == instance)
				activeEffects.remove(instance.getEffect());
		}
	}
}
