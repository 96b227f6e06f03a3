// Stand-in for Minecraft 1.18.2: the world's shared data: game rules, weather, time and difficulty.
package net.minecraft.world.level.storage;

import net.minecraft.world.Difficulty;
import net.minecraft.world.level.GameRules;

public class LevelData {
	private final GameRules gameRules = new GameRules();
	public boolean raining;
	public boolean thundering;
	public long dayTime = 1000;
	public Difficulty difficulty = Difficulty.NORMAL;

	// getGameRules
	public GameRules m_5470_() {
		return gameRules;
	}

	// isRaining
	public boolean m_6533_() {
		return raining;
	}

	// isThundering
	public boolean m_6534_() {
		return thundering;
	}
}
