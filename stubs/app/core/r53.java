// Stand-in for Room's RoomSQLiteQuery under a short name: argument count (o), type codes (n) and per-type values, 1-based.
package app.core;

public class r53 {
    public int o;
    public int[] n;
    public long[] j;
    public double[] k;
    public String[] l;
    public byte[][] m;

    public r53(int capacity) {
        int size = capacity + 1;
        n = new int[size];
        j = new long[size];
        k = new double[size];
        l = new String[size];
        m = new byte[size][];
    }
}
