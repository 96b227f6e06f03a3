// Stand-in for Minecraft 1.18.2: an item stack lying in the world.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	public ItemEntity(Level level, ItemStack item) {
		super(level);
		bbWidth = bbHeight = 0.25f;
	}
}
