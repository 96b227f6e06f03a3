/*
 * Beneficial effect that only sets its category, colour int and key string, with no tick
 * procedure.
 */
package net.mcreator.trysurvive.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class CalmnessMobEffect extends MobEffect {
	public CalmnessMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6914614);
	}

	@Override
	public String m_19481_() {
		return "effect.trysurvive.calmness";
	}

	/**
	 * Returns true for every duration and amplifier.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
