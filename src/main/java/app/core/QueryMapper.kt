/*
 * Bundles many small, unrelated mappings into one function object, and the kind fixed at
 * construction picks which one runs. They include a genre SQL fragment, single-character tests, a
 * JSON element descriptor, queries that read or clear live categories and channels, hex
 * formatting, SavedStateHandle-backed holders, navigation helpers and fade transitions. The input
 * is cast to whatever type the chosen kind expects, so a mismatched value throws
 * ClassCastException.
 */
package app.core

import android.content.ContextWrapper
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import app.core.createSavedStateHandle
import app.core.CreationExtras
import app.core.NavBackStackEntry
import app.core.NavDestination
import app.core.hierarchy
import app.core.NavGraph
import app.core.NavOptionsBuilder
import androidx.navigation.compose.ComposeNavigator
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import app.core.h10

class QueryMapper(
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // The input is ignored here. Wrapping both sides in commas matches whole ids only:
            // ',1,12,' is LIKE '%,12,%' but is not LIKE '%,2,%'.
            0 -> "(CASE WHEN (',' || genre_ids || ',') LIKE ('%,' || ? || ',%') THEN 1 ELSE 0 END)"
            1 -> h10.Z0(value as List<*>)
            // Kinds 2 through 7 each test one character; kind 4 accepts T in either case, and kind
            // 7 accepts ASCII digits only.
            2, 3 -> (value as Char) == '-'
            4 -> {
                val char = value as Char
                char == 'T' || char == 't'
            }
            5, 6 -> (value as Char) == ':'
            7 -> (value as Char) in '0'..'9'
            8 -> {
                val builder = value as ClassSerialDescriptorBuilder
                // The five elements are added in this order, so their element indexes are 0 to 4.
                builder.element("JsonPrimitive", DeferredDescriptor(DescriptorSupplier(9)))
                builder.element("JsonNull", DeferredDescriptor(DescriptorSupplier(10)))
                builder.element("JsonLiteral", DeferredDescriptor(DescriptorSupplier(11)))
                builder.element("JsonObject", DeferredDescriptor(DescriptorSupplier(12)))
                builder.element("JsonArray", DeferredDescriptor(DescriptorSupplier(13)))
                Unit
            }
            9 -> {
                val entry = value as Map.Entry<*, *>
                val key = entry.key as String
                val element = entry.value
                // The key is written with printQuoted, then a colon, then the element's string
                // form.
                buildString {
                    printQuoted(key)
                    append(':')
                    append(element)
                }
            }
            10 -> {
                val db = value as SQLiteConnection
                // The correlated subquery counts the channels in each category, so a category with
                // no channels gets 0; rows come back in sort_order.
                val statement = db.prepare(
                    "\n        SELECT c.category_id, c.name, c.sort_order,\n               (SELECT COUNT(*) FROM live_channels AS ch WHERE ch.category_id = c.category_id) AS channel_count\n        FROM live_categories AS c\n        ORDER BY c.sort_order\n        ",
                )

                try {
                    val rows = ArrayList<LiveCategoryRow>()
                    while (statement.step()) {
                        val categoryId = statement.getText(0)
                        val name = statement.getText(1)
                        // Both numbers are read as Long and narrowed to Int.
                        val sortOrder = statement.getLong(2).toInt()
                        val channelCount = statement.getLong(3).toInt()
                        // The arguments go in a different order from the columns.
                        rows.add(LiveCategoryRow(sortOrder, channelCount, categoryId, name))
                    }
                    rows
                } finally {
                    // The statement is closed even if step or a getter throws.
                    statement.close()
                }
            }
            11 -> {
                val db = value as SQLiteConnection
                val statement = db.prepare("DELETE FROM live_channels")

                try {
                    // A single step runs the delete, which clears every channel row.
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            12 -> {
                val db = value as SQLiteConnection
                val statement = db.prepare("DELETE FROM live_categories")

                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            // The mask keeps negative bytes to two digits: -1 formats as "FF", not as a
            // sign-extended value.
            13 -> "%02X".format((value as Byte).toInt() and 0xff)
            // Yields null when the throwable has no cause.
            14 -> (value as Throwable).cause
            15 -> {
                val creationExtras = value as CreationExtras
                KeyedHolder(creationExtras.createSavedStateHandle())
            }
            16 -> {
                val creationExtras = value as CreationExtras
                ViewHolderHost(creationExtras.createSavedStateHandle())
            }
            17 -> {
                (value as? ContextWrapper)?.baseContext
            }
            18, 19 -> {
                val destination = value as NavDestination
                val parent = destination.parent
                // The parent is returned only when this destination is its graph's start
                // destination, which gives null at the first destination that is not a start.
                if (parent != null && parent.startDestinationId == destination.id) {
                    parent
                } else {
                    null
                }
            }
            20 -> {
                val destination = value as NavDestination
                destination.id
            }
            21 -> {
                val options = value as NavOptionsBuilder
                // Sets restoreState, so that saved state is restored on navigation.
                options.restoreState = true
                Unit
            }
            22 -> {
                CompositionLocalHost()
            }
            23 -> {
                val destination = value as NavDestination
                destination.parent
            }
            24 -> {
                val destination = value as NavDestination
                if (destination is NavGraph) {
                    // A graph resolves to its start node; any other destination yields null.
                    destination.findNode(destination.startDestinationId)
                } else {
                    null
                }
            }
            // Both kind 25 and kind 27 fade over 700 milliseconds.
            25 -> fadeIn(tween(700))
            26 -> {
                val scope = value as AnimatedContentTransitionScope<*>
                val destination = (scope.targetState as NavBackStackEntry).destination as ComposeNavigator.Destination
                // Walks the hierarchy without producing a transition.
                for (parent in destination.hierarchy) {
                }
                null
            }
            27 -> fadeOut(tween(700))
            // Yields the back stack entry's id.
            28 -> (value as NavBackStackEntry).id
            else -> {
                // Every kind not listed above sets launchSingleTop, so this branch also catches
                // unknown kinds.
                val options = value as NavOptionsBuilder
                options.launchSingleTop = true
                Unit
            }
        }
    }
}
