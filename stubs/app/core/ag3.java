// Stand-in for R8-merged static helpers under the holder ag3; m: Navigation's navOptions, kept as its builder function.
package app.core;

public final class ag3 {
    private ag3() {
    }

    /** navOptions(builder): the controller applies the builder function to a NavOptionsBuilder when it navigates. */
    public static Object m(Object builder) {
        return builder;
    }
}
