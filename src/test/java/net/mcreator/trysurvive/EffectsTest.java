/*
 * Checks the mod's status effects by driving a fresh Host per test with console lines and reading
 * the active effects back from its "status" output.
 */
package net.mcreator.trysurvive;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.ForgeRegistries;

/** Job 7: each of the mod's effects runs its tick while active. */
class EffectsTest {
	private static boolean has(Host host, String effect) {
		// The trailing space keeps an id from matching a longer one that begins with it.
		return host.run("status").stream().anyMatch(line -> line.startsWith("[host] effects:") && line.contains("trysurvive:" + effect + " "));
	}

	/**
	 * One second of total immunity is 20 ticks, so after 1 + 19 ticks it has run out, while the
	 * flu and parasites were already gone after the first tick.
	 */
	@Test
	void totalImmunityCuresDiseasesWhileActiveThenWearsOff() {
		Host host = new Host();
		host.run("effect flu_effect 60", "effect parasites_effect 60", "effect total_immunity 1", "tick");
		assertFalse(has(host, "flu_effect"));
		assertFalse(has(host, "parasites_effect"));
		assertTrue(has(host, "total_immunity"));
		host.run("tick 19");
		assertFalse(has(host, "total_immunity"));
	}

	@Test
	void fluInTheColdTurnsIntoAColdAndEndsWithStrongImmunity() {
		Host host = new Host();
		// Flu for 70 seconds lasts 1400 ticks, so once it has turned into a cold by tick 1300, the
		// advancement line must appear in the last 100 ticks.
		host.run("gamerule disableStartingAilments true", "set biome snowy_plains", "set difficulty peaceful", "effect flu_effect 70 9");
		host.run("tick 1300");
		assertTrue(has(host, "cold"));
		List<String> out = host.run("tick 100");
		assertTrue(out.stream().anyMatch(l -> l.startsWith("[advancement]") && l.contains("[Strong Immunity]")), out.toString());
	}

	@Test
	void fluInItsLastMinuteIsRarelyShakenOffInArmour() {
		Host host = new Host();
		List<String> out = host.run("gamerule disableStartingAilments true", "equip head iron_helmet", "set food 0", "effect flu_effect 59", "tick");
		assertTrue(has(host, "flu_effect"));
		assertFalse(out.stream().anyMatch(l -> l.startsWith("[advancement]")), out.toString());
	}

	@Test
	void everyModEffectTicksWhileActive() {
		List<MobEffect> effects = ForgeRegistries.MOB_EFFECTS.getValues().stream().filter(e -> e.getRegistryName().getNamespace().equals("trysurvive")).toList();
		for (MobEffect effect : effects) {
			Host host = new Host();
			String name = effect.getRegistryName().m_135815_();
			// Each effect gets two seconds at amplifier 1, so after 20 ticks half is left and a
			// live player must still show it.
			host.run("effect " + name + " 2 1", "tick 20");
			if (host.player().isDeadOrDying())
				continue; // some ailments can kill; a dead player no longer ticks
			assertTrue(has(host, name), name + " lasts its duration");
		}
	}
}
