/*
 * Runs the mod's per-tick procedures through a Host that takes text commands (ticks, world
 * changes, spawns, gamerules) and returns the output lines they produce. Each test builds its own
 * Host and often writes the player's variables directly between commands to reach a state quickly.
 * It then reads the variables, effects and printed lines back. The helper settled() prepares a
 * host with the starting ailments already cleared, tickUntilChanged measures the first change of a
 * value, and count tallies matching output lines.
 */
package net.mcreator.trysurvive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.world.effect.MobEffects;

/** Jobs 8, 9, 17 and 18: what the mod's per-tick procedures do to the player, the mobs and the achievements. */
class TickSystemsTest {
	/** A host after its first ticks, with the starting ailments that change the meters taken away again. */
	private static Host settled() {
		// Two ticks let the first-tick starting ailments apply, so that clearing the flags
		// afterwards keeps them from coming back and skewing the meters later tests measure.
		Host host = new Host();
		host.run("tick 2");
		TrysurviveModVariables.PlayerVariables vars = host.vars();
		vars.t2sArachnophobia = vars.t2sNecrophobia = vars.t2sNyktophobia = vars.t2sADHD = vars.t2sHyperhidrosis = vars.t2sHearthSickness = false;
		vars.t2sFluLvl1 = vars.t2sFluLvl2 = vars.t2sFluLvl3 = false;
		return host;
	}

	/** Ticks one at a time until the value read changes (at most the given number of ticks); returns how much it changed. */
	private static double tickUntilChanged(Host host, java.util.function.DoubleSupplier value, int most) {
		double before = value.getAsDouble();
		// The loop stops on the first tick that changes the value or after most ticks. A value
		// that never moves returns 0, which fails the callers' "> 0" and exact-step checks.
		for (int i = 0; i < most && value.getAsDouble() == before; i++)
			host.run("tick");
		return value.getAsDouble() - before;
	}

	private static long count(List<String> lines, String text) {
		// Matches by substring, so a prefix such as "[chat] You " counts every chat line that
		// starts with it.
		return lines.stream().filter(l -> l.contains(text)).count();
	}

	@Test
	void survivalMetersFollowBiomeWeatherCampfireAndThreats() {
		Host host = settled();
		TrysurviveModVariables.PlayerVariables vars = host.vars();
		// Each world change is followed by one tick so the sensed temperature is read after the
		// procedure has seen the new biome.
		host.run("set biome desert", "tick");
		double hot = vars.t2ssensedtemperature;
		host.run("set biome snowy_plains", "tick");
		double cold = vars.t2ssensedtemperature;
		host.run("place water", "tick");
		// Standing in water is expected to scale the cold reading to a quarter. A reading of -40
		// would give about -10, within a tolerance of 1.
		assertEquals(cold * 0.25, vars.t2ssensedtemperature, 1);
		host.run("break water");
		host.run("set biome plains", "tick");
		double mild = vars.t2ssensedtemperature;
		// Cleanliness is set to 300 so that the rise caused by rain can be seen against a known
		// start.
		vars.t2sCleanliness = 300;
		host.run("set weather rain", "tick");
		assertTrue(hot > mild && mild > cold, hot + " " + mild + " " + cold);
		assertEquals(mild * 0.75, vars.t2ssensedtemperature, 1);
		host.run("tick 100");
		assertTrue(vars.t2sCleanliness > 300, "rain washes: " + vars.t2sCleanliness);
		double washed = vars.t2sCleanliness;
		// With the increase rule at 0, cleanliness must not move. The rule is set back to 100
		// afterwards so it does not affect the rest of the test.
		host.run("gamerule cleanlinessIncrease 0", "tick 100");
		assertEquals(washed, vars.t2sCleanliness);
		host.run("gamerule cleanlinessIncrease 100");

		host.run("set weather clear", "spawn zombie 1 0 0");
		assertTrue(tickUntilChanged(host, () -> vars.t2sStress, 1000) > 0, "a zombie nearby is stressful");

		// Under a roof by a campfire a step of a high temperature modifier warms by 5.5 instead of 2.5
		host.run("place stone 0 2 0", "place campfire 0 0 1");
		// The long cooldown keeps the modifier fixed during the wait, so the first change of
		// temperature is one plain step from 250.
		vars.T2STemperatureModifier = 10;
		vars.t2sTemperatureModifierChangeCooldown = 1000;
		vars.t2sTemperature = 250;
		assertEquals(5.5, tickUntilChanged(host, () -> vars.t2sTemperature, 2000), 1e-9);

		vars.t2sTemperature = 330;
		vars.t2sTemperatureMessageCount = 4;
		// Setting the message count, exhaustion and fatigue together makes each message due at
		// once. Counting over three ticks checks that each one is sent only once, not on every
		// tick.
		vars.t2sExhaustionValue = 16000;
		vars.t2sFatigue = 50;
		host.run("gamerule foodDepletingValue 10000", "set food 9");
		List<String> out = host.run("tick 3");
		assertEquals(1, count(out, "[chat] You feel heated."), out.toString());
		assertEquals(1, count(out, "[chat] You are out of energy."), out.toString());
		assertTrue(host.player().m_21023_(TrysurviveModMobEffects.FATIGUE_EFFECT.get()));
		assertEquals(59, vars.t2sFatigue, 1e-9);
		assertEquals(6, host.player().m_36324_().m_38702_());
	}

	@Test
	void sicknessesStartAndProgressOnlyWithTheirRulesOn() {
		Host host = new Host();
		TrysurviveModVariables.PlayerVariables vars = host.vars();
		// With the flu rule off on the first tick, no countdown starts. Turning it on starts one
		// of 600 * 20 = 12000 ticks.
		host.run("gamerule infectionProgressionRequired 200", "gamerule applyFlu false", "tick");
		assertEquals(0, vars.t2sFluRemainingCountdown);
		host.run("gamerule applyFlu true", "tick");
		assertEquals(600 * 20, vars.t2sFluRemainingCountdown);
		assertTrue(vars.t2sFluLvl1 || vars.t2sFluLvl2 || vars.t2sFluLvl3);

		// Below y 40 in the nether the hot air wears the player down until it burns
		host.run("set dimension nether", "set y 30", "gamerule burningAirOfHell false");
		vars.T2STemperatureModifier = 10;
		vars.t2sTemperature = 500;
		// The counter starts at 1. With the rule off it must hold there for 40 ticks; with the
		// rule on, 40 ticks must drive it to 0 or below and set the player alight.
		vars.t2sburningairofnether = 1;
		host.run("tick 40");
		assertEquals(1, vars.t2sburningairofnether);
		assertFalse(host.player().m_6060_());
		host.run("gamerule burningAirOfHell true", "tick 40");
		assertTrue(vars.t2sburningairofnether <= 0);
		assertTrue(host.player().m_6060_());
	}

	@Test
	void aNewPlayerStartsHealthyAndMildlyWarm() {
		Host host = new Host();
		host.run("gamerule disableStartingAilments true");
		// After the ailments are disabled, exhaustion is expected to rise by exactly 1 per tick:
		// 100 ticks add 100.
		double exhaustion = host.vars().t2sExhaustionValue;
		List<String> out = host.run("tick 100");
		assertEquals(exhaustion + 100, host.vars().t2sExhaustionValue, 1e-9);
		assertEquals(0, count(out, "no longer very cold") + count(out, "chilly"), out.toString());
		assertEquals(0, host.vars().t2sFluRemainingCountdown);
	}

	@Test
	void startingAilmentsComeWithTheFirstTickUnlessDisabled() {
		Host host = new Host();
		List<String> out = host.run("tick");
		assertTrue(host.vars().t2syouhaveanyailment);
		assertTrue(count(out, "[chat] You ") > 0, out.toString());
		// A fresh host is needed because the first host's ailments were already handed out on its
		// first tick.
		host = new Host();
		host.run("gamerule disableStartingAilments true", "tick 5");
		assertFalse(host.vars().t2syouhaveanyailment);
		assertFalse(host.vars().ailmentsstarting);
		out = host.run("tick 300", "/t2scheckyourailments");
		assertEquals(0, count(out, "[chat] You have"), out.toString());
	}

	@Test
	void villagersCatchTheFluInColdRain() {
		Host host = new Host();
		host.run("gamerule fluChanceIncrease 100", "gamerule applyFlu false", "set biome snowy_taiga", "set weather rain");
		// Five villagers are placed at x = 2, 4, 6, 8 and 10, spread out near the player.
		for (int i = 1; i <= 5; i++)
			host.run("spawn villager " + 2 * i + " 0 0");
		host.run("tick 300");
		assertEquals(0, count(host.run("mobs"), "flu_effect"));
		host.run("gamerule applyFlu true");
		boolean caught = false;
		// Catching the flu is random, so the check polls in rounds of 50 ticks, at most 30 rounds
		// or 1500 ticks in all.
		for (int i = 0; i < 30 && !caught; i++)
			caught = count(host.run("tick 50", "mobs"), "flu_effect") > 0;
		assertTrue(caught);
	}

	@Test
	void achievementsAreAwardedOnceWhenEarned() {
		Host host = new Host();
		TrysurviveModVariables.PlayerVariables vars = host.vars();
		assertEquals(0, count(host.run("tick 20"), "[advancement]"));
		// A countdown of 3 runs out within the next 10 ticks. The time value is set high enough
		// that the test expects all four achievements in the same window.
		vars.t2sSunSonCountdown = 3;
		vars.T2STimeSpentInGame = 1800000;
		List<String> out = host.run("tick 10");
		for (String id : new String[] { "sun_son", "camper", "predator", "top_of_the_food_chain" })
			assertEquals(1, count(out, "(trysurvive:" + id + "_achievement)"), id + ": " + out);
		// Running the countdown out a second time must not award anything again.
		vars.t2sSunSonCountdown = 3;
		assertEquals(0, count(host.run("tick 10"), "[advancement]"));
	}

	@Test
	void sunSonCountdownRestartsOutOfTheSun() {
		Host host = new Host();
		TrysurviveModVariables.PlayerVariables vars = host.vars();
		host.run("tick 10");
		// The countdown is expected to start at 10800 and lose one per tick in the sun, so 10
		// ticks leave 10790. A roof overhead puts it back to 10800.
		assertEquals(10790, vars.t2sSunSonCountdown);
		host.run("place stone 0 2 0", "tick");
		assertEquals(10800, vars.t2sSunSonCountdown);
	}

	@Test
	void creativePlayersMetersStayPut() {
		Host host = settled();
		TrysurviveModVariables.PlayerVariables vars = host.vars();
		host.run("set gamemode creative", "set biome desert", "spawn zombie 1 0 0");
		vars.t2sFatigue = 50;
		// These values are snapshotted so that 200 ticks in creative, in heat and with a zombie
		// near, can be checked to change none of them.
		double exhaustion = vars.t2sExhaustionValue, temperature = vars.t2sTemperature, stress = vars.t2sStress;
		host.run("tick 200");
		assertEquals(exhaustion, vars.t2sExhaustionValue);
		assertEquals(temperature, vars.t2sTemperature);
		assertEquals(stress, vars.t2sStress);
		assertEquals(50, vars.t2sFatigue);
		assertFalse(host.player().m_21023_(TrysurviveModMobEffects.FATIGUE_EFFECT.get()));
	}

	@Test
	void disablingSpecialStatsHoldsTheMetersAtRest() {
		Host host = settled();
		TrysurviveModVariables.PlayerVariables vars = host.vars();
		vars.t2sTemperature = 400;
		vars.t2sStress = 50;
		vars.t2sFatigue = 100;
		// A single tick with the rule on is expected to pin each meter to its resting value,
		// whatever it held before.
		host.run("gamerule t2sDisableSpecialStats true", "tick");
		assertEquals(250, vars.t2sTemperature);
		assertEquals(5, vars.T2STemperatureModifier);
		assertEquals(0, vars.t2sStress);
		assertEquals(500, vars.t2sFatigue);
	}

	@Test
	void temperatureAndExhaustionMessagesFollowTheirRules() {
		Host host = settled();
		TrysurviveModVariables.PlayerVariables vars = host.vars();
		// A temperature of 235 with a message count of 4 should send the cooling message once and
		// drop the count to 3.
		vars.t2sTemperature = 235;
		vars.t2sTemperatureMessageCount = 4;
		assertEquals(1, count(host.run("tick"), "[chat] You no longer feel heated, but still feel warm."));
		assertEquals(3, vars.t2sTemperatureMessageCount);
		vars.t2sTemperature = 330;
		vars.t2sTemperatureMessageCount = 4;
		// A value above the exhausted threshold; with both indicator rules off, no message is sent
		// and neither count moves.
		vars.t2sExhaustionValue = 48001;
		host.run("gamerule t2sTemperatureTextIndicators false", "gamerule t2sExhaustionTextIndicators false");
		List<String> out = host.run("tick 5");
		assertEquals(0, count(out, "heated") + count(out, "You are exhausted."), out.toString());
		assertEquals(4, vars.t2sTemperatureMessageCount);
		assertEquals(0, vars.t2sExhaustionMessageCount);
		out = host.run("gamerule t2sExhaustionTextIndicators true", "tick 5");
		assertEquals(1, count(out, "[chat] You are exhausted."), out.toString());
	}

	@Test
	void fatigueRegeneratesAndTheFatiguedStateEndsAboveFourHundred() {
		Host host = settled();
		TrysurviveModVariables.PlayerVariables vars = host.vars();
		// Starting from 90, the fatigued flag is expected to still hold after 101 ticks but to
		// clear by 121, once regeneration passes 400.
		vars.t2sFatigue = 90;
		host.run("tick");
		assertTrue(vars.t2sFatigueCheck);
		host.run("tick 100");
		assertTrue(vars.t2sFatigueCheck, "still fatigued at " + vars.t2sFatigue);
		host.run("tick 20");
		assertFalse(vars.t2sFatigueCheck, "rested at " + vars.t2sFatigue);
	}

	@Test
	void lowFoodBringsHungerAfterAHundredTicks() {
		Host host = settled();
		// Depletion 0 keeps the food level at 6, so the effect is expected to appear between tick
		// 95 and tick 105.
		host.run("gamerule foodDepletingValue 0", "set food 6", "tick 95");
		assertFalse(host.player().m_21023_(MobEffects.f_19612_));
		host.run("tick 10");
		assertTrue(host.player().m_21023_(MobEffects.f_19612_));
	}

	@Test
	void necrophobiaNotArachnophobiaMultipliesStressNearTheUndead() {
		Host host = settled();
		TrysurviveModVariables.PlayerVariables vars = host.vars();
		host.run("spawn zombie 1 0 0");
		vars.t2sArachnophobia = true;
		// Arachnophobia leaves the zombie's stress step at 1, while necrophobia raises the same
		// step to 5.
		assertEquals(1, tickUntilChanged(host, () -> vars.t2sStress, 1000), 1e-9);
		vars.t2sArachnophobia = false;
		vars.t2sNecrophobia = true;
		assertEquals(5, tickUntilChanged(host, () -> vars.t2sStress, 1000), 1e-9);
	}

	@Test
	void drowningUnderABlockOnlyWithItsRule() {
		Host host = settled();
		TrysurviveModVariables.PlayerVariables vars = host.vars();
		// Water with stone directly above means no air. Drowning and stress are set so that only
		// the rule decides whether health falls.
		host.run("place water", "place stone 0 1 0", "gamerule drownedCanDrown false");
		vars.t2sDrowning = 10;
		vars.t2sStress = 1000;
		host.run("tick 300");
		// With the rule off, 300 ticks must leave health at its full 20.
		assertEquals(20, host.player().m_21223_());
		host.run("gamerule drownedCanDrown true");
		assertTrue(tickUntilChanged(host, () -> host.player().m_21223_(), 2000) < 0);
	}

	@Test
	void minersPoisoningTakesHoldDeepDown() {
		Host host = new Host();
		// The other sicknesses are switched off only to make the long wait cheaper
		for (String rule : new String[] { "Flu", "Parasites", "Stroke", "Necrosis", "Pneumonia", "Cold", "Fever", "Indigestion", "Bleeding", "DeepWounds", "Rabies" })
			host.run("gamerule apply" + rule + " false");
		// Each tick down there starts, one time in ten, a check that poisons the player 4800 ticks later if still there
		host.run("set y 0", "tick 4790");
		assertFalse(host.player().m_21023_(MobEffects.f_19614_));
		host.run("tick 200");
		assertTrue(host.player().m_21023_(MobEffects.f_19614_));
	}
}
