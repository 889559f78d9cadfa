// Stand-in for media3's DefaultHttpDataSource.Factory: the user agent and timeouts of stream requests.
package app.core;

public final class bh0 {
    public String m;
    public int i = 8000;
    public int j = 8000;
    public boolean k;

    public bh0(int unused) {
    }
}
