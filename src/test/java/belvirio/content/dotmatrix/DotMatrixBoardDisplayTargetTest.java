/*
 * Checks the dot matrix display target's text, flap, stats and bounds calls against boards placed
 * in a stub level. JUnit builds a fresh instance for each test, so every test starts from one
 * board at the origin with an empty shape and its own link context.
 */
package belvirio.content.dotmatrix;

import com.simibubi.create.content.redstone.displayLink.DisplayLinkBlockEntity;
import com.simibubi.create.content.redstone.displayLink.DisplayLinkContext;

import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class DotMatrixBoardDisplayTargetTest {

	final Level level = new Level();
	final DotMatrixBoardDisplayTarget target = new DotMatrixBoardDisplayTarget();
	final DotMatrixBoardBlockEntity board = place(0, 0, null);
	final DisplayLinkContext context = new DisplayLinkContext(new DisplayLinkBlockEntity(), board);

	DotMatrixBoardBlockEntity place(int x, int y, AABB shape) {
		DotMatrixBoardBlockEntity board = new DotMatrixBoardBlockEntity(new BlockPos(x, y, 0), new BlockState(new VoxelShape(shape)));
		level.setBlockEntity(board);
		return board;
	}

	String write(int line, String... text) {
		target.acceptText(line, Arrays.stream(text).map(Component::literal).toList(), context);
		String rows = "";
		// Reads rows 0 to 4 and writes '-' for each unset row, so "ab--x" means rows 2 and 3 are
		// unset.
		for (int i = 0; i < 5; i++) rows += board.getDisplayLine(i) == null ? "-" : board.getDisplayLine(i).getString();
		return rows;
	}

	@Test
	public void writesText() {
		place(0, 1, null);
		target.acceptText(4, Arrays.asList(Component.literal("x")), new DisplayLinkContext(new DisplayLinkBlockEntity(), board));
		write(0, "c", "c", "c", "c");
		write(4, "z");
		// Expects line -1 to start at row 0, the earlier c rows 2 and 3 to be cleared, and row 4
		// to keep the other link's x rather than z.
		assertEquals("ab--x", write(-1, "a", "b"));
	}

	@Test
	public void writesFlapRows() {
		target.acceptFlapText(0, Arrays.asList(Arrays.asList(Component.literal("a "), null, Component.literal(" b"))), context);
		// The null cell adds nothing, so "a " and " b" join into "a  b" in row 0.
		assertEquals("a  b----", write(0, " "));
		assertEquals("-----", write(0));
	}

	@Test
	public void providesStats() {
		for (int y = 0; y < 33; y++) place(1, y, null);
		assertEquals(128, target.provideStats(context).rows());
		assertEquals(16, target.provideStats(context).columns());
		write(127);
		board.scrolling = true;
		assertEquals(256, target.provideStats(context).columns());
	}

	@Test
	public void outlinesBoard() {
		place(0, 1, new AABB(0, 0, 0, 1, 0.5, 1));
		// Expects the origin's empty shape to count as a full block and the half-height shape to
		// move up one block, so the union reaches y = 1.5.
		assertEquals(new AABB(0, 0, 0, 1, 1.5, 1), target.getMultiblockBounds(level, new BlockPos(0, 1, 0)));
	}
}
