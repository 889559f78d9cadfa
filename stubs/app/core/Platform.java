// Stand-in for OkHttp's Platform companion under its renamed name.
package app.core;

public final class Platform {
    public static final Platform INSTANCE = new Platform();
}
