// Stand-in for Compose's SaverScope under the renamed name x63: where a saver saves.
package app.core;

public interface x63 {
}
