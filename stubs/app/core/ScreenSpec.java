// Stand-in for the spec that ScreenLambda variant 1 hands DatabaseScope.contentScreen; no file reads anything of it, so it holds nothing.
package app.core;

public final class ScreenSpec {
}
