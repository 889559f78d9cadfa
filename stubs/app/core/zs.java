// Stand-in for Retrofit's BuiltInConverters.ToStringConverter: NamedValue turns values into text with toString.
package app.core;

public final class zs {
    public static final zs j = new zs();

    private zs() {
    }
}
