// Stand-in for Minecraft 1.18.2: a kind of enchantment.
package net.minecraft.world.item.enchantment;

public class Enchantment {
	private final String name;

	Enchantment(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
