// Stand-in for Minecraft 1.18.2: the client: its player, level, connection and particles; it shows chat lines on standard output.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.server.MinecraftServer;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	// player
	public LocalPlayer f_91074_;
	// particleEngine
	public final ParticleEngine f_91061_ = new ParticleEngine();
	// gameRenderer
	public final GameRenderer f_91063_ = new GameRenderer();
	public ClientLevel level;
	private MinecraftServer singleplayerServer;
	private ClientPacketListener connection;

	// getInstance
	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	// getConnection
	public ClientPacketListener m_91403_() {
		return connection;
	}

	/** Joins the integrated server: a fresh connection, level and player. */
	public void join(MinecraftServer server, ClientLevel level, LocalPlayer player) {
		// Rejoining the same server keeps the old connection and the player infos it holds.
		if (server != singleplayerServer)
			this.connection = new ClientPacketListener();
		this.singleplayerServer = server;
		this.level = level;
		this.f_91074_ = player;
	}

	public MinecraftServer getSingleplayerServer() {
		return singleplayerServer;
	}

	/** Shows one line, marked with where it shows (chat, action bar, ...). */
	public void show(String where, String text) {
		System.out.println("[" + where + "] " + text);
	}
}
