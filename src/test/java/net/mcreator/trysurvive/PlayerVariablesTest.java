/*
 * Checks the mod's per-player variables across login, NBT saving, client sync, death and a
 * dimension change, comparing them field by field through reflection over the public fields of
 * PlayerVariables.
 */
package net.mcreator.trysurvive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.mcreator.trysurvive.network.TrysurviveModVariables.PlayerVariables;
import net.minecraft.client.Minecraft;

/** Job 2: the player variables capability: attached, saved, synced to the client, copied on respawn. */
class PlayerVariablesTest {
	/** Gives every variable a value other than its default, each a different one. */
	private static void changeAll(PlayerVariables vars) throws IllegalAccessException {
		// n grows with each double field, so every double moves by a different amount; booleans
		// are flipped, and fields of other types are left alone.
		int n = 1;
		for (Field field : PlayerVariables.class.getFields()) {
			if (field.getType() == double.class)
				field.setDouble(vars, field.getDouble(vars) + n++);
			else if (field.getType() == boolean.class)
				field.setBoolean(vars, !field.getBoolean(vars));
		}
	}

	private static void assertSameValues(PlayerVariables expected, PlayerVariables actual) throws IllegalAccessException {
		// Compares the boxed values of each public field, naming the field when they differ.
		for (Field field : PlayerVariables.class.getFields())
			assertEquals(field.get(expected), field.get(actual), field.getName());
	}

	private static PlayerVariables clientVars() {
		// The client player's own capability copy, read apart from the server's.
		return Minecraft.m_91087_().f_91074_.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void variablesAreAttachedSavedAndSyncedToTheClient() {
		Host host = new Host();
		assertNotNull(host.vars(), "attached at login");
		assertNotNull(clientVars(), "the client player has its own copy");
		// The command puts exhaustion at 1200 on the server, and the same value must have reached
		// the client copy.
		host.run("/t2soneminuteexhaustion");
		assertEquals(1200, host.vars().t2sExhaustionValue);
		assertEquals(1200, clientVars().t2sExhaustionValue, "the sync message reached the client copy");
		assertTrue(host.run("save").get(0).endsWith("read back unchanged: true; client copy in sync: true"));
	}

	@Test
	void everyVariableSurvivesTheNbt() throws IllegalAccessException {
		Host host = new Host();
		PlayerVariables vars = host.vars();
		changeAll(vars);
		PlayerVariables read = new PlayerVariables();
		// A fresh instance read from the written tag must hold every changed value.
		read.readNBT(vars.writeNBT());
		assertSameValues(vars, read);
	}

	@Test
	void deathKeepsOnlyTheLastingVariables() {
		Host host = new Host();
		host.vars().t2sAsthma = true;
		host.vars().t2sCleanliness = 123;
		// 1000 damage kills the player; after respawn, asthma must be kept while cleanliness
		// returns to a new instance's default.
		assertTrue(host.run("hurt 1000").contains("[death] Player died (generic)"));
		host.run("respawn");
		assertTrue(host.vars().t2sAsthma, "kept through death");
		assertEquals(new PlayerVariables().t2sCleanliness, host.vars().t2sCleanliness, "reset by death");
		assertTrue(clientVars().t2sAsthma, "the respawned player's client copy is synced");
	}

	@Test
	void leavingTheEndCopiesEveryVariable() throws IllegalAccessException {
		Host host = new Host();
		host.run("set dimension end");
		changeAll(host.vars());
		// before keeps the old player's variables object, so its values can be checked against the
		// new player's after the move.
		PlayerVariables before = host.vars();
		var original = host.player();
		host.run("set dimension overworld");
		assertFalse(original == host.player(), "the server made a new player object");
		assertSameValues(before, host.vars());
	}
}
