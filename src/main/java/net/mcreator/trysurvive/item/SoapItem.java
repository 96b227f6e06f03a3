/*
 * Defines soap as an item whose right click first does the usual item use and then runs the soap
 * procedure, which acts only while the player is in water.
 */
package net.mcreator.trysurvive.item;

import net.mcreator.trysurvive.procedures.SoapRightClickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class SoapItem extends Item {
	public SoapItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40753_).m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// For an item with no use of its own the base result passes; it is returned unchanged
		// after the procedure has run.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		SoapRightClickedProcedure.execute(world, entity);
		return ar;
	}
}
