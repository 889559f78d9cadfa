/*
 * Shares two Splitters, one built on ':' and one on '*', and gives each instance an empty segments
 * list with position and depth at 0.
 */
package app.core;

import java.util.ArrayList;

public final class RouteParser {
    public static final Splitter colonParser;
    public static final Splitter wildcardParser;

    static {
        colonParser = new Splitter(new tm1(new cz(':')));
        wildcardParser = new Splitter(new tm1(new cz('*')));
    }

    public final ArrayList segments;
    public int position;
    public int depth;

    {
        segments = new ArrayList();
        position = 0;
    }
}
