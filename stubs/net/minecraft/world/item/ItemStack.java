// Stand-in for Minecraft 1.18.2: a stack of items with count, damage and enchantments.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	// EMPTY
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
	@Nullable
	private final Item item;
	private int count;
	private int damage;
	/**
	 * Enchantments sit in a plain map here; vanilla keeps them in the stack's NBT tag.
	 */
	private final Map<Enchantment, Integer> enchantments = new HashMap<>();

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	// getItem
	public Item m_41720_() {
		return m_41619_() ? Items.AIR : item;
	}

	// isEmpty
	public boolean m_41619_() {
		return this == f_41583_ || item == null || item == Items.AIR || count <= 0;
	}

	public int getCount() {
		return m_41619_() ? 0 : count;
	}

	public int getMaxStackSize() {
		return m_41720_().getMaxStackSize();
	}

	public void grow(int amount) {
		count += amount;
	}

	// shrink
	public void m_41774_(int amount) {
		count -= amount;
	}

	public ItemStack split(int amount) {
		ItemStack part = copy();
		part.count = Math.min(amount, count);
		count -= part.count;
		return part;
	}

	public ItemStack copy() {
		if (m_41619_())
			return f_41583_;
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		copy.enchantments.putAll(enchantments);
		return copy;
	}

	// getMaxDamage
	public int m_41776_() {
		return m_41720_().getMaxDamage();
	}

	// setDamageValue
	public void m_41721_(int damage) {
		this.damage = Math.max(0, damage);
	}

	// hurt: wears a damageable item; true when it breaks
	public boolean m_41629_(int amount, Random random, @Nullable ServerPlayer player) {
		if (m_41776_() <= 0 || amount <= 0)
			return false;
		// The random and the player are ignored: there is no Unbreaking roll and no advancement
		// trigger, both of which vanilla has.
		m_41721_(damage + amount);
		return damage >= m_41776_();
	}

	// isEnchantable: a single damageable item that has no enchantment yet
	public boolean m_41792_() {
		return m_41720_().getMaxStackSize() == 1 && m_41776_() > 0 && enchantments.isEmpty();
	}

	public Map<Enchantment, Integer> getEnchantments() {
		return enchantments;
	}

	@Override
	public String toString() {
		return getCount() + " " + (m_41619_() ? "air" : item.getRegistryName().m_135815_());
	}
}
