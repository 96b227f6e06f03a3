/*
 * Returns a boolean from the entity's IMMUNIZED effect and Math.random() draws. Any entity without
 * the effect returns true, including non-living ones. An entity with the effect returns true only
 * when the draw paired with its m_19564_() value falls below that draw's threshold.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ImmunizedCheckProcedure {
	public static boolean execute(Entity entity) {
		// Null returns false, while a non-living entity returns true. For example, when m_19564_()
		// is 1, only the 0.02 draw can pass, so the chance is about 2%. Values other than 0, 1 or
		// 2 never pass.
		if (entity == null)
			return false;
		// Without Immunized the check always passes; with it, it passes at a 3/2/1% chance by amplifier.
		return ((((Math.random() < 0.03 && (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(TrysurviveModMobEffects.IMMUNIZED.get())
				? _livEnt0.m_21124_(TrysurviveModMobEffects.IMMUNIZED.get()).m_19564_()
				: 0) == 0) || (Math.random() < 0.02 && (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(TrysurviveModMobEffects.IMMUNIZED.get())
						? _livEnt1.m_21124_(TrysurviveModMobEffects.IMMUNIZED.get()).m_19564_()
						: 0) == 1) || (Math.random() < 0.01 && (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(TrysurviveModMobEffects.IMMUNIZED.get())
								? _livEnt2.m_21124_(TrysurviveModMobEffects.IMMUNIZED.get()).m_19564_()
								: 0) == 2))
				&& entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(TrysurviveModMobEffects.IMMUNIZED.get()))
				|| !(entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(TrysurviveModMobEffects.IMMUNIZED.get()))) == true;
	}
}
