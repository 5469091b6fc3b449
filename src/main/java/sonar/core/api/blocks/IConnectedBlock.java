/*
 * Exposes connection codes; blocks join neighbours sharing any code.
 */
package sonar.core.api.blocks;

public interface IConnectedBlock {
	int[] getConnections();
}
