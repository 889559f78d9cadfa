// Stand-in for media3's Id3Frame under the short name whose id field is a.
package app.core;

public abstract class ad1 extends BaseFrame {
    public final String a;

    public ad1(String id) {
        super(id);
        this.a = id;
    }
}
