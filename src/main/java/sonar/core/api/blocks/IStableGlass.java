/*
 * Marker interface with no members, implemented by ConnectedBlock.Glass.
 */
package sonar.core.api.blocks;

public interface IStableGlass {
}
