// Stand-in for Minecraft 1.18.2: the enchantments the mod reads.
package net.minecraft.world.item.enchantment;

public class Enchantments {
	// ALL_DAMAGE_PROTECTION
	public static final Enchantment f_44965_ = new Enchantment("protection");
	// FIRE_PROTECTION
	public static final Enchantment f_44966_ = new Enchantment("fire_protection");
}
