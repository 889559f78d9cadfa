// Stand-in for Guava's Splitter: splits text where its strategy's CharMatcher matches (the short name wm
// means a pointer event elsewhere). No member of it is called.
package app.core;

public final class Splitter {
    public final tm1 strategy;

    public Splitter(tm1 strategy) {
        this.strategy = strategy;
    }
}
