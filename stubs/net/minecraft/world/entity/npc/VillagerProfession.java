// Stand-in for Minecraft 1.18.2: villager professions (the host keeps the two the mod trades with).
package net.minecraft.world.entity.npc;

import java.util.List;

public class VillagerProfession {
	// FARMER
	public static final VillagerProfession f_35590_ = new VillagerProfession("farmer");
	// CLERIC
	public static final VillagerProfession f_35589_ = new VillagerProfession("cleric");
	public static final List<VillagerProfession> ALL = List.of(f_35590_, f_35589_);
	private final String name;

	private VillagerProfession(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
