// Stand-in for the game's Fluid: a token registered under its id.
package net.minecraft.world.level.material;

public class Fluid {
}
