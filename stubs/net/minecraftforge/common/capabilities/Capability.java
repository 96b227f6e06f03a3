// Stand-in for Forge's capabilities: the key of one kind of data attached to game objects.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
