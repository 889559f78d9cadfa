// Stand-in for the spec a merged lambda hands to its owner's receiver (b22.g).
package app.core;

public class i52 {
}
