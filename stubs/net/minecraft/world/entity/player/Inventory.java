// Stand-in for Minecraft 1.18.2: a player's 36 slots (the first 9 the hotbar), armour and off hand.
package net.minecraft.world.entity.player;

import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	private final ItemStack[] slots = new ItemStack[41];
	public int selected;

	public Inventory() {
		java.util.Arrays.fill(slots, ItemStack.f_41583_);
	}

	/** Slots 0-35 are the main inventory, 36-39 the armour from feet to head, 40 the off hand. */
	public static int slotOf(EquipmentSlot slot, int selected) {
		return slot == EquipmentSlot.MAINHAND ? selected : slot == EquipmentSlot.OFFHAND ? 40 : 36 + slot.getIndex();
	}

	@Override
	public int getContainerSize() {
		return slots.length;
	}

	@Override
	public ItemStack getItem(int slot) {
		return slots[slot];
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		slots[slot] = stack;
	}

	// add: fills stacks of the same item first, then empty slots; false when it didn't all fit
	public boolean m_36054_(ItemStack stack) {
		for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
			if (slots[i].m_41720_() == stack.m_41720_() && !slots[i].m_41619_()) {
				int moved = Math.min(stack.getCount(), slots[i].getMaxStackSize() - slots[i].getCount());
				slots[i].grow(moved);
				stack.m_41774_(moved);
			}
		}
		for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
			if (slots[i].m_41619_()) {
				slots[i] = stack.split(stack.getCount());
			}
		}
		return stack.m_41619_();
	}

	// clearOrCountMatchingItems: removes up to maxCount matching items (all when negative), or counts them when maxCount is 0
	public int m_36022_(Predicate<ItemStack> filter, int maxCount, CraftingContainer craftSlots) {
		int found = clearOrCount(this, filter, maxCount);
		return found + clearOrCount(craftSlots, filter, maxCount < 0 ? maxCount : Math.max(0, maxCount - found));
	}

	private static int clearOrCount(Container container, Predicate<ItemStack> filter, int maxCount) {
		int found = 0;
		for (int i = 0; i < container.getContainerSize(); i++) {
			ItemStack stack = container.getItem(i);
			if (stack.m_41619_() || !filter.test(stack))
				continue;
			int take = maxCount < 0 ? stack.getCount() : maxCount == 0 ? stack.getCount() : Math.min(maxCount - found, stack.getCount());
			found += take;
			if (maxCount != 0)
				stack.m_41774_(take);
			if (maxCount > 0 && found >= maxCount)
				break;
		}
		return found;
	}
}
