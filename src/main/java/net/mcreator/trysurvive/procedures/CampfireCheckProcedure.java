/*
 * Reports whether any block position in a fixed pattern around (x, y, z) holds one of three
 * blocks. It covers the 3x3 columns centred on the point. At height y each position is compared
 * with Blocks.f_50083_, Blocks.f_50683_ and Blocks.f_49991_, and at y - 1 only with
 * Blocks.f_49991_. The whole test is one short-circuit chain of world.m_8055_ lookups, so it stops
 * at the first match and keeps no state between calls.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

/**
 * Stateless holder for one static predicate; each call reads the world afresh, so a block placed
 * or removed between calls changes the next answer.
 */
public class CampfireCheckProcedure {
	/**
	 * The world is used without a null check, so it must be non-null. The doubles go straight into
	 * BlockPos, which floors them. For x=10.7, y=64.2, z=-3.5 the centre is (10, 64, -4), and the
	 * checked blocks span x 9 to 11, z -5 to -3, at heights 64 and 63. Nothing above y is looked
	 * at. At y - 1, a f_50083_ or f_50683_ block does not count, so a match found only there
	 * returns false.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// The columns are tested in this order: the centre, then x-1, x+1, z-1 and z+1, then the
		// diagonals (x-1,z-1), (x+1,z-1), (x-1,z+1) and (x+1,z+1). Each column takes six
		// comparisons, four at y and two at y - 1, for 54 lookups in the worst case, when nothing
		// matches. Each comparison is m_60734_() of the state against a Blocks constant. If only
		// (x+1, y-1, z) holds f_49991_, the chain stops at comparison 17: six for the centre, six
		// for x-1 and five in the x+1 column. The trailing ? 1 : 0 == 1 yields exactly the chain's
		// boolean.
		return (((world.m_8055_(new BlockPos(x, y, z)).m_60734_() == Blocks.f_50083_)
				|| ((world.m_8055_(new BlockPos(x, y, z)).m_60734_() == Blocks.f_50683_) || ((world.m_8055_(new BlockPos(x, y, z)).m_60734_() == Blocks.f_49991_)
						|| ((world.m_8055_(new BlockPos(x, y, z)).m_60734_() == Blocks.f_49991_)
								|| ((world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == Blocks.f_49991_)
										|| ((world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == Blocks.f_49991_)
												|| ((world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_() == Blocks.f_50683_)
														|| ((world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_() == Blocks.f_50083_)
																|| ((world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_() == Blocks.f_49991_)
																		|| ((world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_() == Blocks.f_49991_)
																				|| ((world.m_8055_(new BlockPos(x - 1, y - 1, z)).m_60734_() == Blocks.f_49991_)
																						|| ((world.m_8055_(new BlockPos(x - 1, y - 1, z)).m_60734_() == Blocks.f_49991_)
																								|| ((world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_() == Blocks.f_50083_)
																										|| ((world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_() == Blocks.f_50683_)
																												|| ((world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_() == Blocks.f_49991_)
																														|| ((world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_() == Blocks.f_49991_)
																																|| ((world.m_8055_(new BlockPos(x + 1, y - 1, z)).m_60734_() == Blocks.f_49991_)
																																		|| ((world.m_8055_(new BlockPos(x + 1, y - 1, z))
																																				.m_60734_() == Blocks.f_49991_)
																																				|| ((world.m_8055_(new BlockPos(x, y, z - 1))
																																						.m_60734_() == Blocks.f_50083_)
																																						|| ((world.m_8055_(new BlockPos(x, y, z - 1))
																																								.m_60734_() == Blocks.f_50683_)
																																								|| ((world.m_8055_(new BlockPos(x, y, z - 1))
																																										.m_60734_() == Blocks.f_49991_)
																																										|| ((world.m_8055_(new BlockPos(x, y, z - 1))
																																												.m_60734_() == Blocks.f_49991_)
																																												|| ((world.m_8055_(new BlockPos(x, y - 1, z - 1))
																																														.m_60734_() == Blocks.f_49991_)
																																														|| ((world.m_8055_(new BlockPos(x, y - 1, z - 1))
																																																.m_60734_() == Blocks.f_49991_)
																																																|| ((world.m_8055_(new BlockPos(x, y, z + 1))
																																																		.m_60734_() == Blocks.f_50083_)
																																																		|| ((world.m_8055_(new BlockPos(x, y, z + 1))
																																																				.m_60734_() == Blocks.f_50683_)
																																																				|| ((world.m_8055_(new BlockPos(x, y, z + 1))
																																																						.m_60734_() == Blocks.f_49991_)
																																																						|| ((world.m_8055_(new BlockPos(x, y, z + 1))
																																																								.m_60734_() == Blocks.f_49991_)
																																																								|| ((world.m_8055_(new BlockPos(x, y - 1, z + 1))
																																																										.m_60734_() == Blocks.f_49991_)
																																																										|| ((world.m_8055_(
																																																												new BlockPos(x, y - 1, z + 1))
																																																												.m_60734_() == Blocks.f_49991_)
																																																												|| ((world.m_8055_(new BlockPos(
																																																														x - 1, y, z - 1))
																																																														.m_60734_() == Blocks.f_50083_)
																																																														|| ((world.m_8055_(new BlockPos(
																																																																x - 1, y, z - 1))
																																																																.m_60734_() == Blocks.f_50683_)
																																																																|| ((world.m_8055_(new BlockPos(
																																																																		x - 1, y, z - 1))
																																																																		.m_60734_() == Blocks.f_49991_)
																																																																		|| ((world.m_8055_(
																																																																				new BlockPos(x - 1, y, z - 1))
																																																																				.m_60734_() == Blocks.f_49991_)
																																																																				|| ((world.m_8055_(new BlockPos(
																																																																						x - 1, y - 1, z - 1))
																																																																						.m_60734_() == Blocks.f_49991_)
																																																																						|| ((world.m_8055_(new BlockPos(
																																																																								x - 1, y - 1, z - 1))
																																																																								.m_60734_() == Blocks.f_49991_)
																																																																								|| ((world.m_8055_(
																																																																										new BlockPos(x + 1, y, z - 1))
																																																																										.m_60734_() == Blocks.f_50083_)
																																																																										|| ((world.m_8055_(
																																																																												new BlockPos(x + 1, y, z - 1))
																																																																												.m_60734_() == Blocks.f_50683_)
																																																																												|| ((world.m_8055_(new BlockPos(
																																																																														x + 1, y, z - 1))
																																																																														.m_60734_() == Blocks.f_49991_)
																																																																														|| ((world.m_8055_(new BlockPos(
																																																																																x + 1, y, z - 1))
																																																																																.m_60734_() == Blocks.f_49991_)
																																																																																|| ((world.m_8055_(new BlockPos(
																																																																																		x + 1, y - 1, z - 1))
																																																																																		.m_60734_() == Blocks.f_49991_)
																																																																																		|| ((world.m_8055_(new BlockPos(
																																																																																				x + 1, y - 1, z - 1))
																																																																																				.m_60734_() == Blocks.f_49991_)
																																																																																				|| ((world.m_8055_(new BlockPos(
																																																																																						x - 1, y, z + 1))
																																																																																						.m_60734_() == Blocks.f_50083_)
																																																																																						|| ((world.m_8055_(new BlockPos(
																																																																																								x - 1, y, z + 1))
																																																																																								.m_60734_() == Blocks.f_50683_)
																																																																																								|| ((world.m_8055_(new BlockPos(
																																																																																										x - 1, y, z + 1))
																																																																																										.m_60734_() == Blocks.f_49991_)
																																																																																										|| ((world.m_8055_(
																																																																																												new BlockPos(x - 1, y, z + 1))
																																																																																												.m_60734_() == Blocks.f_49991_)
																																																																																												|| ((world.m_8055_(new BlockPos(
																																																																																														x - 1, y - 1, z + 1))
																																																																																														.m_60734_() == Blocks.f_49991_)
																																																																																														|| ((world.m_8055_(new BlockPos(
																																																																																																x - 1, y - 1, z + 1))
																																																																																																.m_60734_() == Blocks.f_49991_)
																																																																																																|| ((world.m_8055_(
																																																																																																		new BlockPos(x + 1,
																																																																																																				y, z
																																																																																																						+ 1))
																																																																																																		.m_60734_() == Blocks.f_50083_)
																																																																																																		|| ((world.m_8055_(
																																																																																																				new BlockPos(x + 1, y, z + 1))
																																																																																																				.m_60734_() == Blocks.f_50683_)
																																																																																																				|| ((world.m_8055_(new BlockPos(
																																																																																																						x + 1, y, z + 1))
																																																																																																						.m_60734_() == Blocks.f_49991_)
																																																																																																						|| ((world.m_8055_(
																																																																																																								new BlockPos(x + 1, y, z + 1))
																																																																																																								.m_60734_() == Blocks.f_49991_)
																																																																																																								|| ((world.m_8055_(new BlockPos(
																																																																																																										x + 1, y - 1, z + 1))
																																																																																																										.m_60734_() == Blocks.f_49991_)
																																																																																																										|| ((world.m_8055_(
																																																																																																												new BlockPos(x + 1, y - 1, z + 1))
																																																																																																												.m_60734_() == Blocks.f_49991_))))))))))))))))))))))))))))))))))))))))))))))))))))))) ? 1
																																																																																																														: 0) == 1;
	}
}
