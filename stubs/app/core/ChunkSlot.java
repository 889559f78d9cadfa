// Stand-in for kotlinx.coroutines' ThreadContextElement under the name ChunkBuffer (its ThreadState) holds: the real interface.
package app.core;

public interface ChunkSlot extends kotlinx.coroutines.ThreadContextElement<Object> {
}
