// Stand-in for Create's DisplayLinkContext.
package com.simibubi.create.content.redstone.displayLink;

import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Stores the target as given; Create's looks it up in the level.
 */
public record DisplayLinkContext(DisplayLinkBlockEntity blockEntity, BlockEntity getTargetBlockEntity) {}
