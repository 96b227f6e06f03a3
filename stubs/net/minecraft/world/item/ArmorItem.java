// Stand-in for Minecraft 1.18.2: a piece of armour, worn in one slot, with its defence points.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
	private final int defense;

	public ArmorItem(EquipmentSlot slot, int defense, int durability) {
		super(new Properties().durability(durability));
		this.defense = defense;
	}

	public int getDefense() {
		return defense;
	}
}
