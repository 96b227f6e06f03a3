// Stand-in for Minecraft 1.18.2: a pillager, an illager.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.MobType;
import net.minecraft.world.level.Level;

public class Pillager extends Monster {
	public Pillager(Level level) {
		super(level);
		setMaxHealth(24);
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21643_;
	}
}
