/*
 * Rolls a small chance of "flucold" damage for an entity at a cold or End biome position, unless
 * the entity is a creative player or holds TOTAL_IMMUNITY, in which case COLD is passed to
 * m_21195_ instead. The chance grows with the m_19564_ value of the entity's COLD instance. Damage
 * also needs four things: the roll to succeed, at least one armor slot whose stack fails m_41792_,
 * none of the listed blocks in the 3x3 area around and below the position, and a true result from
 * ImmunizedCheckProcedure.execute. Every world read uses the given x, y, z rather than the
 * entity's own position.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.BiomeDictionary;

public class ColdOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A ServerPlayer's mode comes from f_8941_. A Player seen when f_19853_.m_5776_() is true
		// is looked up by profile id in the client connection. Any other entity is treated as not
		// creative.
		if ((new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
					// The lookup is null-checked first, because a player with no entry would
					// otherwise fail on m_105325_.
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode(entity)) || ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TrysurviveModMobEffects.TOTAL_IMMUNITY.get())))) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(TrysurviveModMobEffects.COLD.get());
		} else {
			// The biome at the block position is turned into a ResourceKey through the world's
			// biome registry, so that BiomeDictionary.hasType can look up its tags. The position
			// qualifies if the biome is tagged COLD or END. A null getRegistryName makes that half
			// of the test false before any lookup.
			if (world.m_204166_(new BlockPos(x, y, z)).m_203334_().getRegistryName() != null
					&& BiomeDictionary.hasType(ResourceKey.m_135785_(Registry.f_122885_,
							world.m_5962_().m_175515_(Registry.f_122885_).m_7981_(world.m_204166_(new BlockPos(x, y, z)).m_203334_())),
							BiomeDictionary.Type.COLD)
					|| world.m_204166_(new BlockPos(x, y, z)).m_203334_().getRegistryName() != null
							&& BiomeDictionary.hasType(
									ResourceKey.m_135785_(Registry.f_122885_, world.m_5962_().m_175515_(Registry.f_122885_)
											.m_7981_(world.m_204166_(new BlockPos(x, y, z)).m_203334_())),
									BiomeDictionary.Type.END)) {
				// The per-call chance is (n + 1) * 0.001, where n is m_19564_ of the entity's COLD
				// instance, or 0 when m_21023_ finds none. For example, n = 0 gives 0.1% and n = 4
				// gives 0.5%. The m_21023_ test comes first so that m_21124_ is only read when the
				// effect is present.
				if (Math.random() < (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TrysurviveModMobEffects.COLD.get()))
						? _livEnt.m_21124_(TrysurviveModMobEffects.COLD.get()).m_19564_()
						: 0) + 1) * 0.001) {
					// Two conditions must both hold. First, at least one of the FEET, LEGS, CHEST
					// and HEAD stacks must return false from m_41792_; a non-living entity reads
					// ItemStack.f_41583_ for every slot. Second, within the 3x3 columns centred on
					// the position, none of the nine blocks at height y may be f_50083_, f_50683_
					// or f_49991_, and none of the nine at y - 1 may be f_49991_. A single match
					// anywhere cancels the damage for this call.
					if ((!(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41792_()
							|| !(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41792_()
							|| !(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41792_()
							|| !(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41792_())
							&& (world.m_8055_(new BlockPos(x, y, z)).m_60734_() != Blocks.f_50083_
									&& world.m_8055_(new BlockPos(x, y, z)).m_60734_() != Blocks.f_50683_
									&& world.m_8055_(new BlockPos(x, y, z)).m_60734_() != Blocks.f_49991_
									&& world.m_8055_(new BlockPos(x, y, z)).m_60734_() != Blocks.f_49991_
									&& world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() != Blocks.f_49991_
									&& world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() != Blocks.f_49991_
									&& world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_() != Blocks.f_50083_
									&& world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_() != Blocks.f_50683_
									&& world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_() != Blocks.f_49991_
									&& world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_() != Blocks.f_49991_
									&& world.m_8055_(new BlockPos(x - 1, y - 1, z)).m_60734_() != Blocks.f_49991_
									&& world.m_8055_(new BlockPos(x - 1, y - 1, z)).m_60734_() != Blocks.f_49991_
									&& world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_() != Blocks.f_50083_
									&& world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_() != Blocks.f_50683_
									&& world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_() != Blocks.f_49991_
									&& world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_() != Blocks.f_49991_
									&& world.m_8055_(new BlockPos(x + 1, y - 1, z)).m_60734_() != Blocks.f_49991_
									&& world.m_8055_(new BlockPos(x + 1, y - 1, z)).m_60734_() != Blocks.f_49991_
									&& world.m_8055_(new BlockPos(x, y, z - 1)).m_60734_() != Blocks.f_50083_
									&& world.m_8055_(new BlockPos(x, y, z - 1)).m_60734_() != Blocks.f_50683_
									&& world.m_8055_(new BlockPos(x, y, z - 1)).m_60734_() != Blocks.f_49991_
									&& world.m_8055_(new BlockPos(x, y, z - 1)).m_60734_() != Blocks.f_49991_
									&& world.m_8055_(new BlockPos(x, y - 1, z - 1)).m_60734_() != Blocks.f_49991_
									&& world.m_8055_(new BlockPos(x, y - 1, z - 1)).m_60734_() != Blocks.f_49991_
									&& world.m_8055_(new BlockPos(x, y, z + 1)).m_60734_() != Blocks.f_50083_
									&& world.m_8055_(new BlockPos(x, y, z + 1)).m_60734_() != Blocks.f_50683_
									&& world.m_8055_(new BlockPos(x, y, z + 1)).m_60734_() != Blocks.f_49991_
									&& world.m_8055_(new BlockPos(x, y, z + 1)).m_60734_() != Blocks.f_49991_
									&& world.m_8055_(new BlockPos(x, y - 1, z + 1)).m_60734_() != Blocks.f_49991_
									&& world.m_8055_(new BlockPos(x, y - 1, z + 1)).m_60734_() != Blocks.f_49991_
									&& world.m_8055_(new BlockPos(x - 1, y, z - 1)).m_60734_() != Blocks.f_50083_
									&& world.m_8055_(new BlockPos(x - 1, y, z - 1)).m_60734_() != Blocks.f_50683_
									&& world.m_8055_(new BlockPos(x - 1, y, z - 1)).m_60734_() != Blocks.f_49991_
									&& world.m_8055_(new BlockPos(x - 1, y, z - 1)).m_60734_() != Blocks.f_49991_
									&& world.m_8055_(new BlockPos(x - 1, y - 1, z - 1)).m_60734_() != Blocks.f_49991_
									&& world.m_8055_(new BlockPos(x - 1, y - 1, z - 1)).m_60734_() != Blocks.f_49991_
									&& world.m_8055_(new BlockPos(x + 1, y, z - 1)).m_60734_() != Blocks.f_50083_
									&& world.m_8055_(new BlockPos(x + 1, y, z - 1)).m_60734_() != Blocks.f_50683_
									&& world.m_8055_(new BlockPos(x + 1, y, z - 1)).m_60734_() != Blocks.f_49991_
									&& world.m_8055_(new BlockPos(x + 1, y, z - 1)).m_60734_() != Blocks.f_49991_
									&& world.m_8055_(new BlockPos(x + 1, y - 1, z - 1)).m_60734_() != Blocks.f_49991_
									&& world.m_8055_(new BlockPos(x + 1, y - 1, z - 1)).m_60734_() != Blocks.f_49991_
									&& world.m_8055_(new BlockPos(x - 1, y, z + 1)).m_60734_() != Blocks.f_50083_
									&& world.m_8055_(new BlockPos(x - 1, y, z + 1)).m_60734_() != Blocks.f_50683_
									&& world.m_8055_(new BlockPos(x - 1, y, z + 1)).m_60734_() != Blocks.f_49991_
									&& world.m_8055_(new BlockPos(x - 1, y, z + 1)).m_60734_() != Blocks.f_49991_
									&& world.m_8055_(new BlockPos(x - 1, y - 1, z + 1)).m_60734_() != Blocks.f_49991_
									&& world.m_8055_(new BlockPos(x - 1, y - 1, z + 1)).m_60734_() != Blocks.f_49991_
									&& world.m_8055_(new BlockPos(x + 1, y, z + 1)).m_60734_() != Blocks.f_50083_
									&& world.m_8055_(new BlockPos(x + 1, y, z + 1)).m_60734_() != Blocks.f_50683_
									&& world.m_8055_(new BlockPos(x + 1, y, z + 1)).m_60734_() != Blocks.f_49991_
									&& world.m_8055_(new BlockPos(x + 1, y, z + 1)).m_60734_() != Blocks.f_49991_
									&& world.m_8055_(new BlockPos(x + 1, y - 1, z + 1)).m_60734_() != Blocks.f_49991_
									&& world.m_8055_(new BlockPos(x + 1, y - 1, z + 1)).m_60734_() != Blocks.f_49991_)) {
						// ImmunizedCheckProcedure.execute is the last gate, so it is consulted
						// only after the biome test, the random roll, the armor test and every
						// block read have passed.
						if (ImmunizedCheckProcedure.execute(entity)) {
							// The damage amount is 1, passed to m_6469_ with a DamageSource named
							// "flucold" after m_19380_ is applied to it.
							if (entity instanceof LivingEntity _entity)
								_entity.m_6469_(new DamageSource("flucold").m_19380_(), 1);
						}
					}
				}
			}
		}
	}
}
