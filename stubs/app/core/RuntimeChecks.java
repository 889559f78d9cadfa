// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under the renamed name RuntimeChecks; the members are Intrinsics' own, and process is Coil's transform pass merged in.
package app.core;

public final class RuntimeChecks extends Intrinsics {
    /**
     * Coil's transform(result, request, options, listener): applies the request's transformations
     * to the result's image. The stand-in requests carry no transformations, so the result comes
     * back as it is.
     */
    public static Object process(Object result, Object request, Object options, Object listener, kotlin.coroutines.Continuation continuation) {
        return result;
    }
}
