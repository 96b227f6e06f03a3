/*
 * Declares the mod's items in a Forge DeferredRegister under the "trysurvive" namespace. Most
 * entries pair a lowercase registry name with a supplier that builds the item. One entry goes
 * through the block() helper, which wraps a block from TrysurviveModBlocks in a BlockItem. The
 * suppliers do not run when the class loads: Forge calls them when the item registry fires, and
 * only if REGISTRY has been attached to the mod event bus. Other classes read the returned
 * RegistryObject handles, such as the trade handler, which calls get() on them after registration.
 */
package net.mcreator.trysurvive.init;

import net.mcreator.trysurvive.item.AloeAndHoneyInfusionItem;
import net.mcreator.trysurvive.item.AloeBasedProtectiveSalveItem;
import net.mcreator.trysurvive.item.AloePlasterItem;
import net.mcreator.trysurvive.item.BonemealwithaloeItem;
import net.mcreator.trysurvive.item.CaffeinePillsItem;
import net.mcreator.trysurvive.item.HoneyAndAloeInBottleItem;
import net.mcreator.trysurvive.item.NecrosisHealingMixtureItem;
import net.mcreator.trysurvive.item.SoapItem;
import net.mcreator.trysurvive.item.SpecialOnionMixtureItem;
import net.mcreator.trysurvive.item.StressReducingPillsItem;
import net.mcreator.trysurvive.item.T2SAchievementAllByMyselfItem;
import net.mcreator.trysurvive.item.T2SAchievementAthleticItem;
import net.mcreator.trysurvive.item.T2SAchievementBUGgyFoodItem;
import net.mcreator.trysurvive.item.T2SAchievementCriticalConditionItem;
import net.mcreator.trysurvive.item.T2SAchievementDiseaseTesterItem;
import net.mcreator.trysurvive.item.T2SAchievementItemCamperItem;
import net.mcreator.trysurvive.item.T2SAchievementItemItem;
import net.mcreator.trysurvive.item.T2SAchievementMercifulItem;
import net.mcreator.trysurvive.item.T2SAchievementNearDeathExperienceItem;
import net.mcreator.trysurvive.item.T2SAchievementPatientZeroItem;
import net.mcreator.trysurvive.item.T2SAchievementPredatorItem;
import net.mcreator.trysurvive.item.T2SAchievementSleepThroughItItem;
import net.mcreator.trysurvive.item.T2SAchievementSunSonItem;
import net.mcreator.trysurvive.item.T2SAchievementSurvivalMasterItem;
import net.mcreator.trysurvive.item.T2SAchievementTopOfTheFoodChainItem;
import net.mcreator.trysurvive.item.TemperatureRegulatingPillsItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TrysurviveModItems {
	/**
	 * This must stay the first static field. Static initializers run top to bottom, and every
	 * later field and the block() helper call REGISTRY.register, so moving it below them would
	 * leave it null during class initialization.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "trysurvive");
	/**
	 * Each name becomes the path of a "trysurvive:" id, so it must be unique within this register
	 * and use only lowercase resource-location characters. The supplier builds the item object
	 * when Forge invokes it, not when this field is initialized.
	 */
	public static final RegistryObject<Item> T_2_S_ACHIEVEMENT_ITEM = REGISTRY.register("t_2_s_achievement_item", () -> new T2SAchievementItemItem());
	public static final RegistryObject<Item> T_2_S_ACHIEVEMENT_ITEM_CAMPER = REGISTRY.register("t_2_s_achievement_item_camper", () -> new T2SAchievementItemCamperItem());
	public static final RegistryObject<Item> T_2_S_ACHIEVEMENT_PREDATOR = REGISTRY.register("t_2_s_achievement_predator", () -> new T2SAchievementPredatorItem());
	public static final RegistryObject<Item> T_2_S_ACHIEVEMENT_TOP_OF_THE_FOOD_CHAIN = REGISTRY.register("t_2_s_achievement_top_of_the_food_chain", () -> new T2SAchievementTopOfTheFoodChainItem());
	public static final RegistryObject<Item> T_2_S_ACHIEVEMENT_MERCIFUL = REGISTRY.register("t_2_s_achievement_merciful", () -> new T2SAchievementMercifulItem());
	public static final RegistryObject<Item> T_2_S_ACHIEVEMENT_CRITICAL_CONDITION = REGISTRY.register("t_2_s_achievement_critical_condition", () -> new T2SAchievementCriticalConditionItem());
	public static final RegistryObject<Item> T_2_S_ACHIEVEMENT_NEAR_DEATH_EXPERIENCE = REGISTRY.register("t_2_s_achievement_near_death_experience", () -> new T2SAchievementNearDeathExperienceItem());
	public static final RegistryObject<Item> T_2_S_ACHIEVEMENT_PATIENT_ZERO = REGISTRY.register("t_2_s_achievement_patient_zero", () -> new T2SAchievementPatientZeroItem());
	public static final RegistryObject<Item> T_2_S_ACHIEVEMENT_SURVIVAL_MASTER = REGISTRY.register("t_2_s_achievement_survival_master", () -> new T2SAchievementSurvivalMasterItem());
	public static final RegistryObject<Item> SPECIAL_ONION_MIXTURE = REGISTRY.register("special_onion_mixture", () -> new SpecialOnionMixtureItem());
	/**
	 * Unlike its neighbours, this entry goes through block(). The item takes its name from the
	 * ALOE block's id instead of a literal, and the helper places it in the creative tab f_40750_.
	 */
	public static final RegistryObject<Item> ALOE = block(TrysurviveModBlocks.ALOE, CreativeModeTab.f_40750_);
	public static final RegistryObject<Item> ALOE_BASED_PROTECTIVE_SALVE = REGISTRY.register("aloe_based_protective_salve", () -> new AloeBasedProtectiveSalveItem());
	public static final RegistryObject<Item> BONEMEALWITHALOE = REGISTRY.register("bonemealwithaloe", () -> new BonemealwithaloeItem());
	public static final RegistryObject<Item> SOAP = REGISTRY.register("soap", () -> new SoapItem());
	public static final RegistryObject<Item> TEMPERATURE_REGULATING_PILLS = REGISTRY.register("temperature_regulating_pills", () -> new TemperatureRegulatingPillsItem());
	public static final RegistryObject<Item> NECROSIS_HEALING_MIXTURE = REGISTRY.register("necrosis_healing_mixture", () -> new NecrosisHealingMixtureItem());
	public static final RegistryObject<Item> STRESS_REDUCING_PILLS = REGISTRY.register("stress_reducing_pills", () -> new StressReducingPillsItem());
	public static final RegistryObject<Item> CAFFEINE_PILLS = REGISTRY.register("caffeine_pills", () -> new CaffeinePillsItem());
	public static final RegistryObject<Item> T_2_S_ACHIEVEMENT_BU_GGY_FOOD = REGISTRY.register("t_2_s_achievement_bu_ggy_food", () -> new T2SAchievementBUGgyFoodItem());
	public static final RegistryObject<Item> T_2_S_ACHIEVEMENT_SUN_SON = REGISTRY.register("t_2_s_achievement_sun_son", () -> new T2SAchievementSunSonItem());
	public static final RegistryObject<Item> T_2_S_ACHIEVEMENT_SLEEP_THROUGH_IT = REGISTRY.register("t_2_s_achievement_sleep_through_it", () -> new T2SAchievementSleepThroughItItem());
	public static final RegistryObject<Item> T_2_S_ACHIEVEMENT_ALL_BY_MYSELF = REGISTRY.register("t_2_s_achievement_all_by_myself", () -> new T2SAchievementAllByMyselfItem());
	public static final RegistryObject<Item> ALOE_PLASTER = REGISTRY.register("aloe_plaster", () -> new AloePlasterItem());
	public static final RegistryObject<Item> HONEY_AND_ALOE_IN_BOTTLE = REGISTRY.register("honey_and_aloe_in_bottle", () -> new HoneyAndAloeInBottleItem());
	public static final RegistryObject<Item> ALOE_AND_HONEY_INFUSION = REGISTRY.register("aloe_and_honey_infusion", () -> new AloeAndHoneyInfusionItem());
	public static final RegistryObject<Item> T_2_S_ACHIEVEMENT_ATHLETIC = REGISTRY.register("t_2_s_achievement_athletic", () -> new T2SAchievementAthleticItem());
	public static final RegistryObject<Item> T_2_S_ACHIEVEMENT_DISEASE_TESTER = REGISTRY.register("t_2_s_achievement_disease_tester", () -> new T2SAchievementDiseaseTesterItem());

	/**
	 * Registers a BlockItem for a block that is already declared. The block's id is read
	 * immediately, but the block itself is resolved only inside the supplier.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		// block.get() works here because Forge fires block registration before item registration,
		// so the block exists by the time this supplier runs. Calling it outside the supplier
		// during class loading would fail, because the block would not be registered yet. The tab
		// is applied to the item's properties through m_41491_.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
