// Stand-in for the key proto class of Tink's AEAD key manager number 8 in registration order (a class literal only).
package app.core;

public final class ManagerEight {
}
