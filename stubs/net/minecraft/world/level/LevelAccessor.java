// Stand-in for Minecraft 1.18.2: what procedures read and change in a level (LevelReader, EntityGetter and friends folded in).
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor {
	// getLevelData
	LevelData m_6106_();

	// isClientSide
	boolean m_5776_();

	// getBiome
	Holder<Biome> m_204166_(BlockPos pos);

	// getBlockState
	BlockState m_8055_(BlockPos pos);

	// addParticle
	void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed);

	// getDifficulty
	Difficulty m_46791_();

	// getEntitiesOfClass
	<T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter);

	// registryAccess
	RegistryAccess m_5962_();

	// players
	List<? extends Player> m_6907_();

	// isEmptyBlock
	boolean m_46859_(BlockPos pos);

	// canSeeSkyFromBelowWater
	boolean m_46861_(BlockPos pos);

	// canSeeSky
	boolean m_45527_(BlockPos pos);

	// getMaxLocalRawBrightness
	int m_46803_(BlockPos pos);

	// dayTime
	long m_8044_();
}
