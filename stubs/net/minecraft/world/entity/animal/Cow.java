// Stand-in for Minecraft 1.18.2: a cow.
package net.minecraft.world.entity.animal;

import net.minecraft.world.level.Level;

public class Cow extends Animal {
	public Cow(Level level) {
		super(level);
	}
}
