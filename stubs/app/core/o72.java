// Stand-in for Compose foundation's gesture source that a pointer handler (mode 1) hands to its gesture block; no members are called.
package app.core;

public interface o72 {
}
