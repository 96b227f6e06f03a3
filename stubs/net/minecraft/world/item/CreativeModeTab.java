// Stand-in for Minecraft 1.18.2: the creative inventory tabs.
package net.minecraft.world.item;

/**
 * Unlike Minecraft, these tabs carry no icon or index.
 */
public class CreativeModeTab {
	// TAB_DECORATIONS
	public static final CreativeModeTab f_40750_ = new CreativeModeTab("decorations");
	// TAB_MISC
	public static final CreativeModeTab f_40753_ = new CreativeModeTab("misc");
	// TAB_BREWING
	public static final CreativeModeTab f_40758_ = new CreativeModeTab("brewing");
	private final String label;

	private CreativeModeTab(String label) {
		this.label = label;
	}

	@Override
	public String toString() {
		return label;
	}
}
