// Stand-in for Retrofit's BuiltInConverters under its renamed name: converts nothing itself, so the real Retrofit's built-in converters, which come first, do that work.
package app.core;

import retrofit2.Converter;

public final class BuiltInConverterFactory extends Converter.Factory {
    public BuiltInConverterFactory(int kind) {
    }
}
