// Stand-in for Retrofit's kotlinx-serialization converter Factory under its renamed name: hands on to the real converter-kotlinx-serialization.
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

public final class SerializationConverterFactory extends Converter.Factory {
    private final Converter.Factory delegate;

    public SerializationConverterFactory(MediaType contentType, JsonBodySerializer serializer) {
        delegate = KotlinSerializationConverterFactory.create(serializer.json.json, contentType);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return delegate.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
