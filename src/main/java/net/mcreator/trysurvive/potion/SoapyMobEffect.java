/*
 * Beneficial effect that only sets its category, colour int and key string, with no tick
 * procedure.
 */
package net.mcreator.trysurvive.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SoapyMobEffect extends MobEffect {
	public SoapyMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -2652772);
	}

	@Override
	public String m_19481_() {
		return "effect.trysurvive.soapy";
	}

	/**
	 * Always true, whatever the arguments.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
