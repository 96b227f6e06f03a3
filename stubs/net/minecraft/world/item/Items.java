// Stand-in for Minecraft 1.18.2: the vanilla items the mod uses, and a few the host gives (bread, armour).
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item AIR = register("air", new Item(new Item.Properties()));
	// EMERALD
	public static final Item f_42616_ = register("emerald", new Item(new Item.Properties()));
	// GLASS_BOTTLE
	public static final Item f_42590_ = register("glass_bottle", new Item(new Item.Properties()));
	// BOWL
	public static final Item f_42399_ = register("bowl", new Item(new Item.Properties()));
	// HONEYCOMB
	public static final Item f_42784_ = register("honeycomb", new Item(new Item.Properties()));
	// MAGMA_CREAM
	public static final Item f_42542_ = register("magma_cream", new Item(new Item.Properties()));
	// COCOA_BEANS
	public static final Item f_42533_ = register("cocoa_beans", new Item(new Item.Properties()));
	// CHICKEN
	public static final Item f_42581_ = register("chicken", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.3f).m_38767_())));
	// RABBIT
	public static final Item f_42697_ = register("rabbit", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3f).m_38767_())));
	// POISONOUS_POTATO
	public static final Item f_42675_ = register("poisonous_potato", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.3f).m_38767_())));
	// MUTTON
	public static final Item f_42658_ = register("mutton", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.3f).m_38767_())));
	// POTATO
	public static final Item f_42620_ = register("potato", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0.3f).m_38767_())));
	// ROTTEN_FLESH
	public static final Item f_42583_ = register("rotten_flesh", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.1f).m_38767_())));
	// BEEF
	public static final Item f_42579_ = register("beef", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3f).m_38767_())));
	// PUFFERFISH
	public static final Item f_42529_ = register("pufferfish", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0.1f).m_38767_())));
	// SALMON
	public static final Item f_42527_ = register("salmon", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.1f).m_38767_())));
	// COD
	public static final Item f_42526_ = register("cod", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.1f).m_38767_())));
	// PORKCHOP
	public static final Item f_42485_ = register("porkchop", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3f).m_38767_())));
	// HONEY_BOTTLE
	public static final Item f_42787_ = register("honey_bottle", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.1f).m_38767_())));
	// GOLDEN_APPLE
	public static final Item f_42436_ = register("golden_apple", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(1.2f).m_38767_())));
	// ENCHANTED_GOLDEN_APPLE
	public static final Item f_42437_ = register("enchanted_golden_apple", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(1.2f).m_38767_())));
	/**
	 * These foods keep vanilla nutrition and saturation but lack its effects, meat flags and the
	 * golden apples' always-edible flag; vanilla honey bottles also stack to 16 and leave a glass
	 * bottle.
	 */
	public static final Item BREAD = register("bread", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(5).m_38758_(0.6f).m_38767_())));
	// MILK_BUCKET: drinking it clears every effect and leaves a bucket
	public static final Item f_42455_ = register("milk_bucket", new DrinkItem("bucket") {
		@Override
		public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
			// Clears every effect directly, with no removal hooks; Forge's milk cures only effects
			// that list milk as a cure.
			entity.getActiveEffectsMap().clear();
			return super.m_5922_(stack, level, entity);
		}
	});
	// POTION: a water bottle here, which leaves a glass bottle
	public static final Item f_42589_ = register("potion", new DrinkItem("glass_bottle"));
	/**
	 * Stacks to 64 here; a vanilla bucket stacks to 16 and picks up fluids.
	 */
	public static final Item BUCKET = register("bucket", new Item(new Item.Properties()));
	public static final Item IRON_HELMET = register("iron_helmet", new ArmorItem(EquipmentSlot.HEAD, 2, 165));
	public static final Item IRON_CHESTPLATE = register("iron_chestplate", new ArmorItem(EquipmentSlot.CHEST, 6, 240));
	public static final Item IRON_LEGGINGS = register("iron_leggings", new ArmorItem(EquipmentSlot.LEGS, 5, 225));
	public static final Item IRON_BOOTS = register("iron_boots", new ArmorItem(EquipmentSlot.FEET, 2, 195));

	private static Item register(String name, Item item) {
		item.setRegistryName(name);
		ForgeRegistries.ITEMS.register(item);
		return item;
	}

	/** A drink that may always be drunk and leaves an empty container. */
	private static class DrinkItem extends Item {
		private final String container;

		DrinkItem(String container) {
			super(new Item.Properties().m_41487_(1));
			this.container = container;
		}

		@Override
		public UseAnim m_6164_(ItemStack stack) {
			return UseAnim.DRINK;
		}

		@Override
		public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
			// Ignores the hand and starts no use; vanilla starts using the stack in the given
			// hand.
			return new InteractionResultHolder<>(InteractionResult.CONSUME, player.m_21205_());
		}

		@Override
		public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
			// Shrinks even in creative, unlike vanilla milk and potions.
			stack.m_41774_(1);
			return stack.m_41619_() ? new ItemStack(ForgeRegistries.ITEMS.getValue(new net.minecraft.resources.ResourceLocation(container))) : stack;
		}
	}
}
