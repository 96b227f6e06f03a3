/*
 * Creates an empty deferred register for world-generation features under the mod id; nothing is
 * added to it here.
 */
package net.mcreator.trysurvive.init;

import net.mcreator.trysurvive.TrysurviveMod;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class TrysurviveModFeatures {
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, TrysurviveMod.MODID);
}
