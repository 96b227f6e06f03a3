// Stand-in for Minecraft 1.18.2: an animal that can be tamed (a wolf or cat).
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
	private boolean tame;

	protected TamableAnimal(Level level) {
		super(level);
	}

	// isTame: the host tames no animal
	public boolean m_21824_() {
		return tame;
	}
}
