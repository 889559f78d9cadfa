package app.core;

import java.util.ArrayList;

public final class RouteParser {
    public static final wm colonParser;
    public static final wm wildcardParser;

    static {
        // The ':' and '*' parsers are built once and shared by every instance.
        colonParser = new wm(new tm1(new cz(':')));
        wildcardParser = new wm(new tm1(new cz('*')));
    }

    public final ArrayList segments;
    public int position;
    public int depth;

    {
        // Each instance starts with an empty segment list at position 0.
        segments = new ArrayList();
        position = 0;
    }
}
