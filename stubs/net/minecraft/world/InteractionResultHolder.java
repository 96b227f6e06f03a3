// Stand-in for Minecraft 1.18.2: the outcome of using an item, with the stack left after it.
package net.minecraft.world;

public class InteractionResultHolder<T> {
	private final InteractionResult result;
	private final T object;

	public InteractionResultHolder(InteractionResult result, T object) {
		this.result = result;
		this.object = object;
	}

	// getResult
	public InteractionResult m_19089_() {
		return result;
	}

	// getObject
	public T m_19095_() {
		return object;
	}
}
