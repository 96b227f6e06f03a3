/*
 * Beneficial effect that only sets its category, colour int and key string, with no tick
 * procedure.
 */
package net.mcreator.trysurvive.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class AwakenMobEffect extends MobEffect {
	public AwakenMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -10934504);
	}

	@Override
	public String m_19481_() {
		return "effect.trysurvive.awaken";
	}

	/**
	 * Ignores both arguments and always answers true.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
