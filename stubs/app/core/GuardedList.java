// Stand-in for protobuf's AbstractProtobufList: a repeated field that can be frozen (modifiable false).
package app.core;

import java.util.AbstractList;

public abstract class GuardedList extends AbstractList implements ph1 {
    public boolean modifiable = true;
}
