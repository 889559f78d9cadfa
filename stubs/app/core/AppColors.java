// Stand-in for the app theme's colour holder as the library category row names it: u focused fill, w current fill, v the
// focus border, c and d the current and other text (the same colours the live group row takes from Colors).
package app.core;

public final class AppColors {
    public static final long u = Colors.withAlpha(Colors.Primary, 0.45f);
    public static final long w = Colors.GlassMid;
    public static final long v = Colors.Primary;
    public static final long c = Colors.Primary;
    public static final long d = Colors.TextActive;
    // The live channel row's names for the same colours: its selected fill and border, a favourite's name and plain text.
    public static final long selectedBackground = u;
    public static final long highlight = v;
    public static final long favorite = Colors.SupportText;
    public static final long text = d;

    private AppColors() {
    }
}
