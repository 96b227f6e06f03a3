// Stand-in for Minecraft 1.18.2 and Forge: the integrated server: three levels over shared level data, commands, trades, advancements and the tick.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.Commands;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;

public class MinecraftServer {
	private final LevelData levelData = new LevelData();
	private final Biomes biomes = new Biomes();
	private final RegistryAccess registryAccess = new RegistryAccess();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final Commands commands = new Commands();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final Map<UUID, Integer> permissions = new HashMap<>();
	private final List<ServerPlayer> players = new ArrayList<>();
	private final Map<VillagerProfession, Map<Integer, List<VillagerTrades.ItemListing>>> trades = new LinkedHashMap<>();

	/** Builds the levels, then lets mods add their commands and villager trades, as the server does when it starts. */
	public MinecraftServer() {
		registryAccess.add(Registry.f_122885_, biomes.registry());
		levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_, levelData, registryAccess, biomes.get("plains")));
		levels.put(Level.NETHER, new ServerLevel(this, Level.NETHER, levelData, registryAccess, biomes.get("nether_wastes")));
		levels.put(Level.END, new ServerLevel(this, Level.END, levelData, registryAccess, biomes.get("the_end")));
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
		for (VillagerProfession profession : VillagerProfession.ALL) {
			Map<Integer, List<VillagerTrades.ItemListing>> byLevel = new LinkedHashMap<>();
			for (int level = 1; level <= 5; level++)
				byLevel.put(level, new ArrayList<>());
			MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(byLevel, profession));
			trades.put(profession, byLevel);
		}
	}

	// getAdvancements
	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	public Commands getCommands() {
		return commands;
	}

	public LevelData getLevelData() {
		return levelData;
	}

	public Biomes getBiomes() {
		return biomes;
	}

	// overworld
	public ServerLevel m_129783_() {
		return levels.get(Level.f_46428_);
	}

	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public Map<Integer, List<VillagerTrades.ItemListing>> getTrades(VillagerProfession profession) {
		return trades.get(profession);
	}

	/** The players logged in; only they have a client that shows their messages. */
	public List<ServerPlayer> getPlayerList() {
		return players;
	}

	public int getProfilePermissions(GameProfile profile) {
		// A profile that was never set gives 0 here, while the real server reads the level from
		// its operator list.
		return permissions.getOrDefault(profile.getId(), 0);
	}

	public void setProfilePermissions(GameProfile profile, int level) {
		permissions.put(profile.getId(), level);
	}

	/** One game tick: the server tick events around every level's entities, then the clock; then the client's particles. */
	public void tickServer() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		// Only entities are ticked here, while the real server also ticks chunks, blocks, weather
		// and player connections.
		for (ServerLevel level : levels.values()) {
			for (Entity entity : new ArrayList<>(level.getEntities())) {
				if (!entity.isRemoved())
					entity.tick();
			}
		}
		// The day clock advances by one on every tick here, whatever the game rules say, while
		// vanilla advances the day time only while the doDaylightCycle rule is on.
		levelData.dayTime++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		// Here the server tick also ticks the client's particles, while in the game the client
		// ticks them in its own loop.
		Minecraft.m_91087_().f_91061_.tick();
	}
}
