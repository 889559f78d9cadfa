// Stand-in for Compose foundation's selection state handed to a tap detector; no members are called.
package app.core;

public interface db3 {
}
