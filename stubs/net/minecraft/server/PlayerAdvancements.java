// Stand-in for Minecraft 1.18.2: a player's progress on every advancement; completing one is announced.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;

public class PlayerAdvancements {
	private final ServerPlayer player;
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

	public PlayerAdvancements(ServerPlayer player) {
		this.player = player;
	}

	// getOrStartProgress
	public AdvancementProgress m_135996_(Advancement advancement) {
		return progress.computeIfAbsent(advancement, AdvancementProgress::new);
	}

	// award
	public boolean m_135988_(Advancement advancement, String criterion) {
		AdvancementProgress current = m_135996_(advancement);
		boolean wasDone = current.m_8193_();
		if (!current.grantProgress(criterion))
			return false;
		// Vanilla announces a completion only when the advancement's display asks for it and the
		// announceAdvancements rule is on; here it is shown whenever the player's client is
		// connected.
		if (!wasDone && current.m_8193_() && player.hasConnectedClient())
			Minecraft.m_91087_().show("advancement", player.m_36316_().getName() + " has made the advancement [" + advancement.title() + "] (" + advancement.id() + ")");
		return true;
	}
}
