package app.core;

/** The style BannerComposables.Banner takes (DispatchFunction2 kind 9); no file reads anything of it, so it holds nothing. */
public final class BannerStyle {
}
