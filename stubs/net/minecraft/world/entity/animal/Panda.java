// Stand-in for Minecraft 1.18.2: a panda.
package net.minecraft.world.entity.animal;

import net.minecraft.world.level.Level;

public class Panda extends Animal {
	public Panda(Level level) {
		super(level);
	}
}
