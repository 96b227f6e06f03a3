// Stand-in for Minecraft 1.18.2: an undead horse.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

/**
 * Extends Animal here, not vanilla's AbstractHorse.
 */
public class SkeletonHorse extends Animal {
	public SkeletonHorse(Level level) {
		super(level);
		setMaxHealth(15);
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}
}
