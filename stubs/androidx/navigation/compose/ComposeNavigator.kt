// Stands in for Navigation Compose's ComposeNavigator: its destination type, a composable destination of the app's graph.
package androidx.navigation.compose

import app.core.NavDestination

class ComposeNavigator {
    class Destination(route: String?, content: Any?) : NavDestination(route, "composable", ArrayList(), content)
}
