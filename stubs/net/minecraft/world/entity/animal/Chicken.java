// Stand-in for Minecraft 1.18.2: a chicken.
package net.minecraft.world.entity.animal;

import net.minecraft.world.level.Level;

public class Chicken extends Animal {
	public Chicken(Level level) {
		super(level);
		setMaxHealth(4);
	}
}
