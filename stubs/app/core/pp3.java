// Stand-in for Room's RoomSQLiteQuery: the bind types (1 long, 2 double, 3 string, 4 blob, 5 null) and values by 1-based position.
package app.core;

public final class pp3 {
    public final int[] l;
    public final long[] m;
    public final double[] n;
    public final String[] o;
    public final byte[][] p;

    public pp3(int argCount) {
        l = new int[argCount + 1];
        m = new long[argCount + 1];
        n = new double[argCount + 1];
        o = new String[argCount + 1];
        p = new byte[argCount + 1][];
    }
}
