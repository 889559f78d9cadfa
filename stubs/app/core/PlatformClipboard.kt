// Stand-in for Compose UI's platform clipboard and its text clip entry, over Android's ClipboardManager.
package app.core

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

open class PlatformClipboard(context: Context) {
    private val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    fun setEntry(entry: ClipData) = manager.setPrimaryClip(entry)
}

object SkipRules {
    /** A plain-text clip of the annotated text. */
    @JvmStatic fun fromText(text: AnnotatedString): ClipData = ClipData.newPlainText("plain text", text.text)
}
