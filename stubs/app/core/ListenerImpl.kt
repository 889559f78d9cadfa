// Stand-in for the object behind the Listener tag that the library category list hands its focus effect (CoroutineTask kind 1): a holder of the Android view it focuses.
package app.core

class ListenerImpl(@JvmField val holder: ScrapView) : Listener
