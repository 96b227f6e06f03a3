/*
 * Defines the mod's gameplay settings as GameRules keys. Each public static final field holds the
 * GameRules.Key that GameRules.m_46189_ returns for a rule name, the PLAYER category and an
 * IntegerValue or BooleanValue built from the literal given. The fields are set once, in
 * declaration order, when the class is initialised, and are never reassigned. Any code can use
 * them as shared handles to the same rules.
 */
package net.mcreator.trysurvive.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

/**
 * The MOD bus is chosen here, but the class declares no methods at all, so the annotation adds no
 * listeners of its own; the static field initialisers below do all of the work.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TrysurviveModGameRules {

	/**
	 * Each key is typed by its value kind: this one is an IntegerValue built with the literal 1,
	 * so the generic type keeps it from being passed where a BooleanValue key is expected.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> FOODDEPLETINGVALUE = GameRules.m_46189_("foodDepletingValue", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(1));

	public static final GameRules.Key<GameRules.IntegerValue> APPLYHUNGER = GameRules.m_46189_("applyHunger", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(6));

	/**
	 * satiation is the first BooleanValue key, with the literal true. Key names across the file
	 * are all distinct strings, and a new entry should keep that, since two rules sharing one name
	 * could not be told apart by name.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> SATIATION = GameRules.m_46189_("satiation", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));

	
	/**
	 * The necrosis settings are three independent keys: a chance (10), a duration (12000) and an
	 * on/off switch (true). Turning applyNecrosis off leaves the stored chance and duration
	 * untouched, so any effect of the switch on the other two depends on the code that reads them.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> NECROSISAPPLYINGCHANCE = GameRules.m_46189_("necrosisApplyingChance", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(10));
	public static final GameRules.Key<GameRules.IntegerValue> NECROSISDURATION = GameRules.m_46189_("necrosisDuration", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(12000));
	public static final GameRules.Key<GameRules.BooleanValue> APPLYNECROSIS = GameRules.m_46189_("applyNecrosis", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	
	/**
	 * applyFlu and fluChanceIncrease (25) are separate keys; fluDuration and fluRainInfluence are
	 * declared further down, so all four must be looked at together when tracing flu settings.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> APPLYFLU = GameRules.m_46189_("applyFlu", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.IntegerValue> FLUCHANCEINCREASE = GameRules.m_46189_("fluChanceIncrease", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(25));
	

	/**
	 * Only the on/off switches for parasites and stroke are here; their durations (2400 and 100)
	 * and chances sit in the block starting at hungerDuration.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> APPLYPARASITES = GameRules.m_46189_("applyParasites", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> APPLYSTROKE = GameRules.m_46189_("applyStroke", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	
	public static final GameRules.Key<GameRules.BooleanValue> APPLYSEVEREBURN = GameRules.m_46189_("applySevereBurn", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	
	public static final GameRules.Key<GameRules.BooleanValue> APPLYSCORCH = GameRules.m_46189_("applyScorch", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> DROWNEDCANDROWN = GameRules.m_46189_("drownedCanDrown", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	
	public static final GameRules.Key<GameRules.BooleanValue> APPLYSTARVATION = GameRules.m_46189_("applyStarvation", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	
	public static final GameRules.Key<GameRules.BooleanValue> APPLYRABIES = GameRules.m_46189_("applyRabies", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	
	public static final GameRules.Key<GameRules.BooleanValue> DRAINFOODAFTERSLEEPING = GameRules.m_46189_("drainFoodAfterSleeping", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	/**
	 * The deep-wounds switch pairs with healthCapAtDeepWounds (10) on the next line and
	 * deepWoundsDuration (600) much further down, so searching by name finds all three more
	 * reliably than position does.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> APPLYDEEPWOUNDS = GameRules.m_46189_("applyDeepWounds", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.IntegerValue> HEALTHCAPATDEEPWOUNDS = GameRules.m_46189_("healthCapAtDeepWounds", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(10));

	public static final GameRules.Key<GameRules.BooleanValue> BURNINGAIROFHELL = GameRules.m_46189_("burningAirOfHell", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> FREEZINGOFTHEVOID = GameRules.m_46189_("freezingOfTheVoid", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	
	public static final GameRules.Key<GameRules.BooleanValue> MINERSPOISONING = GameRules.m_46189_("minersPoisoning", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));


	
	/**
	 * This block holds durations and chances for rules switched elsewhere in the file. Unlike the
	 * necrosis chance of 10, parasitesChance and strokeChance start from the literal 0.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> HUNGERDURATION = GameRules.m_46189_("hungerDuration", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(10));
	public static final GameRules.Key<GameRules.IntegerValue> FLUDURATION = GameRules.m_46189_("fluDuration", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(600));
	public static final GameRules.Key<GameRules.IntegerValue> PARASITEDURATION = GameRules.m_46189_("parasiteDuration", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(2400));
	public static final GameRules.Key<GameRules.IntegerValue> STROKEDURATION = GameRules.m_46189_("strokeDuration", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(100));
	public static final GameRules.Key<GameRules.IntegerValue> PARASITESCHANCE = GameRules.m_46189_("parasitesChance", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(0));
	public static final GameRules.Key<GameRules.IntegerValue> STROKECHANCE = GameRules.m_46189_("strokeChance", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(0));
	
	/**
	 * spidersApplyNecrosis is a separate key from applyNecrosis; both start true, and neither
	 * value is derived from the other here.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> SPIDERSAPPLYNECROSIS = GameRules.m_46189_("spidersApplyNecrosis", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));

	/**
	 * From here on the keys run in alphabetical order within each kind: booleans first, then
	 * integers from bleedingNumberModifier on. Every boolean above this point starts true, but in
	 * this run adminShowProgressionEct, applyAdrenalineRush, disableStartingAilments,
	 * how2Hardcore, maintenanceOfCleanliness, quickCalmDown and four t2s keys start false.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> ADMINSHOWPROGRESSIONECT = GameRules.m_46189_("adminShowProgressionEct", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> APPLYADRENALINERUSH = GameRules.m_46189_("applyAdrenalineRush", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> APPLYBLEEDING = GameRules.m_46189_("applyBleeding", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> APPLYCOLD = GameRules.m_46189_("applyCold", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> APPLYFEVER = GameRules.m_46189_("applyFever", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> APPLYINDIGESTION = GameRules.m_46189_("applyIndigestion", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> APPLYPNEUMONIA = GameRules.m_46189_("applyPneumonia", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> CLEANLINESSPARTICLES = GameRules.m_46189_("cleanlinessParticles", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	/**
	 * disableStartingAilments (false) and startWithAilment (true) are independent keys with
	 * related names; how the two combine is decided only by the code that reads them, not here.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> DISABLESTARTINGAILMENTS = GameRules.m_46189_("disableStartingAilments", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> EXHAUSTION = GameRules.m_46189_("exhaustion", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> FATIGUE = GameRules.m_46189_("fatigue", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> HOW2HARDCORE = GameRules.m_46189_("how2Hardcore", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> MAINTENANCEOFCLEANLINESS = GameRules.m_46189_("maintenanceOfCleanliness", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> QUICKCALMDOWN = GameRules.m_46189_("quickCalmDown", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> STARTWITHAILMENT = GameRules.m_46189_("startWithAilment", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> T2SBALANCEDTEMPERATURE = GameRules.m_46189_("t2sBalancedTemperature", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> T2SBETTERSTARTINGTEMPERATURE = GameRules.m_46189_("t2sBetterStartingTemperature", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> T2SCOMFORTABLESLEEP = GameRules.m_46189_("t2sComfortableSleep", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> T2SDISABLESPECIALSTATS = GameRules.m_46189_("t2sDisableSpecialStats", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> T2SEXHAUSTIONTEXTINDICATORS = GameRules.m_46189_("t2sExhaustionTextIndicators", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> T2STEMPERATURETEXTINDICATORS = GameRules.m_46189_("t2sTemperatureTextIndicators", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> T2SUNCLEARABLEEFFECTS = GameRules.m_46189_("t2sUnclearableEffects", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	/**
	 * bleedingNumberModifier starts at 0, while cleanlinessIncrease, fluRainInfluence and
	 * t2sDiseaseBasedAilmentsChanceIncrease start at 100; each literal goes as is to
	 * IntegerValue.m_46312_, and nothing in this class bounds it.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> BLEEDINGNUMBERMODIFIER = GameRules.m_46189_("bleedingNumberModifier", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(0));
	public static final GameRules.Key<GameRules.IntegerValue> CLEANLINESSINCREASE = GameRules.m_46189_("cleanlinessIncrease", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(100));
	public static final GameRules.Key<GameRules.IntegerValue> COLDDURATION = GameRules.m_46189_("coldDuration", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(600));
	public static final GameRules.Key<GameRules.IntegerValue> CURINGITEMSDURATION = GameRules.m_46189_("curingItemsDuration", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(5));
	public static final GameRules.Key<GameRules.IntegerValue> DEEPWOUNDSDURATION = GameRules.m_46189_("deepWoundsDuration", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(600));
	public static final GameRules.Key<GameRules.IntegerValue> FEVERDURATION = GameRules.m_46189_("feverDuration", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(600));
	public static final GameRules.Key<GameRules.IntegerValue> FLURAININFLUENCE = GameRules.m_46189_("fluRainInfluence", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(100));
	public static final GameRules.Key<GameRules.IntegerValue> INDIGESTIONDURATION = GameRules.m_46189_("indigestionDuration", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(300));
	public static final GameRules.Key<GameRules.IntegerValue> INFECTIONPROGRESSIONREQUIRED = GameRules.m_46189_("infectionProgressionRequired", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(1000));
	public static final GameRules.Key<GameRules.IntegerValue> PNEUMONIADURATION = GameRules.m_46189_("pneumoniaDuration", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(1200));
	public static final GameRules.Key<GameRules.IntegerValue> RABIESDURATION = GameRules.m_46189_("rabiesDuration", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(2400));
	public static final GameRules.Key<GameRules.IntegerValue> T2SBLINDNESSDURATION = GameRules.m_46189_("t2sBlindnessDuration", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(10));
	public static final GameRules.Key<GameRules.IntegerValue> T2SDISEASEBASEDAILMENTSCHANCEINCREASE = GameRules.m_46189_("t2sDiseaseBasedAilmentsChanceIncrease", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(100));
	public static final GameRules.Key<GameRules.IntegerValue> T2SNAUSEADURATION = GameRules.m_46189_("t2sNauseaDuration", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(10));
	public static final GameRules.Key<GameRules.IntegerValue> T2SWITHERDURATION = GameRules.m_46189_("t2sWitherDuration", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(5));
}
