/*
 * Adds the mod's items to villager trade lists when Forge builds each profession's trades,
 * appending to the per-level lists instead of replacing vanilla offers. Only the professions
 * f_35589_ and f_35590_ are matched, by identity comparison; any other profession passes through
 * unchanged.
 */
package net.mcreator.trysurvive.init;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TrysurviveModTrades {
	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		// getTrades() maps villager level to its offer list. In BasicItemListing the trailing
		// numbers are max uses, villager experience and price multiplier. So this level-1 offer
		// takes 8 of f_42616_ plus one f_42590_ for one onion mixture, can be used 16 times before
		// restocking, gives 2 experience and has a 0.05 multiplier.
		if (event.getType() == VillagerProfession.f_35589_) {
			event.getTrades().get(1).add(new BasicItemListing(new ItemStack(Items.f_42616_, 8), new ItemStack(Items.f_42590_),

					new ItemStack(TrysurviveModItems.SPECIAL_ONION_MIXTURE.get()), 16, 2, 0.05f));
			// This two-stack form reverses the direction: the villager buys one aloe and pays 7 of
			// f_42616_. The 0f multiplier keeps the price from shifting with demand.
			event.getTrades().get(3).add(new BasicItemListing(new ItemStack(TrysurviveModBlocks.ALOE.get()),

					new ItemStack(Items.f_42616_, 7), 16, 20, 0f));
			event.getTrades().get(4).add(new BasicItemListing(new ItemStack(Items.f_42616_, 3), new ItemStack(Items.f_42784_, 3),

					new ItemStack(TrysurviveModItems.SOAP.get()), 16, 20, 0.05f));
			event.getTrades().get(4).add(new BasicItemListing(new ItemStack(Items.f_42616_, 15),

					new ItemStack(TrysurviveModItems.STRESS_REDUCING_PILLS.get()), 16, 20, 0.05f));
			event.getTrades().get(5).add(new BasicItemListing(new ItemStack(Items.f_42616_, 25), new ItemStack(Items.f_42542_),

					new ItemStack(TrysurviveModItems.TEMPERATURE_REGULATING_PILLS.get()), 16, 20, 0.05f));
			// This is a second level-3 offer, appended after the aloe purchase, so both entries
			// sit in the same list in that order.
			event.getTrades().get(3).add(new BasicItemListing(new ItemStack(Items.f_42616_, 6), new ItemStack(TrysurviveModBlocks.ALOE.get()),

					new ItemStack(TrysurviveModItems.ALOE_PLASTER.get(), 3), 16, 20, 0.05f));
		}
		if (event.getType() == VillagerProfession.f_35590_) {
			event.getTrades().get(1).add(new BasicItemListing(new ItemStack(Items.f_42616_, 6), new ItemStack(Items.f_42590_),

					new ItemStack(TrysurviveModItems.SPECIAL_ONION_MIXTURE.get()), 16, 2, 0.05f));
			event.getTrades().get(3).add(new BasicItemListing(new ItemStack(TrysurviveModItems.BONEMEALWITHALOE.get()),

					new ItemStack(Items.f_42616_, 4), 16, 20, 0f));
			event.getTrades().get(5).add(new BasicItemListing(new ItemStack(Items.f_42616_, 15), new ItemStack(Items.f_42533_, 25),

					new ItemStack(TrysurviveModItems.CAFFEINE_PILLS.get()), 16, 20, 0.05f));
		}
	}
}
