package app.core;

/** The state DatabaseScope.ProgressBarContent takes (ProgressBarLambda restarts it); no file reads anything of it, so it holds nothing. */
public final class ProgressState {
}
