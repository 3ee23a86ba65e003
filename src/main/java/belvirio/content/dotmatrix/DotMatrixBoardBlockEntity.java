/*
 * Holds the state that a display target reads and writes on one board: up to 128 text lines
 * indexed directly, a dot density and a scrolling flag.
 */
package belvirio.content.dotmatrix;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class DotMatrixBoardBlockEntity extends BlockEntity {

	enum Density {
		/**
		 * Each constant gives text lines and character columns per block, and each step doubles
		 * both.
		 */
		LOW(2, 4), MEDIUM(4, 8), HIGH(8, 16);

		public final int linesPerBlock, columnsPerBlock;

		Density(int lines, int columns) {
			linesPerBlock = lines;
			columnsPerBlock = columns;
		}
	}

	Density density = Density.MEDIUM;
	boolean scrolling;
	/**
	 * Only indexes 0 to 127 are valid; any other index throws ArrayIndexOutOfBoundsException, and
	 * a slot that was never set reads back as null.
	 */
	private final MutableComponent[] lines = new MutableComponent[128];

	public DotMatrixBoardBlockEntity(BlockPos pos, BlockState state) {
		super(pos, state);
	}

	public void setDisplayLine(int line, MutableComponent text) {
		lines[line] = text;
	}

	public MutableComponent getDisplayLine(int line) {
		return lines[line];
	}

	public int getGroupWidth() {
		return 1;
	}

	public int getGroupHeight() {
		return 1;
	}

	public Density getDensity() {
		return density;
	}

	public boolean isScrolling() {
		return scrolling;
	}
}
