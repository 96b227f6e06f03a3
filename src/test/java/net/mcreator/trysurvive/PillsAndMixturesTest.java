/*
 * Uses the mod's pills, mixtures, soap and salve through console lines and checks both what is
 * left in the inventory and how many ticks the resulting effects last. Each test gets its own
 * Host, since JUnit makes a new instance of the class for each test method.
 */
package net.mcreator.trysurvive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.minecraft.world.effect.MobEffect;

/** Job 15: pills and mixtures used from the inventory through the host's console lines. */
public class PillsAndMixturesTest {
	private final Host host = new Host();

	/**
	 * Adds the stack sizes of every slot among the first 36 whose item id matches, so split stacks
	 * are counted together.
	 */
	private int count(String item) {
		int count = 0;
		for (int i = 0; i < 36; i++) {
			if (host.player().m_150109_().getItem(i).m_41720_().getRegistryName().toString().equals(item))
				count += host.player().m_150109_().getItem(i).getCount();
		}
		return count;
	}

	/**
	 * Remaining ticks of the effect, or 0 when it is not active.
	 */
	private int duration(MobEffect effect) {
		return host.player().m_21023_(effect) ? host.player().m_21124_(effect).m_19557_() : 0;
	}

	@Test
	void eachPillOrMixtureIsTakenAndGivesItsEffect() {
		host.run("give trysurvive:caffeine_pills 2", "give trysurvive:stress_reducing_pills 2", "give trysurvive:temperature_regulating_pills 2",
				"give trysurvive:special_onion_mixture", "set food 10", "use trysurvive:caffeine_pills", "use trysurvive:stress_reducing_pills",
				"use trysurvive:temperature_regulating_pills", "use trysurvive:special_onion_mixture");
		// Each pill was given twice and used once, leaving one; the single mixture is used up.
		assertEquals(1, count("trysurvive:caffeine_pills"));
		assertEquals(1, count("trysurvive:stress_reducing_pills"));
		assertEquals(1, count("trysurvive:temperature_regulating_pills"));
		assertEquals(0, count("trysurvive:special_onion_mixture"));
		// curingItemsDuration is 5 minutes
		assertEquals(6000, duration(TrysurviveModMobEffects.AWAKEN.get()));
		assertEquals(6000, duration(TrysurviveModMobEffects.CALMNESS.get()));
		assertEquals(6000, duration(TrysurviveModMobEffects.TEMPERATURE_CONTROL.get()));
		assertTrue(duration(TrysurviveModMobEffects.IMMUNIZED.get()) > 0);
	}

	@Test
	void aPillIsNotTakenWhileItsEffectIsStillLong() {
		// After 1000 ticks an effect of 6000 has 5000 left, so the second pills are refused.
		host.run("give trysurvive:caffeine_pills 2", "give trysurvive:stress_reducing_pills 2", "use trysurvive:caffeine_pills", "use trysurvive:stress_reducing_pills",
				"tick 1000", "use trysurvive:caffeine_pills", "use trysurvive:stress_reducing_pills");
		assertEquals(1, count("trysurvive:caffeine_pills"));
		assertEquals(1, count("trysurvive:stress_reducing_pills"));
		// 600 ticks later 4400 are left, so both pills are taken and the effect is reset to 6000.
		host.run("tick 600", "use trysurvive:caffeine_pills", "use trysurvive:stress_reducing_pills");
		assertEquals(0, count("trysurvive:caffeine_pills"));
		assertEquals(0, count("trysurvive:stress_reducing_pills"));
		assertEquals(6000, duration(TrysurviveModMobEffects.AWAKEN.get()));
		// temperature pills wait for less than 30 minutes of their effect
		host.run("give trysurvive:temperature_regulating_pills 3", "use trysurvive:temperature_regulating_pills", "use trysurvive:temperature_regulating_pills");
		assertEquals(1, count("trysurvive:temperature_regulating_pills"));
		// 1900 seconds is 38000 ticks, above the 36000 of 30 minutes, so the third pill is refused
		// and one stays.
		host.run("effect trysurvive:temperature_control 1900", "use trysurvive:temperature_regulating_pills");
		assertEquals(1, count("trysurvive:temperature_regulating_pills"));
	}

	@Test
	void theNecrosisHealingMixtureCuresNecrosisAndLeavesABowl() {
		host.run("effect trysurvive:necrosis_effect 600", "set food 10", "eat trysurvive:necrosis_healing_mixture", "tick 400");
		assertFalse(host.player().m_21023_(TrysurviveModMobEffects.NECROSIS_EFFECT.get()));
		assertEquals(0, count("trysurvive:necrosis_healing_mixture"));
		assertEquals(1, count("minecraft:bowl"));
	}

	@Test
	void soapIsUsedInWaterAndTheSalveProtectsLessWithPermanentBurns() {
		// Out of water the soap is not used: both bars stay and no soapy effect starts.
		host.run("give trysurvive:soap 2", "use trysurvive:soap");
		assertEquals(2, count("trysurvive:soap"));
		assertEquals(0, duration(TrysurviveModMobEffects.SOAPY.get()));
		host.run("place water", "use trysurvive:soap");
		assertEquals(1, count("trysurvive:soap"));
		assertEquals(6000, duration(TrysurviveModMobEffects.SOAPY.get()));

		host.run("set food 10", "eat trysurvive:aloe_based_protective_salve");
		assertEquals(28800, duration(TrysurviveModMobEffects.NETHER_PROTECTION.get()));
		assertEquals(1, count("minecraft:bowl"));
		// The permanent-burns flag is set straight on the server copy; clearing effects first lets
		// the new salve set its own duration, 4800 ticks shorter.
		host.vars().t2spermanentburns = true;
		host.run("effect clear", "eat trysurvive:aloe_based_protective_salve");
		assertEquals(24000, duration(TrysurviveModMobEffects.NETHER_PROTECTION.get()));
	}
}
