// Stand-in for the game's BooleanProperty: true or false.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public final class BooleanProperty extends Property<Boolean> {
	private BooleanProperty(String name) {
		super(name);
	}

	public static BooleanProperty m_61465_(String name) {
		return new BooleanProperty(name);
	}

	@Override
	public List<Boolean> getPossibleValues() {
		return List.of(true, false);
	}
}
