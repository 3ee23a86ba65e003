// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements LevelAccessor {

	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public BlockState getBlockState(BlockPos pos) {
		// Throws NullPointerException where no block entity is stored; Minecraft returns a state
		// for every position.
		return getBlockEntity(pos).state;
	}

	public void setBlockEntity(BlockEntity blockEntity) {
		blockEntity.level = this;
		blockEntities.put(blockEntity.getBlockPos(), blockEntity);
	}
}
