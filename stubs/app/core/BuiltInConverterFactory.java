// Stand-in for Retrofit's BuiltInConverters (kind 0) and OptionalConverterFactory (kind 1) under their merged renamed name: converts nothing itself, so the real Retrofit's built-in and platform converters do that work.
package app.core;

import retrofit2.Converter;

public final class BuiltInConverterFactory extends Converter.Factory {
    public BuiltInConverterFactory(int kind) {
    }
}
