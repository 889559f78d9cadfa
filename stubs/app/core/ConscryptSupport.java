// Stand-in for OkHttp's ConscryptSocketAdapter factory companion under its renamed name.
package app.core;

public final class ConscryptSupport {
}
