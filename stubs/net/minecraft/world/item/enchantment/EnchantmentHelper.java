// Stand-in for Minecraft 1.18.2: reads enchantments off item stacks.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	// getItemEnchantmentLevel
	public static int m_44843_(Enchantment enchantment, ItemStack stack) {
		return stack.m_41619_() ? 0 : stack.getEnchantments().getOrDefault(enchantment, 0);
	}
}
