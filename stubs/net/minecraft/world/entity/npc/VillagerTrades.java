// Stand-in for Minecraft 1.18.2: villager trades.
package net.minecraft.world.entity.npc;

import java.util.Random;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.trading.MerchantOffer;

public class VillagerTrades {
	/** One offer a villager of some level may make. */
	public interface ItemListing {
		MerchantOffer getOffer(Entity trader, Random random);
	}
}
