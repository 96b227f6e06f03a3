/*
 * A plain item with no behaviour of its own; null is passed where the soap item gives a creative
 * tab.
 */
package net.mcreator.trysurvive.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class T2SAchievementAllByMyselfItem extends Item {
	public T2SAchievementAllByMyselfItem() {
		super(new Item.Properties().m_41491_(null).m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
