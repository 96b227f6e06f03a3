// Stand-in for Minecraft 1.18.2: a pig.
package net.minecraft.world.entity.animal;

import net.minecraft.world.level.Level;

public class Pig extends Animal {
	public Pig(Level level) {
		super(level);
	}
}
