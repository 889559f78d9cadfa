// Stand-in for media3's load control and codec selector under the names PlayerState (the
// renderers factory's settings) gives them.
package app.core

import android.content.Context

interface LoadControl

class DefaultLoadControl(private val context: Context, private val prioritizeTimeOverSize: Boolean) : LoadControl

class TrackSelectorConfig {
    companion object {
        @JvmField val DEFAULT = TrackSelectorConfig()
    }
}
