/*
 * Defines a harmful mob effect that overrides only its constructor, m_19481_ and m_6584_, the last
 * returning true for every input; it adds no m_6742_ logic of its own.
 */
package net.mcreator.trysurvive.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ParasitesEffectMobEffect extends MobEffect {
	public ParasitesEffectMobEffect() {
		super(MobEffectCategory.HARMFUL, -2693468);
		setRegistryName("parasites_effect");
	}

	@Override
	public String m_19481_() {
		return "effect.trysurvive.parasites_effect";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
