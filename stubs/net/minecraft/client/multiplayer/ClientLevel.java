// Stand-in for Minecraft 1.18.2: the level as the client sees it.
package net.minecraft.client.multiplayer;

import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.storage.LevelData;

public class ClientLevel extends Level {
	/**
	 * Unlike Minecraft's, this constructor takes a biome, not a connection.
	 */
	public ClientLevel(ResourceKey<Level> dimension, LevelData levelData, RegistryAccess registryAccess, Holder<Biome> biome) {
		super(dimension, levelData, registryAccess, biome, true);
	}
}
