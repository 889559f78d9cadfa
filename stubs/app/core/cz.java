// Stand-in for Guava's CharMatcher.Is: matches one character. No member of it is called.
package app.core;

public final class cz {
    public final char match;

    public cz(char match) {
        this.match = match;
    }
}
