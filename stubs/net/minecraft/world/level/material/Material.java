// Stand-in for Minecraft 1.18.2: block materials.
package net.minecraft.world.level.material;

public class Material {
	// PLANT
	public static final Material f_76300_ = new Material();
	public static final Material STONE = new Material();
}
