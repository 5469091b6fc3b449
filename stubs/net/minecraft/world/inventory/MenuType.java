// Stand-in for the game's MenuType: a type token.
package net.minecraft.world.inventory;

public final class MenuType<T> {
}
