// Stand-in for the scroll state that DispatchFunction2 kinds 6 and 7 pass on; no file reads anything of it, so it holds nothing.
package app.core;

public final class ScrollController {
}
