// Stand-in for Kotlin's class-reference helper under the renamed holder ClassUtilKt: of gives the class an operation's toString names.
package app.core;

public final class ClassUtilKt {
    private ClassUtilKt() {
    }

    public static Class of(Class type) {
        return type;
    }
}
