// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

public record MutableComponent(StringBuilder text) implements Component {

	/**
	 * Flattens the sibling into this text; Minecraft keeps siblings separate.
	 */
	public MutableComponent append(Component sibling) {
		text.append(sibling.getString());
		return this;
	}

	@Override
	public String getString() {
		return text.toString();
	}
}
