package sonar.core.gametest;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.junit.jupiter.api.Test;

import sonar.core.SonarCore;
import standin.Launcher;

class CoreGameTestsTest {
	@Test
	void everyGameTestPassesAfterTheModLoads() throws ReflectiveOperationException {
		Launcher.load(SonarCore.class);
		assertArrayEquals(new int[]{12, 0}, Launcher.runGameTests(CoreGameTests.class));
	}
}
