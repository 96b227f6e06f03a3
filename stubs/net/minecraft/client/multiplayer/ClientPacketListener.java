// Stand-in for Minecraft 1.18.2: the client's connection, with the players the server told it of.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.level.GameType;

public class ClientPacketListener {
	private final Map<UUID, PlayerInfo> players = new HashMap<>();

	// getPlayerInfo
	@Nullable
	public PlayerInfo m_104949_(UUID id) {
		return players.get(id);
	}

	/** What the server's player-info packet tells: a player joined or changed game mode. */
	public void updatePlayerInfo(GameProfile profile, GameType gameMode) {
		players.computeIfAbsent(profile.getId(), id -> new PlayerInfo(gameMode)).setGameMode(gameMode);
	}
}
