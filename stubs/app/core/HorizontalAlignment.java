// Stand-in for Compose UI's Alignment.Horizontal under another name.
package app.core;

public class HorizontalAlignment extends HorizontalAlign {
    public HorizontalAlignment(float bias) {
        super(bias);
    }
}
