// Stand-in for Minecraft 1.18.2: data a mod keeps with a world, written out when marked dirty.
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
	// save
	public abstract CompoundTag m_7176_(CompoundTag tag);

	// setDirty: the host writes no world files, so nothing waits for it
	public void m_77762_() {
	}
}
