/*
 * Contract for storing one long value and a set of strings by key, with removal of several keys in
 * one call.
 */
package app.core;

public interface KeyValueStore {
    Long getLong();

    String getString(String str);

    void putLong(long j);

    void putString(String str, String str2);

    void remove(String... strArr);
}
