// Stand-in for protobuf's LazyStringList: strings kept as String or undecoded ByteString (the name
// StringList means a DTO elsewhere).
package app.core;

import java.util.List;

public interface LazyStringList extends List {
    Object getRaw(int index);

    List underlyingElements();

    void addBytes(ByteString value);

    LazyStringList unmodifiableView();
}
