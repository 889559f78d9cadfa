// Stand-in for Kotlin's CallableReference.NO_RECEIVER under a renamed holder: the receiver of an unbound reference.
package app.core;

import kotlin.jvm.internal.CallableReference;

public final class ReflectionKind {
    public static final Object PROPERTY = CallableReference.NO_RECEIVER;

    private ReflectionKind() {
    }
}
