// Stand-in for Forge: a server player that no client stands behind (used when a command has no entity).
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class FakePlayer extends ServerPlayer {
	public FakePlayer(ServerLevel level, GameProfile profile) {
		super(level.m_142572_(), level, profile);
	}

	/** No client stands behind a fake player, so its messages go nowhere. */
	@Override
	public void m_5661_(Component message, boolean actionBar) {
	}
}
