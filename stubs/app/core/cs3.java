// Stand-in for the Compose modifier node that a pointer handler's gesture block reports to; no members are called.
package app.core;

public interface cs3 {
}
