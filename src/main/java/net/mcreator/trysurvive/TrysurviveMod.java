/*
 * Entry point of the Forge mod: the constructor hands each of the mod's deferred registries to the
 * mod event bus, and a shared network channel lets other code register message types with
 * sequential IDs.
 */
package net.mcreator.trysurvive;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.trysurvive.init.TrysurviveModBlocks;
import net.mcreator.trysurvive.init.TrysurviveModFeatures;
import net.mcreator.trysurvive.init.TrysurviveModItems;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.init.TrysurviveModParticleTypes;
import net.mcreator.trysurvive.init.TrysurviveModPotions;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("trysurvive")
public class TrysurviveMod {
	public static final Logger LOGGER = LogManager.getLogger(TrysurviveMod.class);
	public static final String MODID = "trysurvive";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server accept each other only when both report the same protocol version string.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Each message registration takes the next id starting at 0, so addNetworkMessage must be
	 * called in the same order on client and server.
	 */
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public TrysurviveMod() {
		// Registries must be attached to the mod event bus during construction, before Forge fires
		// its registry events.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		TrysurviveModBlocks.REGISTRY.register(bus);
		TrysurviveModItems.REGISTRY.register(bus);
		TrysurviveModFeatures.REGISTRY.register(bus);
		TrysurviveModMobEffects.REGISTRY.register(bus);
		TrysurviveModPotions.REGISTRY.register(bus);
		TrysurviveModParticleTypes.REGISTRY.register(bus);
	}
}
