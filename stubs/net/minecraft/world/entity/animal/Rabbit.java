// Stand-in for Minecraft 1.18.2: a rabbit.
package net.minecraft.world.entity.animal;

import net.minecraft.world.level.Level;

public class Rabbit extends Animal {
	public Rabbit(Level level) {
		super(level);
		setMaxHealth(3);
	}
}
