// Stand-in for Tink's AesGcmParameters type (used only as a class literal).
package app.core;

public final class n6 {
}
