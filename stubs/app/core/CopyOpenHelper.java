// Stand-in for Room's prepackaged-database open helper; this runtime makes none.
package app.core;

public interface CopyOpenHelper {
}
