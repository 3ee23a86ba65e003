/*
 * Finds the connected boards around a position with a breadth-first flood fill over face
 * neighbours and reports the group's extent in blocks.
 */
package belvirio.content.dotmatrix;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;
import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class DotMatrixBoardNetwork {

	record Group(Set<BlockPos> positions, int width, int height) {}

	public static Group find(Level level, BlockPos pos) {
		Set<BlockPos> positions = new HashSet<>();
		ArrayDeque<BlockPos> queue = new ArrayDeque<>(Set.of(pos));
		while (!queue.isEmpty()) {
			BlockPos next = queue.pop();
			// Skipping positions without a board, or ones already recorded, stops revisits; a
			// start position without a board yields an empty group of size 0 by 0.
			if (!(level.getBlockEntity(next) instanceof DotMatrixBoardBlockEntity) || !positions.add(next)) continue;
			for (int d = -1; d <= 1; d += 2) queue.addAll(Set.of(next.offset(d, 0, 0), next.offset(0, d, 0), next.offset(0, 0, d)));
		}
		return new Group(positions, Math.max(span(positions, BlockPos::x), span(positions, BlockPos::z)), span(positions, BlockPos::y));
	}

	private static int span(Set<BlockPos> positions, ToIntFunction<BlockPos> axis) {
		// An empty set gives 0 - 1 + 1 = 0; x values from 2 to 4 give 4 - 2 + 1 = 3.
		return positions.stream().mapToInt(axis).max().orElse(0) - positions.stream().mapToInt(axis).min().orElse(1) + 1;
	}
}
