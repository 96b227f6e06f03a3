// Stand-in for Minecraft 1.18.2: a player on the server: game mode, advancements, permission level.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	// server
	public final MinecraftServer f_8924_;
	// gameMode
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
	private final PlayerAdvancements advancements = new PlayerAdvancements(this);

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, profile);
		this.f_8924_ = server;
	}

	// getAdvancements
	public PlayerAdvancements m_8960_() {
		return advancements;
	}

	@Override
	public int getPermissionLevel() {
		return f_8924_.getProfilePermissions(m_36316_());
	}

	/** The player's client is connected while the player is on the server the client plays on. */
	public boolean hasConnectedClient() {
		return Minecraft.m_91087_().getSingleplayerServer() == f_8924_ && f_8924_.getPlayerList().contains(this);
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		if (hasConnectedClient())
			super.m_5661_(message, actionBar);
	}

	@Override
	protected void die(DamageSource source) {
		if (hasConnectedClient())
			Minecraft.m_91087_().show("death", m_36316_().getName() + " died (" + source.getMsgId() + ")");
		super.die(source);
	}
}
