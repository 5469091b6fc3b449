// Stand-in for Forge's LazyOptional: a value supplied once, when first needed, until invalidated.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Supplier;

public final class LazyOptional<T> {
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
	private Supplier<T> supplier;
	private T value;

	private LazyOptional(Supplier<T> supplier) {
		this.supplier = supplier;
	}

	public static <T> LazyOptional<T> of(Supplier<T> supplier) {
		return new LazyOptional<>(supplier);
	}

	public static <T> LazyOptional<T> empty() {
		return EMPTY.cast();
	}

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() {
		return (LazyOptional<X>) this;
	}

	public boolean isPresent() {
		return resolve().isPresent();
	}

	public Optional<T> resolve() {
		// If the supplier returns null, this stays empty and asks again on the next call, where
		// Forge's LazyOptional throws instead.
		if (value == null && supplier != null) {
			value = supplier.get();
		}
		return Optional.ofNullable(value);
	}

	public void invalidate() {
		supplier = null;
		value = null;
	}
}
