/*
 * Checks how the mod reacts to the player being hurt, attacking, jumping, sleeping, eating and
 * breaking blocks, by sending console lines to a Host and reading the player's effects and
 * server-side variables. Outcomes left to chance are tried repeatedly through until, which stops
 * at the first run whose printed lines contain a given text, so such a test passes or fails on
 * whether that text ever appears within the allowed rounds.
 */
package net.mcreator.trysurvive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Zombie;

/** Jobs 10 to 14: combat, jumping, sleeping, eating and breaking blocks, through the host's console lines. */
public class PlayerEventsTest {
	private final Host host = new Host();

	private boolean has(MobEffect effect) {
		return host.player().m_21023_(effect);
	}

	/**
	 * Returns the first entity of that type in the player's level, and throws if none has been
	 * spawned.
	 */
	private LivingEntity mob(Class<?> type) {
		return (LivingEntity) host.player().f_19853_.getEntities().stream().filter(type::isInstance).findFirst().orElseThrow();
	}

	/** Runs the lines up to the given number of times until one prints the text; true if it did. */
	private boolean until(int times, String text, String... lines) {
		// Every round runs all the lines again, so lines that reset health or place a block keep
		// each attempt alike.
		for (int i = 0; i < times; i++) {
			if (host.run(lines).stream().anyMatch(l -> l.contains(text)))
				return true;
		}
		return false;
	}

	@Test
	void aZombiesHitGivesNecrosisStressAndBleeding() {
		// With the chance rule at 100, a single zombie hit must give necrosis, so the checks below
		// do not depend on luck.
		host.run("gamerule necrosisApplyingChance 100");
		List<String> out = host.run("hurt 1 zombie");
		assertTrue(out.contains("[host] hurt: health 20.0 -> 19.0"), out.toString());
		assertTrue(has(TrysurviveModMobEffects.NECROSIS_EFFECT.get()));
		// 5 for any hit, 20 more for an undead attacker
		assertEquals(25, host.vars().t2sStress, 1e-9);
		assertTrue(host.vars().t2sbleedingprogression > 0);
	}

	@Test
	void necrosisFollowsItsGameRulesAndSparesCreativeAndTheInfected() {
		host.run("gamerule necrosisApplyingChance 100", "gamerule applyNecrosis false", "hurt 1 zombie");
		assertFalse(has(TrysurviveModMobEffects.NECROSIS_EFFECT.get()));
		host.run("gamerule applyNecrosis true", "gamerule spidersApplyNecrosis false", "hurt 1 spider");
		assertFalse(has(TrysurviveModMobEffects.NECROSIS_EFFECT.get()));
		host.run("gamerule spidersApplyNecrosis true", "hurt 1 spider");
		assertTrue(has(TrysurviveModMobEffects.NECROSIS_EFFECT.get()));

		// With necrosis already running for 10 seconds, 200 ticks, another zombie hit leaves the
		// duration exactly where it was.
		host.run("effect clear", "effect trysurvive:necrosis_effect 10", "hurt 1 zombie");
		assertEquals(200, host.player().m_21124_(TrysurviveModMobEffects.NECROSIS_EFFECT.get()).m_19557_());

		host.run("effect clear", "set gamemode creative", "hurt 1 zombie");
		assertFalse(has(TrysurviveModMobEffects.NECROSIS_EFFECT.get()));
	}

	@Test
	void stressFromDamageNeedsAnAttackerAndCalmnessSoftensIt() {
		// Damage with no attacker adds no stress; with calmness a spider hit adds 2.5, half of the
		// 5 that any hit gives.
		host.run("hurt 1");
		assertEquals(0, host.vars().t2sStress, 1e-9);
		host.run("effect trysurvive:calmness 60", "hurt 1 spider");
		assertEquals(2.5, host.vars().t2sStress, 1e-9);
	}

	@Test
	void aBiteThatMissesNeitherHurtsNorStresses() {
		host.run("spawn zombie");
		mob(Zombie.class).m_7292_(new MobEffectInstance(TrysurviveModMobEffects.FLU_EFFECT.get(), 6000, 0));
		for (int i = 0; i < 60; i++) {
			// Stress is read before each try, so a miss can be compared with the value just before
			// it.
			double stress = host.vars().t2sStress;
			if (host.run("set health 20", "hurt 1 zombie").contains("[host] the damage did nothing")) {
				assertEquals(stress, host.vars().t2sStress);
				return;
			}
		}
		throw new AssertionError("a zombie with flu never missed");
	}

	@Test
	void aRabidAnimalsBiteGivesRabiesAfterADelayWhileTheRuleIsOn() {
		host.run("spawn wolf");
		mob(Wolf.class).m_7292_(new MobEffectInstance(TrysurviveModMobEffects.RABIES_EFFECT.get(), 48000, 0));
		host.run("gamerule applyRabies false", "hurt 1 wolf", "tick 1200");
		assertFalse(has(TrysurviveModMobEffects.RABIES_EFFECT.get()));
		// Rabies must be absent 250 ticks after the bite and present 1200 ticks after it, so the
		// delay lies between those two.
		host.run("gamerule applyRabies true", "set health 20", "hurt 1 wolf", "tick 250");
		assertFalse(has(TrysurviveModMobEffects.RABIES_EFFECT.get()));
		host.run("tick 950");
		assertTrue(has(TrysurviveModMobEffects.RABIES_EFFECT.get()));
	}

	@Test
	void parasitesComeFromHitsInJungleNotInPlains() {
		// Each of up to 1500 rounds restores health, takes a spider hit and prints status; none
		// may show parasites in the starting biome, while in jungle one must.
		assertFalse(until(1500, "parasites", "set health 20", "hurt 1 spider", "status"));
		host.run("set biome jungle");
		assertTrue(until(1500, "parasites", "set health 20", "hurt 1 spider", "status"));
		host.run("effect clear", "gamerule applyParasites false");
		assertFalse(until(1500, "parasites", "set health 20", "hurt 1 spider", "status"));
	}

	@Test
	void deepWoundsProgressOnlyBelowHalfHealthWhileTheRuleIsOn() {
		// At 20 health a hit leaves 19, above half, so 30 hits give no deep wounds; at 8, below
		// half, the game rule alone decides.
		for (int i = 0; i < 30; i++)
			host.run("set health 20", "hurt 1");
		assertEquals(0, host.vars().t2sdeepwoundsprogression);
		host.run("gamerule applyDeepWounds false");
		for (int i = 0; i < 30; i++)
			host.run("set health 8", "hurt 1");
		assertEquals(0, host.vars().t2sdeepwoundsprogression);
		host.run("gamerule applyDeepWounds true");
		for (int i = 0; i < 60 && host.vars().t2sdeepwoundsprogression == 0; i++)
			host.run("set health 8", "hurt 1");
		// The first gain of progression must be at least 50.
		assertTrue(host.vars().t2sdeepwoundsprogression >= 50);
	}

	@Test
	void aCreativePlayerTakesNoWoundsNorBleeding() {
		host.run("set gamemode creative", "set health 8");
		List<String> out = host.run("hurt 1 zombie");
		// Creative mode turns the hit into nothing, so neither wound counter moves even at low
		// health.
		assertTrue(out.contains("[host] the damage did nothing"), out.toString());
		assertEquals(0, host.vars().t2sbleedingprogression);
		assertEquals(0, host.vars().t2sdeepwoundsprogression);
	}

	@Test
	void aHungryPlayersAttacksMissWhileStarvationApplies() {
		// four zombies of 20 health take every hit a fist gives here
		host.run("spawn zombie", "spawn zombie", "spawn zombie", "spawn zombie", "set food 6");
		// Food at 6 must let at least one of up to 40 attacks miss; with the rule off or in
		// creative, 15 attacks in a row must all land.
		assertTrue(until(40, "did nothing", "attack zombie"));
		host.run("gamerule applyStarvation false");
		assertFalse(until(15, "did nothing", "attack zombie"));
		host.run("gamerule applyStarvation true", "set gamemode creative");
		assertFalse(until(15, "did nothing", "attack zombie"));
	}

	@Test
	void aTiredPlayersAttacksMissAndARestedOnesTireAndExhaust() {
		// One tick first, so the values read below are the ones an attack starts from.
		host.run("spawn zombie", "tick 1");
		double fatigue = host.vars().t2sFatigue;
		double multiplier = host.vars().t2sFatigueMultiplier;
		double exhaustion = host.vars().t2sExhaustionValue;
		List<String> out = host.run("attack zombie");
		assertTrue(out.contains("[host] attacked zombie: health 20.0 -> 19.0"), out.toString());
		// One attack costs 9 times the fatigue multiplier and adds 15 exhaustion.
		assertEquals(fatigue - 9 * multiplier, host.vars().t2sFatigue, 1e-9);
		assertEquals(exhaustion + 15, host.vars().t2sExhaustionValue, 1e-9);
		// an asthmatic attacker renews more slowly, and the attacker's fatigue effect is what ends
		host.vars().t2sAsthma = true;
		host.run("effect fatigue_effect 60", "attack zombie");
		assertEquals(100, host.vars().t2sFatigueRenewalCheck);
		assertFalse(has(TrysurviveModMobEffects.FATIGUE_EFFECT.get()));
		// Full fatigue plus a tick sets the fatigue check, after which attacks can miss.
		host.run("/t2sfullyfatigued", "tick 1");
		assertTrue(host.vars().t2sFatigueCheck);
		assertTrue(until(40, "did nothing", "attack zombie"));
	}

	@Test
	void jumpingCostsFatigueAndAddsExhaustion() {
		host.run("tick 1");
		double fatigue = host.vars().t2sFatigue;
		double exhaustion = host.vars().t2sExhaustionValue;
		double multiplier = host.vars().t2sFatigueMultiplier;
		// A zero multiplier would let the fatigue check below pass without any cost.
		assertTrue(multiplier > 0);
		host.run("jump");
		assertEquals(fatigue - 5.6 * multiplier, host.vars().t2sFatigue, 1e-9);
		assertEquals(exhaustion + 20, host.vars().t2sExhaustionValue, 1e-9);
	}

	@Test
	void jumpingFollowsTheRulesAndSparesCreative() {
		host.run("tick 1", "gamerule fatigue false");
		double fatigue = host.vars().t2sFatigue;
		// The 20 exhaustion of the first jump is counted in ahead: with fatigue off a jump still
		// adds it but takes no fatigue, and the two later jumps add nothing more.
		double exhaustion = host.vars().t2sExhaustionValue + 20;
		host.run("jump");
		assertEquals(fatigue, host.vars().t2sFatigue);
		assertEquals(exhaustion, host.vars().t2sExhaustionValue, 1e-9);
		host.run("gamerule fatigue true", "gamerule t2sDisableSpecialStats true", "jump");
		assertEquals(exhaustion, host.vars().t2sExhaustionValue, 1e-9);
		host.run("gamerule t2sDisableSpecialStats false", "set gamemode creative", "jump");
		assertEquals(fatigue, host.vars().t2sFatigue);
		assertEquals(exhaustion, host.vars().t2sExhaustionValue, 1e-9);
	}

	@Test
	void sleepingDrainsFoodAndRestsThePlayer() {
		host.run("/t2sfullyfatigued", "/t2saddexhaustionday", "set time night", "sleep", "tick 2");
		// Food starts at 20, so 14 means sleeping took 6, and fatigue is set to 500.
		assertEquals(14, host.player().m_36324_().m_38702_());
		assertEquals(500, host.vars().t2sFatigue);
		assertTrue(host.vars().t2sExhaustionValue < 10, "exhaustion is reset: " + host.vars().t2sExhaustionValue);
	}

	@Test
	void sleepingDrainsNothingWithTheRuleOffByDayOrInCreative() {
		host.run("gamerule drainFoodAfterSleeping false", "set time night", "sleep", "tick 2");
		assertEquals(20, host.player().m_36324_().m_38702_());
		host.run("gamerule drainFoodAfterSleeping true", "set food 20");
		// By day the sleep is refused, so even 200 ticks leave food at 20.
		List<String> out = host.run("sleep", "tick 200");
		assertTrue(out.contains("[host] you can sleep only at night"), out.toString());
		assertEquals(20, host.player().m_36324_().m_38702_());
		host.run("set gamemode creative", "set time night", "sleep", "tick 2");
		assertEquals(20, host.player().m_36324_().m_38702_());
	}

	@Test
	void rawFoodGivesIndigestionOrParasites() {
		// Raw beef gives one of the two ailments and marks beef as eaten.
		host.run("set food 10", "eat beef");
		assertTrue(has(TrysurviveModMobEffects.INDIGESTION.get()) || has(TrysurviveModMobEffects.PARASITES_EFFECT.get()));
		assertTrue(host.vars().t2sbuggyfoodbeef);
	}

	@Test
	void rawFoodFollowsTheIndigestionAndParasitesRules() {
		// With indigestion off, raw beef must give parasites; with both rules off, or when eating
		// bread, no effect at all may be active.
		host.run("set food 10", "gamerule applyIndigestion false", "eat beef");
		assertFalse(has(TrysurviveModMobEffects.INDIGESTION.get()));
		assertTrue(has(TrysurviveModMobEffects.PARASITES_EFFECT.get()));
		host.run("effect clear", "set food 10", "gamerule applyParasites false", "eat beef");
		assertTrue(host.player().getActiveEffectsMap().isEmpty());
		host.run("gamerule applyIndigestion true", "gamerule applyParasites true", "set food 10", "eat bread");
		assertTrue(host.player().getActiveEffectsMap().isEmpty());
	}

	@Test
	void aHungryPlayerMayFailToBreakABlockWhileStarvationApplies() {
		host.run("set food 6");
		// Each round places stone next to the player and breaks it; a hungry player must see at
		// least one break cancelled in 40 rounds.
		assertTrue(until(40, "was cancelled", "place stone 1 0 0", "break stone"));
		host.run("gamerule applyStarvation false");
		assertFalse(until(20, "was cancelled", "place stone 1 0 0", "break stone"));
		host.run("gamerule applyStarvation true", "set gamemode creative");
		assertFalse(until(20, "was cancelled", "place stone 1 0 0", "break stone"));
	}
}
