// Stand-in for kotlinx.serialization's PolymorphicSerializer as its descriptor builder reads it: the base class (a), c() its simple name.
package app.core;

public class pt2 {
    public interface BaseClass {
        String c();
    }

    public final BaseClass a;

    public pt2(BaseClass baseClass) {
        this.a = baseClass;
    }
}
