// Stand-ins for Firebase's user-agent parts FlexibleHandler builds: LibraryVersion, DefaultUserAgentPublisher and UiExecutor.
package app.core

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** A library's name and version as the components publish them. */
class LibraryVersionEntry(@JvmField val name: String, @JvmField val version: String)

/** The user agent: the published library versions and the global registrar's. */
class ComponentSet(@JvmField val versions: Set<*>, @JvmField val registrar: ValueWrapper)

/** Runs each task on the main thread. */
enum class EmptyValue : Executor {
    INSTANCE;

    override fun execute(command: Runnable) {
        Handler(Looper.getMainLooper()).post(command)
    }
}
