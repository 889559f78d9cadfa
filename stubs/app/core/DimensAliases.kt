// Stand-in for the app's responsive-size helper (Dimens) under the other names R8 left it: each hands on to Dimens.
package app.core

object DimensionUtils {
    @JvmStatic fun dp(value: Float, composer: ComposerImpl): Float = Dimens.dp(value, composer)
}

object DensityUtils {
    @JvmStatic fun dp(value: Float, composer: ComposerImpl): Float = Dimens.dp(value, composer)
    @JvmStatic fun c(value: Float, composer: ComposerImpl): Long = Dimens.sp(value, composer)
}

object DpHelper {
    @JvmStatic fun dp(value: Float, composer: ComposerImpl): Float = Dimens.dp(value, composer)
    @JvmStatic fun sp(value: Float, composer: ComposerImpl): Long = Dimens.sp(value, composer)
}

object DimenUtils {
    @JvmStatic fun scale(value: Float, composer: ComposerImpl): Float = Dimens.dp(value, composer)
}

object DimensionResources {
    @JvmStatic fun dp(value: Float, composer: ComposerImpl): Float = Dimens.dp(value, composer)
    @JvmStatic fun sp(value: Float, composer: ComposerImpl): Long = Dimens.sp(value, composer)
}
