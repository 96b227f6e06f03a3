// Stand-in for Minecraft 1.18.2: a blaze.
package net.minecraft.world.entity.monster;

import net.minecraft.world.level.Level;

public class Blaze extends Monster {
	public Blaze(Level level) {
		super(level);
	}
}
