// The stand-in's launcher, in Forge's place for a game-test server run: builds the @Mod class, posts the
// registration events, builds the creative tabs, then runs the @GameTest methods of the given holder classes.
package standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class Launcher {
	private static final Set<Class<?>> LOADED = new HashSet<>();

	private Launcher() {
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		load(Class.forName(args[0]));
		Class<?>[] holders = new Class<?>[args.length - 1];
		for (int i = 1; i < args.length; i++) {
			holders[i - 1] = Class.forName(args[i]);
		}
		if (runGameTests(holders)[1] > 0) {
			System.exit(1);
		}
	}

	/** Loads a mod once, as Forge does: builds it, then fires the block, item and creative tab registrations. */
	public static synchronized void load(Class<?> modClass) throws ReflectiveOperationException {
		if (!LOADED.add(modClass)) {
			return;
		}
		String modId = modClass.getAnnotation(Mod.class).value();
		IEventBus bus = FMLJavaModLoadingContext.begin().getModEventBus();
		modClass.getConstructor().newInstance();
		List.of(Registries.f_256747_, Registries.f_256913_, Registries.f_279569_).forEach(key -> bus.post(new RegisterEvent(key)));
		Registry<CreativeModeTab> tabs = Registry.of(Registries.f_279569_);
		int entries = 0;
		for (CreativeModeTab tab : tabs.entries().values()) {
			entries += tab.buildContents().size();
		}
		System.out.printf("Loaded %s: %d blocks, %d items, %d creative tabs listing %d items%n", modId, count(ForgeRegistries.BLOCKS, modId),
				count(ForgeRegistries.ITEMS, modId), count(tabs, modId), entries);
	}

	private static long count(Registry<?> registry, String modId) {
		return registry.entries().keySet().stream().filter(id -> id.namespace().equals(modId)).count();
	}

	/** Runs every game test of the holders, a line each and a closing count; returns {passed, failed}. */
	public static int[] runGameTests(Class<?>... holders) {
		int passed = 0;
		int failed = 0;
		for (Class<?> holder : holders) {
			Method[] methods = holder.getMethods();
			Arrays.sort(methods, Comparator.comparing(Method::getName));
			for (Method method : methods) {
				if (!method.isAnnotationPresent(GameTest.class)) {
					continue;
				}
				String name = holder.getSimpleName() + "." + method.getName();
				GameTestHelper helper = new GameTestHelper();
				try {
					method.invoke(null, helper);
					if (!helper.succeeded()) {
						throw new IllegalStateException("did not succeed");
					}
					passed++;
					System.out.println("PASS " + name);
				} catch (ReflectiveOperationException | RuntimeException | AssertionError failure) {
					Throwable cause = failure instanceof InvocationTargetException invoked ? invoked.getCause() : failure;
					failed++;
					System.out.println("FAIL " + name + ": " + cause);
				}
			}
		}
		System.out.println(passed + " passed, " + failed + " failed");
		return new int[]{passed, failed};
	}
}
