/*
 * Runs the mod's chat commands through a Host fixture and checks their chat output, effects and
 * player variables. Host.run takes one or more lines and returns output lines, in which the
 * prefixes "[chat] " and "[error] " mark chat and errors. player() and vars() expose the player
 * and its variables. Each test builds its own Host, so state does not carry between tests.
 */
package net.mcreator.trysurvive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;

/** The help, infect, report and debug commands, run as the player through the dispatcher. */
class CommandsTest {
	/**
	 * These are the command names the mod is expected to register. The first test runs each one
	 * bare, so a name the dispatcher lacks shows up as an error line.
	 */
	private static final List<String> COMMANDS = List.of("t2shelpadhd", "t2shelpadrenalinerush", "t2shelpallergy", "t2shelpapnea", "t2shelpburningairofhell", "t2shelpcold",
			"t2shelpdeepwounds", "t2shelpdementia", "t2shelpdrovwnedcandrown", "t2shelpencefalopatia", "t2shelpentretis", "t2shelpexhaustion", "t2shelpfatigue", "t2shelpfever",
			"t2shelpflu", "t2shelpfreezingofthevoid", "t2shelpheartsickness", "t2shelphemophilia", "t2shelphyperhidrosis", "t2shelpimmunized", "t2shelpindigestion",
			"t2shelpkidneyfailure", "t2shelplymphoma", "t2shelpminerspoisoning", "t2shelpnecrophobia", "t2shelpnecrosis", "t2shelpnetherprotection", "t2shelpnyktophobia",
			"t2shelpparasites", "t2shelppermanentburns", "t2shelppneumonia", "t2shelprabies", "t2shelpgamerulesatiation", "t2shelpscorch", "t2shelpsevereburns", "t2shelpsoapy",
			"t2shelpstarvation", "t2shelpstomachucler", "t2shelpstress", "t2shelpstroke", "t2shelptemperature", "t2shelptemperaturecontrol", "t2shelptotalimmunity",
			"t2shelpvitiligo", "t2sinfectbleeding", "t2sinfectcold", "t2sinfectfever", "t2sinfectflu", "t2sinfectindigestion", "t2sinfectnecrosis", "t2sinfectparasites",
			"t2sinfectpneumonia", "t2sinfectscorch", "t2scheckbuggyfood", "t2schecktotalimmunity", "t2scheckyourailments", "t2saddexhaustionday", "t2sfullyfatigued",
			"t2soneminuteexhaustion", "t2smeasurespecialvariablescheck");

	/**
	 * Keeps only chat lines and cuts the 7-character prefix, so "[chat] Flu" becomes "Flu".
	 */
	private static List<String> chat(List<String> lines) {
		return lines.stream().filter(l -> l.startsWith("[chat] ")).map(l -> l.substring(7)).toList();
	}

	/**
	 * True if any line is an error, whatever chat lines also appear.
	 */
	private static boolean error(List<String> lines) {
		return lines.stream().anyMatch(l -> l.startsWith("[error] "));
	}

	/**
	 * Returns what the player's m_21124_ gives for the effect. The tests read null as the effect
	 * not being present.
	 */
	private static MobEffectInstance effect(Host host, MobEffect effect) {
		return host.player().m_21124_(effect);
	}

	@Test
	void everyCommandRegistersAndRuns() {
		// One Host serves every command, so effects or exhaustion left by one command carry into
		// the ones after it.
		Host host = new Host();
		for (String command : COMMANDS) {
			List<String> lines = host.run("/" + command);
			assertFalse(error(lines), command + ": " + lines);
			// the infect commands and /t2schecktotalimmunity act without a message
			if (!command.startsWith("t2sinfect") && !command.equals("t2schecktotalimmunity"))
				assertFalse(chat(lines).isEmpty(), command + " printed nothing");
		}
	}

	@Test
	void helpCommandsPrintTheirAilment() {
		Host host = new Host();
		// The first chat line is expected to be the ailment's display name.
		List<String> adhd = chat(host.run("/t2shelpadhd"));
		assertEquals("ADHD", adhd.get(0));
		// Trailing words must not change the help text, because the greedy argument branch calls
		// the same procedure as the bare form.
		assertEquals(adhd, chat(host.run("/t2shelpadhd some words")));
		assertEquals("Starvation", chat(host.run("/t2shelpstarvation")).get(0));
		assertEquals("Flu", chat(host.run("/t2shelpflu")).get(0));
	}

	@Test
	void infectCommandsGiveTheirAilment() {
		Host host = new Host();
		// With fluDuration at 30, the flu given below should last 30 × 20 = 600 ticks.
		host.run("gamerule fluDuration 30");
		Map<String, MobEffect> ailments = Map.of("flu", TrysurviveModMobEffects.FLU_EFFECT.get(), "cold", TrysurviveModMobEffects.COLD.get(), "fever",
				TrysurviveModMobEffects.FEVER.get(), "bleeding", TrysurviveModMobEffects.BLEEDING.get(), "indigestion", TrysurviveModMobEffects.INDIGESTION.get(), "necrosis",
				TrysurviveModMobEffects.NECROSIS_EFFECT.get(), "parasites", TrysurviveModMobEffects.PARASITES_EFFECT.get(), "pneumonia",
				TrysurviveModMobEffects.PNEUMONIA_EFFECT.get());
		// Every infect command is run on the same player, so ailments pile up. The loop order is
		// whatever Map.of yields.
		ailments.forEach((name, ailment) -> {
			host.run("/t2sinfect" + name);
			MobEffectInstance given = effect(host, ailment);
			assertNotNull(given, name);
			// The random branches can only pick amplifiers 0, 1 or 2, so every roll must land in
			// that range.
			assertTrue(given.m_19564_() >= 0 && given.m_19564_() <= 2, name + " amplifier " + given.m_19564_());
		});
		// No tick has passed yet, so flu still has its full 600 ticks.
		assertEquals(600, effect(host, TrysurviveModMobEffects.FLU_EFFECT.get()).m_19557_());
		assertFalse(error(host.run("tick 20")));
		// After 20 ticks, 3580 left means pneumonia began at 3600 ticks.
		assertEquals(3580, effect(host, TrysurviveModMobEffects.PNEUMONIA_EFFECT.get()).m_19557_());
	}

	@Test
	void infectAndDebugCommandsNeedPermissionLevel1() {
		Host host = new Host();
		// Op level 0 is below the level 1 that the infect and debug commands require.
		host.run("set op 0");
		// The exhaustion is recorded first, to show that the refused /t2saddexhaustionday changed
		// nothing.
		double exhaustion = host.vars().t2sExhaustionValue;
		assertTrue(error(host.run("/t2sinfectflu")));
		assertTrue(error(host.run("/t2saddexhaustionday")));
		assertTrue(error(host.run("/t2smeasurespecialvariablescheck")));
		assertNull(effect(host, TrysurviveModMobEffects.FLU_EFFECT.get()));
		assertEquals(exhaustion, host.vars().t2sExhaustionValue);
		// The help commands have no permission filter, so they still print at level 0.
		assertEquals("Flu", chat(host.run("/t2shelpflu")).get(0));
		host.run("set op 1");
		assertFalse(error(host.run("/t2sinfectflu")));
		assertNotNull(effect(host, TrysurviveModMobEffects.FLU_EFFECT.get()));
	}

	@Test
	void infectSparesCreativePlayers() {
		Host host = new Host();
		// The checkGamemode guard makes the infect procedures skip a creative player, so no flu
		// effect appears and the scorch countdown stays 0.
		host.run("set gamemode creative", "/t2sinfectflu", "/t2sinfectscorch");
		assertNull(effect(host, TrysurviveModMobEffects.FLU_EFFECT.get()));
		assertEquals(0, host.vars().t2sScorchRemainingCountdown);
	}

	@Test
	void infectScorchReplacesThePresentScorchedEffect() {
		Host host = new Host();
		// An existing scorched effect is expected to be removed and replaced by a countdown of
		// 12000.
		host.run("effect scorched_effect 60", "/t2sinfectscorch");
		assertNull(effect(host, TrysurviveModMobEffects.SCORCHED_EFFECT.get()));
		assertEquals(12000, host.vars().t2sScorchRemainingCountdown);
		assertFalse(host.vars().t2sScorchlvl3, "level 3 needs permanent burns");
		// The XOR requires exactly one of levels 1 and 2 to be set.
		assertTrue(host.vars().t2sScorchlvl1 ^ host.vars().t2sScorchlvl2);
	}

	@Test
	void reportCommandsReportTheirState() {
		Host host = new Host();
		// A fresh player has no ailments, so the report holds only its header.
		assertEquals(List.of("Ailments:"), chat(host.run("/t2scheckyourailments")));
		List<String> report = List.of();
		// Ticks in steps of 20, for at most 50 rounds (1000 ticks), until the report lists at
		// least one ailment.
		for (int i = 0; i < 50 && report.size() < 2; i++) {
			host.run("tick 20");
			report = chat(host.run("/t2scheckyourailments"));
		}
		assertEquals("Ailments:", report.get(0));
		assertTrue(report.size() > 1 && report.stream().skip(1).allMatch(l -> l.startsWith("You have ")), report.toString());
		List<String> food = chat(host.run("/t2scheckbuggyfood"));
		// The buggy food list is expected to have 14 lines, one of them raw mutton.
		assertEquals(14, food.size());
		assertTrue(food.contains("- Raw Mutton"));
		// Total immunity is expected to remove flu at once, but its own effect is checked only
		// after 50 more ticks.
		host.run("effect flu_effect 60", "/t2schecktotalimmunity");
		assertNull(effect(host, TrysurviveModMobEffects.FLU_EFFECT.get()));
		host.run("tick 50");
		assertNotNull(effect(host, TrysurviveModMobEffects.TOTAL_IMMUNITY.get()));
	}

	@Test
	void reportBranches() {
		Host host = new Host();
		// With the how2Hardcore rule on, the ailment report gives only a refusal.
		host.run("gamerule how2Hardcore true");
		assertEquals(List.of("You can't do this."), chat(host.run("/t2scheckyourailments")));

		// Eating mutton removes it from the buggy food list.
		host.run("set food 1", "eat mutton");
		assertFalse(chat(host.run("/t2scheckbuggyfood")).contains("- Raw Mutton"));
		// With the mutton above, this makes twelve foods eaten. After two more ticks the check
		// reports the achievement as done instead of the list.
		for (String food : List.of("potato", "poisonous_potato", "porkchop", "beef", "chicken", "rabbit", "rotten_flesh", "salmon", "cod", "pufferfish", "milk_bucket"))
			host.run("set food 1", "eat " + food);
		host.run("tick 2");
		assertEquals(List.of("You have already done this achievement"), chat(host.run("/t2scheckbuggyfood")));

		// After 50 ticks, a duration under 100 shows the short Total Immunity was kept rather than
		// granted again.
		host.run("effect total_immunity 5", "/t2schecktotalimmunity", "tick 50");
		assertTrue(effect(host, TrysurviveModMobEffects.TOTAL_IMMUNITY.get()).m_19557_() < 100, "a present Total Immunity is not granted again");
	}

	@Test
	void debugCommandsChangeExhaustionAndFatigue() {
		Host host = new Host();
		double exhaustion = host.vars().t2sExhaustionValue;
		// Both debug commands add to the same exhaustion: 24000 from the day command, then 1200
		// more from the one-minute command, for the old value plus 25200.
		assertEquals(List.of("Exhaustion is equal to " + (exhaustion + 24000)), chat(host.run("/t2saddexhaustionday")));
		assertEquals(List.of("Exhaustion is equal to " + (exhaustion + 25200)), chat(host.run("/t2soneminuteexhaustion")));
		List<String> measured = chat(host.run("/t2smeasurespecialvariablescheck"));
		// The measure command prints several lines, so only these two are required to appear.
		assertTrue(measured.containsAll(List.of("Temperature is equal to " + host.vars().t2sTemperature, "Exhaustion is equal to " + (exhaustion + 25200))), measured.toString());
		// Full fatigue sets fatigue to 0.0, and one tick later the fatigue effect is expected on
		// the player.
		assertEquals(List.of("Fatigue is equal to 0.0"), chat(host.run("/t2sfullyfatigued")));
		assertEquals(0, host.vars().t2sFatigue);
		host.run("tick");
		assertNotNull(effect(host, TrysurviveModMobEffects.FATIGUE_EFFECT.get()));
	}
}
