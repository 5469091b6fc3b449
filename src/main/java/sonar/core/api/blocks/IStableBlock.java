/*
 * Marker interface with no members, implemented by ConnectedBlock.
 */
package sonar.core.api.blocks;

public interface IStableBlock {
}
