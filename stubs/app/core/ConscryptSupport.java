// Stand-in for OkHttp's ConscryptSocketAdapter companion (its adapter factory); nothing reads it.
package app.core;

public final class ConscryptSupport {
}
