// Stand-in for Minecraft 1.18.2: a mooshroom.
package net.minecraft.world.entity.animal;

import net.minecraft.world.level.Level;

public class MushroomCow extends Cow {
	public MushroomCow(Level level) {
		super(level);
	}
}
