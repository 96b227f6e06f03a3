/*
 * Checks that a freshly started Host has the mod loaded: its blocks, items, effects, potions and
 * particle types resolve by id to the mod's own registry holders, and its game rules answer with
 * their defaults.
 */
package net.mcreator.trysurvive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.trysurvive.init.TrysurviveModBlocks;
import net.mcreator.trysurvive.init.TrysurviveModItems;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.init.TrysurviveModParticleTypes;
import net.mcreator.trysurvive.init.TrysurviveModPotions;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** Job 1: the host loads the mod; its registries and game rules are there. */
class ModLoadingTest {
	@Test
	void loadingFillsTheRegistriesAndTheGameRules() {
		List<String> printed = new Host().run("status");
		// The first status line must report full health, 20 of 20, for the logged-in player.
		assertTrue(printed.get(0).startsWith("[host] health 20.0/20.0"), printed.get(0));
		assertEquals(TrysurviveModBlocks.ALOE.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("trysurvive:aloe")));
		assertEquals(TrysurviveModItems.SOAP.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("trysurvive:soap")));
		// Only the id is checked, so this holds for any item registered under the aloe block's
		// name.
		assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("trysurvive:aloe")), "the aloe block has its item");
		// Exactly 20 effects sit in the mod's namespace; adding or removing one changes this
		// count.
		assertEquals(20, ForgeRegistries.MOB_EFFECTS.getValues().stream().filter(e -> e.getRegistryName().getNamespace().equals("trysurvive")).count());
		assertEquals(TrysurviveModMobEffects.COLD.get(), ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("trysurvive:cold")));
		assertEquals(TrysurviveModPotions.RABIES_POTION_TEST.get(), ForgeRegistries.POTIONS.getValue(new ResourceLocation("trysurvive:rabies_potion_test")));
		assertEquals(TrysurviveModParticleTypes.SOAP_PARTICLE.get(), ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("trysurvive:soap_particle")));
	}

	@Test
	void aGameRuleStartsAtItsDefault() {
		Host host = new Host();
		// Each run returns only what its own lines printed, so a query yields exactly one line.
		assertEquals(List.of("[host] game rule applyFlu is true"), host.run("gamerule applyFlu"));
		assertEquals(List.of("[host] game rule fluDuration is 600"), host.run("gamerule fluDuration"));
	}
}
