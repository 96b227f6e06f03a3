/*
 * Defines a harmful mob effect with no m_6742_ override, so any effect on entities comes from
 * MobEffect or other code; m_6584_ always returns true.
 */
package net.mcreator.trysurvive.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class RabiesEffectMobEffect extends MobEffect {
	public RabiesEffectMobEffect() {
		super(MobEffectCategory.HARMFUL, -117451);
		setRegistryName("rabies_effect");
	}

	@Override
	public String m_19481_() {
		return "effect.trysurvive.rabies_effect";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
