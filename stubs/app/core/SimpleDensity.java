package app.core;

/** Stands in for Compose UI's Density(density, fontScale) as a Density; the conversions are the app's DensityScope. */
public class SimpleDensity implements Density {
    private final DensityScope scope;

    public SimpleDensity(float density, float fontScale) {
        this.scope = new DensityScope(new BaseDensity(density, fontScale));
    }

    @Override
    public float C(long sp) {
        return scope.C(sp);
    }

    @Override
    public int I(float dp) {
        return scope.I(dp);
    }

    @Override
    public long N(long size) {
        return scope.N(size);
    }

    @Override
    public float Q(long sp) {
        return scope.Q(sp);
    }

    @Override
    public long V(float px) {
        return scope.V(px);
    }

    @Override
    public float b() {
        return scope.b();
    }

    @Override
    public float d0(int px) {
        return scope.d0(px);
    }

    @Override
    public float e0(float px) {
        return scope.e0(px);
    }

    @Override
    public float k() {
        return scope.k();
    }

    @Override
    public long u(long dpSize) {
        return scope.u(dpSize);
    }

    @Override
    public float w(float dp) {
        return scope.w(dp);
    }
}
