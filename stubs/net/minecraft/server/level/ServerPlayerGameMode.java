// Stand-in for Minecraft 1.18.2: a server player's game mode; the client learns of each change.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
	private final ServerPlayer player;
	private GameType gameMode = GameType.SURVIVAL;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.player = player;
	}

	// getGameModeForPlayer
	public GameType m_9290_() {
		return gameMode;
	}

	/**
	 * Vanilla returns false and changes nothing when the mode is already set; here every call
	 * applies the mode again.
	 */
	public void changeGameModeForPlayer(GameType gameMode) {
		this.gameMode = gameMode;
		boolean creative = gameMode == GameType.CREATIVE;
		player.m_150110_().f_35937_ = creative;
		player.m_150110_().invulnerable = creative || gameMode == GameType.SPECTATOR;
		if (Minecraft.m_91087_().m_91403_() != null)
			Minecraft.m_91087_().m_91403_().updatePlayerInfo(player.m_36316_(), gameMode);
	}
}
