// Stand-in for Create's DisplayLinkBlockEntity.
package com.simibubi.create.content.redstone.displayLink;

import com.simibubi.create.api.behaviour.display.DisplaySource;

/**
 * A plain class here; Create's is a block entity.
 */
public class DisplayLinkBlockEntity {
	public DisplaySource activeSource;
}
