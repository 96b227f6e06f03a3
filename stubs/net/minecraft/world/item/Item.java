// Stand-in for Minecraft 1.18.2: a kind of item: stack size, rarity, food, using and eating.
package net.minecraft.world.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements ItemLike {
	private final int maxStackSize;
	private final int maxDamage;
	@Nullable
	private final FoodProperties foodProperties;

	public Item(Properties properties) {
		this.maxStackSize = properties.maxStackSize;
		this.maxDamage = properties.maxDamage;
		this.foodProperties = properties.foodProperties;
	}

	@Override
	public Item asItem() {
		return this;
	}

	public int getMaxStackSize() {
		return maxStackSize;
	}

	public int getMaxDamage() {
		return maxDamage;
	}

	// isEdible
	public boolean m_41472_() {
		return foodProperties != null;
	}

	// getFoodProperties
	@Nullable
	public FoodProperties m_41473_() {
		return foodProperties;
	}

	// getUseAnimation
	public UseAnim m_6164_(ItemStack stack) {
		return m_41472_() ? UseAnim.EAT : UseAnim.NONE;
	}

	// appendHoverText
	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
	}

	// use: food starts being eaten when the player may eat; anything else does nothing
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
		if (!m_41472_())
			return new InteractionResultHolder<>(InteractionResult.PASS, stack);
		// Vanilla also lets always-edible food be eaten on a full bar, and starts using the item;
		// here neither happens.
		if (!player.m_150110_().invulnerable && player.m_36324_().m_38702_() >= 20)
			return new InteractionResultHolder<>(InteractionResult.FAIL, stack);
		return new InteractionResultHolder<>(InteractionResult.CONSUME, stack);
	}

	// finishUsingItem: eating feeds a player and takes one from the stack (not in creative)
	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
		if (!m_41472_())
			return stack;
		if (entity instanceof Player player) {
			// Only food and saturation change here; vanilla also applies the food's effects and
			// plays the eating sound.
			player.m_36324_().eat(foodProperties);
			if (player.m_150110_().f_35937_)
				return stack;
		}
		stack.m_41774_(1);
		return stack;
	}

	public static class Properties {
		int maxStackSize = 64;
		int maxDamage;
		FoodProperties foodProperties;

		// tab: creative tabs only sort the creative inventory
		public Properties m_41491_(CreativeModeTab tab) {
			return this;
		}

		// stacksTo
		public Properties m_41487_(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}

		// rarity
		public Properties m_41497_(Rarity rarity) {
			// Rarity is dropped here; vanilla keeps it to colour the item's name.
			return this;
		}

		// food
		public Properties m_41489_(FoodProperties food) {
			this.foodProperties = food;
			return this;
		}

		public Properties durability(int maxDamage) {
			this.maxDamage = maxDamage;
			this.maxStackSize = 1;
			return this;
		}
	}
}
