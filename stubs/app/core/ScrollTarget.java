// Stand-in for the scroll target that DispatchFunction2 kind 7 hands to DelayTask; no file reads anything of it, so it holds nothing.
package app.core;

public final class ScrollTarget {
}
