// Stand-in for Compose graphics' Rgb colour space as ProgressMapper reads it: its transfer functions and component range.
package app.core;

public class i53 {
    /** Compose's DoubleFunction. */
    public interface Fn {
        double c(double x);
    }

    /** The opto-electronic (n) and electro-optical (k) transfer functions. */
    public final Fn n;
    public final Fn k;
    public final double e;
    public final double f;

    public i53(Fn oetf, Fn eotf, double min, double max) {
        this.n = oetf;
        this.k = eotf;
        this.e = min;
        this.f = max;
    }
}
