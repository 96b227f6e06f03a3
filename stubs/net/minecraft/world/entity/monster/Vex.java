// Stand-in for Minecraft 1.18.2: a vex (summoned by evokers).
package net.minecraft.world.entity.monster;

import net.minecraft.world.level.Level;

public class Vex extends Monster {
	public Vex(Level level) {
		super(level);
		setMaxHealth(14);
	}
}
