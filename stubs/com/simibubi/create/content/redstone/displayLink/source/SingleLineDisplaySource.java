// Stand-in for Create's SingleLineDisplaySource.
package com.simibubi.create.content.redstone.displayLink.source;

import com.simibubi.create.api.behaviour.display.DisplaySource;

/**
 * Concrete here; Create's is abstract.
 */
public class SingleLineDisplaySource extends DisplaySource {}
