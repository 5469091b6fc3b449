// Stand-in for the game's ResourceLocation: a namespaced id, minecraft when no namespace is given.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
	/**
	 * Characters go unchecked here; the game's ResourceLocation throws on invalid ones.
	 */
	public ResourceLocation(String id) {
		this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
