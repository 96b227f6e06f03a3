// Stand-in for Minecraft 1.18.2: how an item is shown while used.
package net.minecraft.world.item;

public enum UseAnim {
	NONE, EAT, DRINK, BLOCK, BOW
}
