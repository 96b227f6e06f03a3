// Stand-in for Minecraft 1.18.2: the client's renderer; only the item pop-up is kept, and announced.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;

public class GameRenderer {
	// displayItemActivation
	public void m_109113_(ItemStack stack) {
		Minecraft.m_91087_().show("screen", "item activation: " + stack);
	}
}
