/*
 * Loads the mod, expects Launcher.runGameTests on CoreGameTests to return {12, 0}, then checks
 * that setting an empty StoredEnergy to 0 never calls its callback.
 */
package sonar.core.gametest;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.fail;

import org.junit.jupiter.api.Test;

import sonar.core.SonarCore;
import sonar.core.energy.StoredEnergy;
import standin.Launcher;

class CoreGameTestsTest {
	@Test
	void everyGameTestPassesAfterTheModLoads() throws ReflectiveOperationException {
		Launcher.load(SonarCore.class);
		assertArrayEquals(new int[]{12, 0}, Launcher.runGameTests(CoreGameTests.class));
		new StoredEnergy(100, () -> fail("setting the empty store to 0 ran the dirty callback")).setEnergy(0);
	}
}
