// Stand-in for Room's performSuspending and withTransaction under the R8-merged holder ClassUtil; the app's expired screen (simpleScreen) and Compose text's TextPaint.setAlpha are merged in too.
package app.core

/** Open, as ActionBase extends it; its members are static. */
open class ClassUtil protected constructor() { companion object {
    /** Compose text's TextPaint.setAlpha: a NaN alpha leaves the paint as it is. */
    @JvmStatic
    fun applyAlpha(paint: android.text.TextPaint, alpha: Float) {
        if (!alpha.isNaN()) paint.alpha = Math.round(alpha.coerceIn(0f, 1f) * 255)
    }

    @JvmStatic
    suspend fun perform(block: Function1<Any?, Any?>, database: BaseDatabase, isReadOnly: Boolean, inTransaction: Boolean): Any? =
        DatabaseFlows.performSuspending(database, isReadOnly, inTransaction, block)

    /** Runs a suspending block as one transaction. */
    @JvmStatic
    suspend fun execute(database: BaseDatabase, block: suspend () -> Any?): Any? = DatabaseFlows.withTransaction(database, block)

    /** Guava's CollectPreconditions.checkNonnegative: the value, or a failure naming it when negative. */
    @JvmStatic
    fun requireNonNegative(name: String, value: Int): Int {
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }

    /** The "expired" route: says the account has expired and offers to sign in again with [onSignIn]. */
    @JvmStatic
    fun simpleScreen(onSignIn: Action2, modifier: Modifier2?, unused: Any?, composer: ComposerImpl, changed: Int) {
        NodeUpdates.startNode(composer, null, androidx.compose.ui.platform.a.a(modifier ?: Modifiers.Companion, "expired_screen"))
        TextKit.Text("Account expired", null, null, 0, false, 0, 0, composer, 0, 0)
        TextKit.Text("Your subscription has ended. Renew it with your provider, then sign in again.", null, null, 0, false, 0, 0, composer, 0, 0)
        // Sign in takes focus when the screen opens, so the remote's OK reaches it.
        val focus = (composer.rememberedValue().takeIf { it !== ComposerImpl.EMPTY } ?: Messages.newFocusTarget(composer)) as Arrangement2
        Effects.launchedEffect(focus, composer, RequestFocusEffect(focus, null))
        NodeUpdates.startNode(composer, null, FocusSupport.clickable(androidx.compose.ui.focus.a.b(androidx.compose.ui.platform.a.a(Modifiers.Companion, "expired_sign_in"), focus),
            onSignIn, null, 1f, true, null, null, null, false, false, composer, 0, 0))
        TextKit.Text("Sign in", null, null, 0, false, 0, 0, composer, 0, 0)
        composer.end(true)
        composer.end(true)
    }

    /** Guava's Lists.newArrayList(iterator): the remaining elements in a new list. */
    @JvmStatic
    fun toList(iterator: Iterator<Any?>): MutableList<Any?> = iterator.asSequence().toMutableList()
} }
