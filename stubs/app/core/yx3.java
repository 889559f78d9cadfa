// Stand-in for kotlinx.serialization's TripleSerializer as its descriptor builder reads it: three serializers whose e() is the descriptor.
package app.core;

public class yx3 {
    public interface Part {
        jd3 e();
    }

    public final Part a;
    public final Part b;
    public final Part c;

    public yx3(Part a, Part b, Part c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
