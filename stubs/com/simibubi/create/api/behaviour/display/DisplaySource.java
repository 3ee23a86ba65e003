// Stand-in for Create's DisplaySource.
package com.simibubi.create.api.behaviour.display;

public class DisplaySource {}
