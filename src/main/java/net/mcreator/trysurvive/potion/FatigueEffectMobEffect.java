/*
 * Harmful effect that only sets its category, colour int and key string; nothing runs per tick
 * here.
 */
package net.mcreator.trysurvive.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class FatigueEffectMobEffect extends MobEffect {
	public FatigueEffectMobEffect() {
		super(MobEffectCategory.HARMFUL, -3355444);
	}

	@Override
	public String m_19481_() {
		return "effect.trysurvive.fatigue_effect";
	}

	/**
	 * Answers true no matter what duration or amplifier is given.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
