// Stand-in for Minecraft 1.18.2: one trade: what the villager asks and what it gives.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public record MerchantOffer(ItemStack costA, ItemStack costB, ItemStack result, int maxUses, int xp, float priceMultiplier) {
	@Override
	public String toString() {
		return costA + (costB.m_41619_() ? "" : " + " + costB) + " -> " + result + " (max " + maxUses + " uses, " + xp + " xp)";
	}
}
