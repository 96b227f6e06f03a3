/*
 * Creates the mod's block deferred register under the mod id and adds one plain block, aloe, whose
 * supplier builds it only when Forge fills the block registry.
 */
package net.mcreator.trysurvive.init;

import net.mcreator.trysurvive.TrysurviveMod;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TrysurviveModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, TrysurviveMod.MODID);
	public static final RegistryObject<Block> ALOE = REGISTRY.register("aloe", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76300_)));
}
