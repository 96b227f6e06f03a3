// Stand-in for Minecraft 1.18.2: the textures a particle type may pick from (names only; nothing is drawn).
package net.minecraft.client.particle;

import java.util.Random;

public interface SpriteSet {
	String get(Random random);
}
