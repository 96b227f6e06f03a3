// Stand-in for Minecraft 1.18.2: a level on the server side.
package net.minecraft.server.level;

import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.storage.LevelData;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	/**
	 * Each level makes its own storage here, while vanilla's getDataStorage takes it from the
	 * level's chunk source.
	 */
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, LevelData levelData, RegistryAccess registryAccess, Holder<Biome> biome) {
		super(dimension, levelData, registryAccess, biome, false);
		this.server = server;
	}

	// getServer
	public MinecraftServer m_142572_() {
		return server;
	}

	// getDataStorage
	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}
}
