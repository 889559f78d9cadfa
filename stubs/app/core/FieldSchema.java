// Stand-in for protobuf's ListFieldSchema: freezing, merging and opening a message's repeated field at an offset.
package app.core;

import java.util.List;

public abstract class FieldSchema {
    public abstract void makeImmutable(long offset, Object message);

    public abstract void mergeList(long fieldOffset, Object target, Object source);

    public abstract List mutableListAt(long offset, Object message);
}
