// Stand-in for Minecraft 1.18.2: a drawable part of the screen (nothing is drawn here).
package net.minecraft.client.gui;

public abstract class GuiComponent {
}
