/*
 * Holds the system clipboard service, looked up from the given context.
 */
package app.core

import android.content.ClipboardManager
import android.content.Context

class ClipboardAccess(context: Context) : ClipboardHolder {
    @JvmField val clipboardManager: ClipboardManager = context.getSystemService("clipboard") as ClipboardManager
}
