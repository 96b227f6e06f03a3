// Stand-in for Minecraft 1.18.2: an animal (the host spawns cows, pigs, ...).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Animal extends LivingEntity {
	protected Animal(Level level) {
		super(level);
		setMaxHealth(10);
	}
}
