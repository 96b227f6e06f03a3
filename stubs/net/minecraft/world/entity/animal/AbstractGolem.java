// Stand-in for Minecraft 1.18.2: a golem.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class AbstractGolem extends LivingEntity {
	protected AbstractGolem(Level level) {
		super(level);
		// All golems get 100 health here; vanilla snow golems have 4.
		setMaxHealth(100);
	}
}
