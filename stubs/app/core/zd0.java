// Stand-in for media3's DataReader under the short name the package-x interfaces use.
package app.core;

public interface zd0 extends ByteReader {
}
