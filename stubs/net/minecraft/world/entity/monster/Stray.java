// Stand-in for Minecraft 1.18.2: a stray.
package net.minecraft.world.entity.monster;

import net.minecraft.world.level.Level;

/**
 * Stray is a Skeleton here; in Minecraft it extends AbstractSkeleton instead.
 */
public class Stray extends Skeleton {
	public Stray(Level level) {
		super(level);
	}
}
