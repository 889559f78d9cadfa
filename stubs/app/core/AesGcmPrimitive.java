// Stand-in for Tink's AesGcmKey type (used only as a class literal).
package app.core;

public final class AesGcmPrimitive {
}
