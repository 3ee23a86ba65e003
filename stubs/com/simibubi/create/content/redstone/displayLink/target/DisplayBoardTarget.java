// Stand-in for Create's DisplayBoardTarget.
package com.simibubi.create.content.redstone.displayLink.target;

import com.simibubi.create.api.behaviour.display.DisplayTarget;
import com.simibubi.create.content.redstone.displayLink.DisplayLinkContext;

import java.util.List;

import net.minecraft.network.chat.MutableComponent;

public abstract class DisplayBoardTarget extends DisplayTarget {

	public abstract void acceptFlapText(int line, List<List<MutableComponent>> text, DisplayLinkContext context);
}
