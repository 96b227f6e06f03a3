// Stand-in for Minecraft 1.18.2: a spider.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.MobType;
import net.minecraft.world.level.Level;

public class Spider extends Monster {
	public Spider(Level level) {
		super(level);
		setMaxHealth(16);
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21642_;
	}
}
