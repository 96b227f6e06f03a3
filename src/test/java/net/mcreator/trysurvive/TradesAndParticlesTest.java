/*
 * Reads villager trade offers and live particle counts from the Host by text command and matches
 * the exact lines it prints.
 */
package net.mcreator.trysurvive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/** Jobs 16 and 19: the mod's villager offers, and its particles made through their client providers. */
class TradesAndParticlesTest {
	@Test
	void clericsAndFarmersOfferTheModsItems() {
		Host host = new Host();
		List<String> cleric = host.run("trades cleric");
		// Each offer line names the profession level, the cost items, the result, the use limit
		// and the experience given.
		assertTrue(cleric.contains("[host] cleric level 1: 8 emerald + 1 glass_bottle -> 1 special_onion_mixture (max 16 uses, 2 xp)"), cleric.toString());
		assertTrue(cleric.contains("[host] cleric level 3: 1 aloe -> 7 emerald (max 16 uses, 20 xp)"), cleric.toString());
		List<String> farmer = host.run("trades farmer");
		assertTrue(farmer.contains("[host] farmer level 5: 15 emerald + 25 cocoa_beans -> 1 caffeine_pills (max 16 uses, 20 xp)"), farmer.toString());
	}

	@Test
	void bleedingMakesBleedingParticles() {
		Host host = new Host();
		// Four particle types in a fixed order, all at zero before anything happens.
		assertEquals(List.of("[host] trysurvive:soap_particle: 0 live", "[host] trysurvive:bleeding_particle: 0 live", "[host] trysurvive:low_cleanliness_particle: 0 live",
				"[host] trysurvive:low_temperature_particle_1: 0 live"), host.run("particles"));
		host.run("effect bleeding 5 2", "tick 100");
		List<String> live = host.run("particles");
		// The count must be a positive number with no leading zero.
		assertTrue(live.get(1).matches("\\[host\\] trysurvive:bleeding_particle: [1-9]\\d* live"), live.toString());
		// Bleeding adds no soap particles.
		assertEquals("[host] trysurvive:soap_particle: 0 live", live.get(0));
	}
}
