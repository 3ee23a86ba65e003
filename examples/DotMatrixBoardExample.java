import belvirio.content.dotmatrix.DotMatrixBoardBlockEntity;
import belvirio.content.dotmatrix.DotMatrixBoardDisplayTarget;
import com.simibubi.create.content.redstone.displayLink.DisplayLinkBlockEntity;
import com.simibubi.create.content.redstone.displayLink.DisplayLinkContext;

import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class DotMatrixBoardExample {

	public static void main(String[] args) {
		DotMatrixBoardBlockEntity board = new DotMatrixBoardBlockEntity(new BlockPos(0, 0, 0), null);
		new Level().setBlockEntity(board);
		new DotMatrixBoardDisplayTarget().acceptText(0, Arrays.stream(args).map(Component::literal).toList(), new DisplayLinkContext(new DisplayLinkBlockEntity(), board));
		// A null display line prints as an empty line, so exactly four lines come out.
		for (int row = 0; row < 4; row++) System.out.println(board.getDisplayLine(row) == null ? "" : board.getDisplayLine(row).getString());
	}
}
