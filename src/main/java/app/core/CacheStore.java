/*
 * Contract for a bounded store exposing capacity, entry count, clearing and map view.
 */
package app.core;

import java.util.Map;

import app.core.a41;

public interface CacheStore {
    int capacity();

    int count();

    void clear();

    Map asMap();

    a41 getSource();
}
