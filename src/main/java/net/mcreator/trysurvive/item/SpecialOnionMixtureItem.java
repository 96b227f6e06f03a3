/*
 * Defines a single-stack drinkable food with a fixed tooltip line. When a drink finishes, vanilla
 * food handling runs first and then the mod procedure runs with the drinking entity. The
 * constructor sets nutrition 3 and saturation modifier 0.5.
 */
package net.mcreator.trysurvive.item;

import java.util.List;

import net.mcreator.trysurvive.procedures.SpecialOnionMixturePlayerFinishesUsingItemProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class SpecialOnionMixtureItem extends Item {
	public SpecialOnionMixtureItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40758_).m_41487_(1).m_41497_(Rarity.COMMON)

				.m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.5f).m_38767_()));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		// DRINK changes only the use animation and sound, while the item is still consumed through
		// the food path set up in the constructor.
		return UseAnim.DRINK;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The tooltip line is a literal TextComponent, so it is shown untranslated in every
		// language.
		list.add(new TextComponent("Decrease chance of diseases"));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// super applies the food and shrinks the stack, and its result is returned so the held
		// slot reflects the consumption.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();

		// Runs after consumption, so the procedure sees the entity after the food has been eaten.
		SpecialOnionMixturePlayerFinishesUsingItemProcedure.execute(entity);
		return retval;
	}
}
