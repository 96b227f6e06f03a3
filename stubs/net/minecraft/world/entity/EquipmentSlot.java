// Stand-in for Minecraft 1.18.2: the hand and armour slots.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD;

	/** Index in the armour list, FEET = 0 to HEAD = 3; -1 for the hands. */
	public int getIndex() {
		// Hands give -2 and -1 here; Minecraft gives 0 and 1.
		return ordinal() - 2;
	}
}
