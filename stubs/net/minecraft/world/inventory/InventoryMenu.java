// Stand-in for Minecraft 1.18.2: the player's own inventory screen, with its 2x2 crafting grid.
package net.minecraft.world.inventory;

public class InventoryMenu {
	private final CraftingContainer craftSlots = new CraftingContainer(4);

	// getCraftSlots
	public CraftingContainer m_39730_() {
		return craftSlots;
	}
}
