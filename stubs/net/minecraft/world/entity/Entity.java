// Stand-in for Minecraft 1.18.2 and Forge: any entity: position, water and fire, air, capabilities.
package net.minecraft.world.entity;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
	// level
	public Level f_19853_;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;
	private boolean capabilitiesValid = true;
	private boolean removed;
	private double x, y, z;
	private float yRot;
	protected float bbWidth = 0.6f, bbHeight = 1.8f;
	private int airSupply = 300;
	protected int remainingFireTicks;
	private boolean sprinting;
	private Vec3 deltaMovement = Vec3.ZERO;

	protected Entity(Level level) {
		this.f_19853_ = level;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities = event.getCapabilities();
	}

	public void setLevel(Level level) {
		this.f_19853_ = level;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockPos blockPosition() {
		return new BlockPos(x, y, z);
	}

	public AABB getBoundingBox() {
		return new AABB(x - bbWidth / 2, y, z - bbWidth / 2, x + bbWidth / 2, y + bbHeight, z + bbWidth / 2);
	}

	// getX
	public double m_20185_() {
		return x;
	}

	// getY
	public double m_20186_() {
		return y;
	}

	// getZ
	public double m_20189_() {
		return z;
	}

	// getDirection: the horizontal direction of the entity's rotation
	public Direction m_6350_() {
		return new Direction[] { Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST }[Math.floorMod((int) Math.floor(yRot / 90 + 0.5), 4)];
	}

	// isInWater
	public boolean m_20069_() {
		// Here only plain water in the block at the feet counts, while vanilla tracks contact with
		// any water fluid across the whole bounding box.
		return f_19853_.m_8055_(blockPosition()).m_60734_() == Blocks.WATER;
	}

	// isInWaterOrBubble
	public boolean m_20072_() {
		// Bubble columns are not checked here, unlike vanilla.
		return m_20069_();
	}

	// isInWaterRainOrBubble
	public boolean m_20071_() {
		return m_20069_() || f_19853_.isRainingAt(blockPosition()) || f_19853_.isRainingAt(new BlockPos(x, y + bbHeight, z));
	}

	public boolean isEyeInWater() {
		return f_19853_.m_8055_(new BlockPos(x, y + bbHeight * 0.85, z)).m_60734_() == Blocks.WATER;
	}

	// getAirSupply
	public int m_20146_() {
		return airSupply;
	}

	// setAirSupply
	public void m_20301_(int air) {
		airSupply = air;
	}

	// isOnFire
	public boolean m_6060_() {
		return remainingFireTicks > 0;
	}

	// setSecondsOnFire
	public void m_20254_(int seconds) {
		// Vanilla shortens the burn for living entities that wear Fire Protection; no enchantment
		// is applied here.
		remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
	}

	// setDeltaMovement
	public void m_20256_(Vec3 motion) {
		deltaMovement = motion;
	}

	// isSprinting
	public boolean m_20142_() {
		return sprinting;
	}

	// setSprinting
	public void m_6858_(boolean sprinting) {
		this.sprinting = sprinting;
	}

	// hasPermissions
	public boolean m_20310_(int level) {
		return getPermissionLevel() >= level;
	}

	public int getPermissionLevel() {
		return 0;
	}

	// hurt: entities without health take no damage
	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public void tick() {
	}

	public boolean isRemoved() {
		return removed;
	}

	/** Removes the entity from its level; its capabilities can no longer be read until it is revived. */
	public void remove() {
		removed = true;
		capabilitiesValid = false;
		f_19853_.removeEntity(this);
	}

	/** Forge: brings a removed entity's capabilities back, as a Clone listener does with the old player. */
	public void revive() {
		removed = false;
		capabilitiesValid = true;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		if (!capabilitiesValid)
			return LazyOptional.empty();
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	/** Forge: the serializable capabilities' data, saved under the entity's ForgeCaps tag. */
	@SuppressWarnings("unchecked")
	public CompoundTag serializeCaps() {
		CompoundTag tag = new CompoundTag();
		capabilities.forEach((key, provider) -> {
			if (provider instanceof ICapabilitySerializable<?> serializable)
				tag.put(key.toString(), (CompoundTag) serializable.serializeNBT());
		});
		return tag;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void deserializeCaps(CompoundTag tag) {
		capabilities.forEach((key, provider) -> {
			if (provider instanceof ICapabilitySerializable serializable && tag.contains(key.toString()))
				serializable.deserializeNBT(tag.getCompound(key.toString()));
		});
	}
}
