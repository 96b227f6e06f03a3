// Stand-in for Minecraft 1.18.2: a wither skeleton.
package net.minecraft.world.entity.monster;

import net.minecraft.world.level.Level;

public class WitherSkeleton extends Skeleton {
	public WitherSkeleton(Level level) {
		super(level);
	}
}
