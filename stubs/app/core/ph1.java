// Stand-in for protobuf's ProtobufList: a message's repeated field, copied with room to grow (c).
package app.core;

import java.util.List;

public interface ph1 extends List {
    ph1 c(int capacity);
}
