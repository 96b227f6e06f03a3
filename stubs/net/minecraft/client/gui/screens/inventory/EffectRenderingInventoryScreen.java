// Stand-in for Minecraft 1.18.2: an inventory screen that lists active effects (nothing is drawn here).
package net.minecraft.client.gui.screens.inventory;

public abstract class EffectRenderingInventoryScreen<T> {
}
