/*
 * Checks particular rules of the mod's sickness, food and temperature handling, each set up
 * through console lines and by writing the server-side player variables directly before ticking.
 */
package net.mcreator.trysurvive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;

/** Slips in the mod's own code, each caught where its comment, names, help text or sibling code says what was meant. */
class SlipsTest {
	private final Host host = new Host();
	private final TrysurviveModVariables.PlayerVariables vars = host.vars();

	private LivingEntity mob(Class<?> type) {
		return (LivingEntity) host.player().f_19853_.getEntities().stream().filter(type::isInstance).findFirst().orElseThrow();
	}

	/** Ticks one at a time until the value read changes (at most the given number of ticks); returns how much it changed. */
	private double tickUntilChanged(java.util.function.DoubleSupplier value, int most) {
		double before = value.getAsDouble();
		// The value is compared before each tick, so the loop stops on the first tick that changes
		// it, and the result is 0 if none does within the limit.
		for (int i = 0; i < most && value.getAsDouble() == before; i++)
			host.run("tick");
		return value.getAsDouble() - before;
	}

	@Test
	void anAttackersFeverMayMakeItsBiteMiss() {
		host.run("spawn zombie");
		mob(Zombie.class).m_7292_(new MobEffectInstance(TrysurviveModMobEffects.FEVER.get(), 6000, 0));
		for (int i = 0; i < 60; i++) {
			// Up to 60 zombie hits, with health restored each time; one printed miss is enough.
			if (host.run("set health 20", "hurt 1 zombie").contains("[host] the damage did nothing"))
				return;
		}
		throw new AssertionError("a zombie with fever never missed");
	}

	@Test
	void levelOneParasitesFillTheIndigestionBar() {
		// The parasites rule is off so no new parasites arrive; level 1 is set by hand.
		host.run("gamerule applyParasites false", "effect trysurvive:indigestion 600");
		vars.t2sParasitesLvl1 = true;
		// the bar also jumps by 200 at random (1 in 10000 a tick); parasites add the global sickness increase, about 1
		for (int i = 0; i < 600; i++) {
			double step = tickUntilChanged(() -> vars.t2sIndigestionRelease, 1);
			// A step above 0 and below 200 can only be the parasites' small increase, not the
			// random jump.
			if (step > 0 && step < 200)
				return;
		}
		throw new AssertionError("level 1 parasites never filled the indigestion bar");
	}

	@Test
	void eatenCodAndSalmonAreTrackedUnderTheirOwnNames() {
		// Cod must mark only cod as eaten, not salmon.
		host.run("set food 10", "eat cod");
		assertTrue(vars.t2sbuggyfoodcod);
		assertFalse(vars.t2sbuggyfoodsalmon);
	}

	@Test
	void anImmunizedPlayersIndigestionProgressIsShownOnlyToAdmins() {
		host.run("effect trysurvive:immunized 60", "set food 10", "eat beef");
		List<String> out = host.run("tick 250");
		// No line of the 250 ticks may carry a progress message, since the admin rule is not set
		// here.
		assertTrue(out.stream().noneMatch(l -> l.contains("Progressed")), out.toString());
	}

	@Test
	void progressMessagesAfterBuggyFoodShowTheirOwnProgression() {
		vars.t2sparasitesprogression = 0;
		// Progression starts at zero with 200 required; after 250 ticks both progress lines must
		// show at least 45 percent.
		host.run("gamerule infectionProgressionRequired 200", "gamerule adminShowProgressionEct true", "set food 10", "eat beef");
		List<String> shown = host.run("tick 250").stream().filter(l -> l.contains("Progressed - ")).toList();
		assertEquals(2, shown.size(), shown.toString());
		for (String line : shown) {
			// Pulls the number between "Progressed - " and " %" from each shown line.
			double percent = Double.parseDouble(line.replaceAll(".*Progressed - ([0-9.]+) %.*", "$1"));
			assertTrue(percent >= 45, line);
		}
	}

	@Test
	void theTotalImmunityCheckInfectsWithRabiesToo() {
		host.run("tick");
		// One tick first, then the check and six more ticks; at least one rabies level must then
		// be set.
		host.run("/t2schecktotalimmunity", "tick 6");
		assertTrue(vars.t2sRabiesLvl1 || vars.t2sRabiesLvl2 || vars.t2sRabiesLvl3);
	}

	@Test
	void rabiesLastsForItsGameRulesDuration() {
		host.run("gamerule infectionProgressionRequired 200", "tick");
		// 2400 × 20 is 48000 ticks.
		assertEquals(2400 * 20, vars.t2sRabiesRemainingCountdown);
	}

	@Test
	void enteritisFollowsLevelThreeParasitesAfterUpToAnEighthMoreOfTheirDuration() {
		host.run("gamerule applyParasites false", "gamerule parasiteDuration 8", "gamerule t2sDiseaseBasedAilmentsChanceIncrease 100000",
				"gamerule foodDepletingValue 20000", "effect trysurvive:parasites_effect 60 2");
		vars.t2sParasitesLvl3 = true;
		// Level 3 is set by hand with 10 left on its countdown; enteritis must follow within 45
		// ticks.
		vars.t2sParasitesRemainingCountdown = 10;
		host.run("tick 45");
		assertTrue(vars.t2sEnteritis);
	}

	@Test
	void theNethersHeatGrowsWithDepth() {
		host.run("set dimension nether", "gamerule burningAirOfHell false", "equip head iron_helmet", "equip chest iron_chestplate", "equip legs iron_leggings",
				"equip feet iron_boots", "set y 10");
		boolean heated = false;
		// Modifier and cooldown are reset before every tick, so each tick gets its own chance to
		// step from 9 to 10.
		for (int i = 0; i < 300 && !heated; i++) {
			vars.T2STemperatureModifier = 9;
			vars.t2sTemperatureModifierChangeCooldown = 0;
			host.run("tick");
			heated = vars.T2STemperatureModifier == 10;
		}
		assertTrue(heated, "deep in the nether the modifier heats up");
		// The same trial at y 50 must heat far less often.
		host.run("set y 50");
		int heats = 0;
		for (int i = 0; i < 400; i++) {
			vars.T2STemperatureModifier = 9;
			vars.t2sTemperatureModifierChangeCooldown = 0;
			host.run("tick");
			if (vars.T2STemperatureModifier == 10)
				heats++;
		}
		// about 5 in 400 above y 40, against about 33 deep down
		assertTrue(heats < 18, heats + " heats above y 40");
	}

	@Test
	void aHighModifierWarmsAColdPlayerByTheBandOfItsTemperature() {
		host.run("tick 2");
		vars.T2STemperatureModifier = 10;
		// The long cooldown keeps the modifier at 10; 120 falls in the 100 to 150 band, so the
		// first change is 2.5 × 2.5 = 6.25.
		vars.t2sTemperatureModifierChangeCooldown = 1000;
		vars.t2sTemperature = 120;
		// (1 + 0.15 * 10) * (1 + (10 - 4) * 0.25) between 100 and 150
		assertEquals(6.25, tickUntilChanged(() -> vars.t2sTemperature, 2000), 1e-9);
	}
}
