// Stand-in for Compose foundation's FlingBehavior under the name Reporter (a scroller's fling, null for the default); no members are called.
package app.core;

public interface Reporter {
}
