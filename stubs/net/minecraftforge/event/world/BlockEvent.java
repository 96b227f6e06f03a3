// Stand-in for Forge: events about a block; BreakEvent is posted before a player breaks one.
package net.minecraftforge.event.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
	private final LevelAccessor world;

	public BlockEvent(LevelAccessor world, BlockPos pos, BlockState state) {
		// Drops pos and state, which Forge keeps for getPos and getState.
		this.world = world;
	}

	public LevelAccessor getWorld() {
		return world;
	}


	@Cancelable
	public static class BreakEvent extends BlockEvent {
		private final Player player;

		public BreakEvent(LevelAccessor world, BlockPos pos, BlockState state, Player player) {
			super(world, pos, state);
			this.player = player;
		}

		public Player getPlayer() {
			return player;
		}
	}
}
