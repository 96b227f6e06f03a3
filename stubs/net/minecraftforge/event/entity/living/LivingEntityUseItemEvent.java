// Stand-in for Forge: events of a living entity using an item; Finish is posted when eating or drinking ends.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class LivingEntityUseItemEvent extends LivingEvent {
	private final ItemStack item;

	public LivingEntityUseItemEvent(LivingEntity entity, ItemStack item) {
		super(entity);
		this.item = item;
	}

	public ItemStack getItem() {
		return item;
	}

	public static class Finish extends LivingEntityUseItemEvent {
		private final ItemStack result;

		public Finish(LivingEntity entity, ItemStack item, ItemStack result) {
			super(entity, item);
			this.result = result;
		}

		public ItemStack getResultStack() {
			return result;
		}
	}
}
