/*
 * Creates one instance of each of seven harmful mob effects as static constants, collecting each
 * into a private list as it is made. When Forge fires the MobEffect registration event on the mod
 * bus, it passes the whole list to the game's registry.
 */
package net.mcreator.trysurvive.init;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.trysurvive.potion.DeepWoundsEffectMobEffect;
import net.mcreator.trysurvive.potion.FluEffectMobEffect;
import net.mcreator.trysurvive.potion.NecrosisEffectMobEffect;
import net.mcreator.trysurvive.potion.ParasitesEffectMobEffect;
import net.mcreator.trysurvive.potion.RabiesEffectMobEffect;
import net.mcreator.trysurvive.potion.ScorchedEffectMobEffect;
import net.mcreator.trysurvive.potion.StrokeEffectMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TrysurviveModMobEffects {

	/**
	 * Must stay above the constants: static initialisers run in source order, so a later
	 * declaration would leave the list null at the first register call.
	 */
	private static final List<MobEffect> REGISTRY = new ArrayList<>();

	@SubscribeEvent
	public static void registerMobEffects(RegistryEvent.Register<MobEffect> event) {
			// Running this handler initialises the class first, so all seven constants are already
			// in the list, in field order.
			event.getRegistry().registerAll((MobEffect[]) REGISTRY.toArray(new MobEffect[0]));
	}

	/**
	 * Adds the mob effect and then returns the mob effect as a return in one line.
	 */
	private static MobEffect register(MobEffect mobEffect) {
		REGISTRY.add(mobEffect);
		return mobEffect;
	}

	public static final MobEffect NECROSIS_EFFECT = register(new NecrosisEffectMobEffect());
	public static final MobEffect FLU_EFFECT = register(new FluEffectMobEffect());
	public static final MobEffect PARASITES_EFFECT = register(new ParasitesEffectMobEffect());
	public static final MobEffect STROKE_EFFECT = register(new StrokeEffectMobEffect());
	public static final MobEffect SCORCHED_EFFECT = register(new ScorchedEffectMobEffect());
	public static final MobEffect RABIES_EFFECT = register(new RabiesEffectMobEffect());
	public static final MobEffect DEEP_WOUNDS_EFFECT = register(new DeepWoundsEffectMobEffect());
}
