// Stand-in for Compose text's FontFamily.Resolver: turns a family, weight, style and synthesis into a typeface result.
package app.core;

public interface FontResolver {
    Object resolve(PlayerDefaults fontFamily, FontWeight fontWeight, int style, int synthesis);
}
