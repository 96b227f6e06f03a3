// Stand-in for Minecraft 1.18.2: one dimension's world: blocks, biome, entities, sky and light, over the shared level data.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
	// OVERWORLD
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registry.DIMENSION_REGISTRY, new ResourceLocation("overworld"));
	public static final ResourceKey<Level> NETHER = ResourceKey.m_135785_(Registry.DIMENSION_REGISTRY, new ResourceLocation("the_nether"));
	public static final ResourceKey<Level> END = ResourceKey.m_135785_(Registry.DIMENSION_REGISTRY, new ResourceLocation("the_end"));
	private final ResourceKey<Level> dimension;
	private final LevelData levelData;
	private final RegistryAccess registryAccess;
	private final boolean clientSide;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private Holder<Biome> biome;

	protected Level(ResourceKey<Level> dimension, LevelData levelData, RegistryAccess registryAccess, Holder<Biome> biome, boolean clientSide) {
		this.dimension = dimension;
		this.levelData = levelData;
		this.registryAccess = registryAccess;
		this.biome = biome;
		this.clientSide = clientSide;
	}

	// dimension
	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	/** The nether has a ceiling and the end has no sky light; only the overworld has a day and sky light. */
	public boolean hasSkyLight() {
		return dimension == f_46428_;
	}

	public void setBiome(Holder<Biome> biome) {
		this.biome = biome;
	}

	public void setBlock(BlockPos pos, BlockState state) {
		if (state.m_60734_() == Blocks.AIR)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
	}

	public List<Entity> getEntities() {
		return entities;
	}

	public void addFreshEntity(Entity entity) {
		entity.setLevel(this);
		entities.add(entity);
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	@Override
	public LevelData m_6106_() {
		return levelData;
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	@Override
	public Holder<Biome> m_204166_(BlockPos pos) {
		return biome;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	/** Hands the particle to the client's particle engine, as the integrated client and server share one process. */
	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		Minecraft.m_91087_().f_91061_.createParticle(particle, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	@Override
	public Difficulty m_46791_() {
		return levelData.difficulty;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities) {
			if (type.isInstance(entity) && entity.getBoundingBox().intersects(box) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		}
		return found;
	}

	@Override
	public RegistryAccess m_5962_() {
		return registryAccess;
	}

	@Override
	public List<? extends Player> m_6907_() {
		return entities.stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList();
	}

	@Override
	public boolean m_46859_(BlockPos pos) {
		return m_8055_(pos).m_60734_() == Blocks.AIR;
	}

	/** No block other than air or water stands above the position, and the dimension has a sky. */
	@Override
	public boolean m_46861_(BlockPos pos) {
		if (!hasSkyLight())
			return false;
		for (Map.Entry<BlockPos, BlockState> entry : blocks.entrySet()) {
			BlockPos at = entry.getKey();
			if (at.m_123341_() == pos.m_123341_() && at.m_123343_() == pos.m_123343_() && at.m_123342_() > pos.m_123342_() && entry.getValue().m_60734_() != Blocks.WATER)
				return false;
		}
		return true;
	}

	/** As above, but water blocks the sky too. */
	@Override
	public boolean m_45527_(BlockPos pos) {
		return m_46861_(pos) && blocks.keySet().stream()
				.noneMatch(at -> at.m_123341_() == pos.m_123341_() && at.m_123343_() == pos.m_123343_() && at.m_123342_() > pos.m_123342_());
	}

	/** The brighter of the sky light (darkened by night and weather) and the light of glowing blocks, which fades by one a block. */
	@Override
	public int m_46803_(BlockPos pos) {
		int light = m_46861_(pos) ? 15 - getSkyDarken() : 0;
		for (Map.Entry<BlockPos, BlockState> entry : blocks.entrySet()) {
			BlockPos at = entry.getKey();
			int distance = Math.abs(at.m_123341_() - pos.m_123341_()) + Math.abs(at.m_123342_() - pos.m_123342_()) + Math.abs(at.m_123343_() - pos.m_123343_());
			light = Math.max(light, entry.getValue().m_60734_().getLightEmission() - distance);
		}
		return light;
	}

	@Override
	public long m_8044_() {
		return levelData.dayTime;
	}

	// isDay
	public boolean m_46461_() {
		return hasSkyLight() && getSkyDarken() < 4;
	}

	/** How much night and weather darken the sky, 0 (noon, clear) to 11, as vanilla computes it. */
	public int getSkyDarken() {
		double dayFraction = ((levelData.dayTime / 24000.0 - 0.25) % 1 + 1) % 1;
		double angle = (dayFraction * 2 + (0.5 - Math.cos(dayFraction * Math.PI) / 2)) / 3;
		double rain = 1 - (levelData.raining ? 5 / 16.0 : 0);
		double thunder = 1 - (levelData.thundering ? 5 / 16.0 : 0);
		double sun = 0.5 + 2 * Math.max(-0.25, Math.min(0.25, Math.cos(angle * 2 * Math.PI)));
		return (int) ((1 - sun * rain * thunder) * 11);
	}

	/** Rain falls at a position when it rains, the sky is open above it and its biome is neither dry nor cold enough to snow. */
	public boolean isRainingAt(BlockPos pos) {
		Biome here = biome.m_203334_();
		return levelData.raining && m_45527_(pos) && here.getDownfall() > 0 && here.m_47554_() >= 0.15f;
	}
}
