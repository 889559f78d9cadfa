// Stand-in for Compose runtime's DisposableEffectScope under a short name.
package app.core;

public class xm0 {
}
