// Stand-in for Tink's Key base type under a short name.
package app.core;

public abstract class u4 {
}
