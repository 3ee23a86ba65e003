// Stand-in for Create's DisplayTarget.
package com.simibubi.create.api.behaviour.display;

import com.simibubi.create.content.redstone.displayLink.DisplayLinkContext;
import com.simibubi.create.content.redstone.displayLink.target.DisplayTargetStats;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.AABB;

public abstract class DisplayTarget {

	/**
	 * The stub keeps reservations in a static map that is never cleared, so they never lapse.
	 * Create instead stores them in the target's own data and lets them expire.
	 */
	private static final Map<Object, Object> RESERVED = new HashMap<>();

	public abstract void acceptText(int line, List<MutableComponent> text, DisplayLinkContext context);
	public abstract DisplayTargetStats provideStats(DisplayLinkContext context);
	public abstract AABB getMultiblockBounds(LevelAccessor level, BlockPos pos);
	public abstract boolean requiresComponentSanitization();

	public static void reserve(int line, BlockEntity target, DisplayLinkContext context) {
		RESERVED.put(List.of(target, line), context.blockEntity());
	}

	public static boolean isReserved(int line, BlockEntity target, DisplayLinkContext context) {
		return RESERVED.getOrDefault(List.of(target, line), context.blockEntity()) != context.blockEntity();
	}
}
