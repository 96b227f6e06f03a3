// Stand-in for Forge's networking: what a message handler is given.
package net.minecraftforge.network;

import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
	public static class Context {
		private final NetworkDirection direction;

		public Context(NetworkDirection direction) {
			this.direction = direction;
		}

		public NetworkDirection getDirection() {
			return direction;
		}

		/** The host runs the game on one thread, so the work runs at once. */
		public void enqueueWork(Runnable work) {
			work.run();
		}

		/** Marks the message handled; the host has nothing else that would handle it. */
		public void setPacketHandled(boolean packetHandled) {
		}
	}
}
