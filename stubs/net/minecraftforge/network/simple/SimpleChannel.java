// Stand-in for Forge's networking: a channel that encodes a message to bytes, decodes it and runs its handler on the receiving side.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Message<T>(int index, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Message<?>> messages = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		// The index is stored but not read in this stub; Forge writes it as the discriminator
		// byte.
		messages.put(messageType, new Message<>(index, encoder, decoder, messageConsumer));
	}

	/** Delivers to the client of the target player, if that player is the one the local client plays. */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Minecraft client = Minecraft.m_91087_();
		if (!(target.target() instanceof ServerPlayer player) || client.f_91074_ == null || !client.f_91074_.m_36316_().getId().equals(player.m_36316_().getId()))
			return;
		// No packet is sent: the message is encoded, decoded and handled in the same process and
		// thread.
		deliver(message, NetworkDirection.PLAY_TO_CLIENT);
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkDirection direction) {
		Message<M> registered = (Message<M>) messages.get(message.getClass());
		if (registered == null)
			throw new IllegalArgumentException("Message " + message.getClass() + " is not registered on channel " + name);
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		registered.encoder().accept(message, buffer);
		M received = registered.decoder().apply(buffer.flip());
		NetworkEvent.Context context = new NetworkEvent.Context(direction);
		registered.handler().accept(received, () -> context);
	}
}
