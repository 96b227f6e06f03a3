/*
 * A food item that runs AloeBasedProtectiveSalvePlayerFinishesUsingItemProcedure on whoever
 * finishes using it. It also hands back a new Items.f_42399_ stack. That stack either replaces the
 * used stack or goes to the player's inventory.
 */
package net.mcreator.trysurvive.item;

import net.mcreator.trysurvive.procedures.AloeBasedProtectiveSalvePlayerFinishesUsingItemProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class AloeBasedProtectiveSalveItem extends Item {
	public AloeBasedProtectiveSalveItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40753_).m_41487_(64).m_41497_(Rarity.COMMON)

				.m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0.1f).m_38767_()));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The stack is built before anything else so both exits below hand out the same one.
		ItemStack retval = new ItemStack(Items.f_42399_);
		// Super runs first, so the emptiness check below sees the used stack as super left it.
		super.m_5922_(itemstack, world, entity);
		AloeBasedProtectiveSalvePlayerFinishesUsingItemProcedure.execute(entity);
		// When nothing is left, the new stack is returned in place of the used one; otherwise the
		// used stack is returned and the new stack goes to the player.
		if (itemstack.m_41619_()) {
			return retval;
		} else {
			if (entity instanceof Player player) {
				// If m_36054_ returns false, the stack is passed to m_36176_ instead. A player
				// with f_35937_ set gets no extra stack at all.
				if (!player.m_150110_().f_35937_)
					if (!player.m_150109_().m_36054_(retval))
						player.m_36176_(retval, false);

			}
			return itemstack;
		}
	}
}
