// Stand-in for Compose UI's ClipboardManager: the platform clipboard the composition provides.
package app.core;

public interface ClipboardHolder {
}
