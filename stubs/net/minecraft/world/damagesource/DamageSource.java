// Stand-in for Minecraft 1.18.2: what caused some damage, and whether armour stops it.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class DamageSource {
	// DROWN
	public static final DamageSource f_19312_ = new DamageSource("drown").m_19380_();
	public static final DamageSource ON_FIRE = new DamageSource("onFire").m_19380_().setIsFire();
	public static final DamageSource IN_FIRE = new DamageSource("inFire").setIsFire();
	public static final DamageSource LAVA = new DamageSource("lava").setIsFire();
	public static final DamageSource GENERIC = new DamageSource("generic");
	private final String msgId;
	@Nullable
	private final Entity entity;
	/**
	 * Only armour bypass and fire are kept, while vanilla also has flags such as bypassMagic,
	 * projectile and explosion.
	 */
	private boolean bypassArmor;
	private boolean isFire;

	public DamageSource(String msgId) {
		this(msgId, null);
	}

	/** An attack by an entity (mobAttack / playerAttack in vanilla). */
	public DamageSource(String msgId, @Nullable Entity entity) {
		this.msgId = msgId;
		this.entity = entity;
	}

	// bypassArmor
	public DamageSource m_19380_() {
		bypassArmor = true;
		return this;
	}

	private DamageSource setIsFire() {
		isFire = true;
		return this;
	}

	// getEntity
	@Nullable
	public Entity m_7639_() {
		return entity;
	}

	public boolean isBypassArmor() {
		return bypassArmor;
	}

	public boolean isFire() {
		return isFire;
	}

	public String getMsgId() {
		return msgId;
	}
}
