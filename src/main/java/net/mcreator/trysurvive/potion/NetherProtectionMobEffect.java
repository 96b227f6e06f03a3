/*
 * Beneficial effect that only sets its category, colour int and key string, with no tick
 * procedure.
 */
package net.mcreator.trysurvive.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class NetherProtectionMobEffect extends MobEffect {
	public NetherProtectionMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -8009566);
	}

	@Override
	public String m_19481_() {
		return "effect.trysurvive.nether_protection";
	}

	/**
	 * Returns true for any duration and amplifier.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
