// Stand-in for the game's GameTestHelper: assertTrue and succeed.
package net.minecraft.gametest.framework;

public class GameTestHelper {
	private boolean succeeded;

	public void m_246336_(boolean condition, String message) {
		if (!condition) {
			// Throws AssertionError, unlike the game, which throws GameTestAssertException.
			throw new AssertionError(message);
		}
	}

	public void m_177412_() {
		succeeded = true;
	}

	public boolean succeeded() {
		return succeeded;
	}
}
