// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.shapes.VoxelShape;

public record BlockState(VoxelShape shape) {

	public VoxelShape getShape(Level level, BlockPos pos) {
		// Ignores both arguments; Minecraft derives the shape from the block.
		return shape;
	}
}
