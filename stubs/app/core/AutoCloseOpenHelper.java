// Stand-in for Room's auto-closing open helper; this runtime makes none.
package app.core;

public interface AutoCloseOpenHelper {
}
