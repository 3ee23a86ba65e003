/*
 * Writes display-link text into a multi-block dot matrix board. acceptFlapText flattens each flap
 * row into one component and stages the rows in a thread-local, tagged with the link context. A
 * later acceptText call with that same context and blank text writes the staged rows instead, and
 * the matching stash is then cleared. Line and column limits are taken from the connected board
 * group's size times the board density, falling back to the block entity's own group size when no
 * group is found.
 */
package belvirio.content.dotmatrix;

import com.simibubi.create.api.behaviour.display.DisplaySource;
import com.simibubi.create.api.behaviour.display.DisplayTarget;
import com.simibubi.create.content.redstone.displayLink.DisplayLinkContext;
import com.simibubi.create.content.redstone.displayLink.source.SingleLineDisplaySource;
import com.simibubi.create.content.redstone.displayLink.target.DisplayBoardTarget;
import com.simibubi.create.content.redstone.displayLink.target.DisplayTargetStats;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;

public class DotMatrixBoardDisplayTarget extends DisplayBoardTarget {

	/**
	 * Holds at most one staged flap payload per thread. It is set by acceptFlapText and read by
	 * acceptText, which compares contexts by identity.
	 */
	private static final ThreadLocal<FlapPayload> PENDING_FLAP = new ThreadLocal<>();

	private record FlapPayload(DisplayLinkContext context, List<MutableComponent> rows) {}

	@Override
	public void acceptText(int line, List<MutableComponent> text, DisplayLinkContext context) {
		FlapPayload pending = PENDING_FLAP.get();
		try {
			List<MutableComponent> payload = text;
			// When flap rows were staged for this same context and the plain text is blank,
			// write the staged rows instead.
			if (pending != null && pending.context() == context && isBlank(text)) {
				payload = pending.rows();
			}

			writeRows(line, payload, context);
		} finally {
			// Only a stash for this exact context is removed, so a payload staged for another
			// context survives this call.
			if (pending != null && pending.context() == context) {
				PENDING_FLAP.remove();
			}
		}
	}

	@Override
	public void acceptFlapText(int line, List<List<MutableComponent>> text, DisplayLinkContext context) {
		// The board takes one component per row, so each row's sections are merged here rather
		// than kept as a list.
		List<MutableComponent> rows = new ArrayList<>(text.size());
		for (List<MutableComponent> row : text) {
			rows.add(flattenRow(row));
		}

		PENDING_FLAP.set(new FlapPayload(context, rows));
	}

	private void writeRows(int line, List<MutableComponent> text, DisplayLinkContext context) {
		if (!(context.getTargetBlockEntity() instanceof DotMatrixBoardBlockEntity board)) return;
		int max = lineCount(board);
		// A negative line index is clamped to row 0.
		int startRow = Math.max(0, line);

		if (startRow >= max) return;
		if (isReserved(startRow, board, context)) return;

		DisplaySource activeSource = context.blockEntity().activeSource;
		for (int l = 0; l + startRow < max; l++) {
			int row = startRow + l;
			// Only the first row is reserved by this link. Any later row already reserved by
			// another link ends the write at that row.
			if (l == 0) DisplayTarget.reserve(row, board, context);
			if (l > 0 && isReserved(row, board, context)) break;
			if (l >= text.size()) {
				if (activeSource instanceof SingleLineDisplaySource) return;
				board.setDisplayLine(row, null);
			} else {
				board.setDisplayLine(row, text.get(l));
			}
		}
	}

	private static boolean isBlank(List<MutableComponent> text) {
		if (text == null || text.isEmpty()) return true;
		for (MutableComponent component : text) {
			// Null components count as blank, so a list made only of nulls or whitespace is
			// treated as empty.
			if (component != null && !component.getString().isBlank()) return false;
		}
		return true;
	}

	private static MutableComponent flattenRow(List<MutableComponent> sections) {
		MutableComponent row = Component.empty();
		boolean first = true;
		for (MutableComponent section : sections) {
			if (section == null) continue;
			String text = section.getString().trim();
			if (text.isEmpty()) continue;
			// Non-empty sections are trimmed and joined with two spaces, so "A ", "" and " B"
			// become "A  B".
			if (!first) row.append(Component.literal("  "));
			row.append(Component.literal(text));
			first = false;
		}
		return row;
	}

	private int lineCount(DotMatrixBoardBlockEntity board) {
		int fallbackHeight = board.getGroupHeight();
		Level level = board.getLevel();
		if (level != null) {
			DotMatrixBoardNetwork.Group group = DotMatrixBoardNetwork.find(level, board.getBlockPos());
			if (!group.positions().isEmpty()) fallbackHeight = group.height();
		}
		// For example, a group 3 blocks high at 4 lines per block gives 12 lines. The result is
		// clamped to the range 1 to 128.
		return Math.min(128, Math.max(1, fallbackHeight * board.getDensity().linesPerBlock));
	}

	@Override
	public DisplayTargetStats provideStats(DisplayLinkContext context) {
		if (!(context.getTargetBlockEntity() instanceof DotMatrixBoardBlockEntity board)) {
			// A target that is not a board reports 1 line by 2 columns.
			return new DisplayTargetStats(1, 2, this);
		}
		int width = board.getGroupWidth();
		int height = board.getGroupHeight();
		Level level = board.getLevel();
		if (level != null) {
			DotMatrixBoardNetwork.Group group = DotMatrixBoardNetwork.find(level, board.getBlockPos());
			if (!group.positions().isEmpty()) {
				width = group.width();
				height = group.height();
			}
		}
		int displayLines = Math.min(128, Math.max(1, height * board.getDensity().linesPerBlock));
		// A scrolling board reports a fixed 256 columns whatever its width.
		int displayColumns = board.isScrolling() ? 256 : Math.max(1, width * board.getDensity().columnsPerBlock);
		return new DisplayTargetStats(displayLines, displayColumns, this);
	}

	@Override
	public AABB getMultiblockBounds(LevelAccessor level, BlockPos pos) {
		AABB fallback = new AABB(pos);
		if (!(level instanceof Level actualLevel)) return fallback;

		DotMatrixBoardNetwork.Group group = DotMatrixBoardNetwork.find(actualLevel, pos);
		if (group.positions().isEmpty()) return fallback;

		AABB combined = null;
		for (BlockPos pixelPos : group.positions()) {
			VoxelShape shape = actualLevel.getBlockState(pixelPos).getShape(actualLevel, pixelPos);
			// A block with an empty shape counts as a full block cube. The result is the union of
			// every group block's shape bounds.
			AABB bounds = shape.isEmpty() ? new AABB(pixelPos) : shape.bounds().move(pixelPos);
			combined = combined == null ? bounds : combined.minmax(bounds);
		}
		return combined == null ? fallback : combined;
	}

	@Override
	public boolean requiresComponentSanitization() {
		return true;
	}
}
