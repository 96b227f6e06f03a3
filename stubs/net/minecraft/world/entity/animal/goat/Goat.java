// Stand-in for Minecraft 1.18.2: a goat.
package net.minecraft.world.entity.animal.goat;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public class Goat extends Animal {
	public Goat(Level level) {
		super(level);
	}
}
