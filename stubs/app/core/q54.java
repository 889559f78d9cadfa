// Stand-in for Compose UI's ViewConfiguration as a layout node holds it; no members are called.
package app.core;

public interface q54 {
}
