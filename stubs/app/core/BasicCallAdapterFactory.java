// Stand-in for Retrofit's CompletableFutureCallAdapterFactory under its renamed name: offers the app's DeferredFactory for CompletableFuture return types.
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

public final class BasicCallAdapterFactory extends CallAdapterFactory2 {
    /** CompletableFuture<Foo> completes with the body (kind 0), CompletableFuture<Response<Foo>> with the response (kind 1). */
    @Override
    public Resolver get(Type returnType, Annotation[] annotations) {
        if (LiveUiUtils.getRawClass(returnType) != CompletableFuture.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("CompletableFuture return type must be parameterized as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
        }
        Type inner = LiveUiUtils.getTypeArgumentBound(0, (ParameterizedType) returnType);
        if (LiveUiUtils.getRawClass(inner) != ResponseResult.class) {
            return new DeferredFactory(0, inner);
        }
        if (!(inner instanceof ParameterizedType)) {
            throw new IllegalStateException("Response must be parameterized as Response<Foo> or Response<? extends Foo>");
        }
        return new DeferredFactory(1, LiveUiUtils.getTypeArgumentBound(0, (ParameterizedType) inner));
    }
}
