// Stand-in for Minecraft 1.18.2: what the client knows of a player on the server.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.GameType;

public class PlayerInfo {
	private GameType gameMode;

	public PlayerInfo(GameType gameMode) {
		this.gameMode = gameMode;
	}

	// getGameMode
	public GameType m_105325_() {
		return gameMode;
	}

	void setGameMode(GameType gameMode) {
		this.gameMode = gameMode;
	}
}
