// Stand-in for Minecraft 1.18.2: a llama.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public class Llama extends Animal {
	public Llama(Level level) {
		super(level);
		// Fixed at 22 here; vanilla llamas roll their health between 15 and 30.
		setMaxHealth(22);
	}
}
