/*
 * Holds one reference to a JsonConverterFactory2, fixed at construction.
 */
package app.core;

public final class ValueHolder4 {
    public final JsonConverterFactory2 value;

    public ValueHolder4(JsonConverterFactory2 jsonConverterFactory2) {
        this.value = jsonConverterFactory2;
    }
}
