// Stand-in for Compose's Saver interface under the renamed name p73: g saves a value within a SaverScope.
package app.core;

public interface p73 {
    Object g(x63 scope, Object value);
}
