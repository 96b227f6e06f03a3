// Stand-in for Minecraft 1.18.2: a ravager (rides with raids).
package net.minecraft.world.entity.monster;

import net.minecraft.world.level.Level;

public class Ravager extends Monster {
	public Ravager(Level level) {
		super(level);
		setMaxHealth(100);
	}
}
