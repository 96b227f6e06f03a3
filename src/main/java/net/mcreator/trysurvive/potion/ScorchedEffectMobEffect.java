/*
 * Harmful effect that only sets its category, colour int and key string; nothing runs per tick
 * here.
 */
package net.mcreator.trysurvive.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ScorchedEffectMobEffect extends MobEffect {
	public ScorchedEffectMobEffect() {
		super(MobEffectCategory.HARMFUL, -6399150);
	}

	@Override
	public String m_19481_() {
		return "effect.trysurvive.scorched_effect";
	}

	/**
	 * Answers true for every duration and amplifier.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
