// Stand-in for Minecraft 1.18.2: a sheep.
package net.minecraft.world.entity.animal;

import net.minecraft.world.level.Level;

public class Sheep extends Animal {
	public Sheep(Level level) {
		super(level);
		setMaxHealth(8);
	}
}
