// Stand-in for Minecraft 1.18.2: an iron golem.
package net.minecraft.world.entity.animal;

import net.minecraft.world.level.Level;

public class IronGolem extends AbstractGolem {
	public IronGolem(Level level) {
		super(level);
	}
}
