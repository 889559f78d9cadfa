/*
 * Keeps a list of track entries alongside a LongKeyMap of ids, an id counter and an observable
 * map, with optional listeners and a player. loadItems sorts the list by coordinates only on its
 * first call. seekRange passes a range to the player's controller. removeItem drops an entry only
 * when its id is in cache.
 */
package app.core

import java.util.concurrent.atomic.AtomicLong

class TrackCache(initialId: Long) : TrackSource {
    var loaded: Boolean = false
    val items: ArrayList<TrackEntry> = ArrayList()
    var listener: IdListener? = null
    var session: SessionHandler? = null
    var player: TrackPlayer? = null
    var renderer: TrackRenderer? = null
    var trackListener: IdListener? = null
    var removeListener: IdListener? = null
    val cache: LongKeyMap
    val nextId: AtomicLong
    val lazyMap: ObservableValue

    companion object {
        @JvmField
        val DEFAULT_SPEC: ChannelSettings

        init {
            val save = SaverLambda.SAVE
            val restore = FocusConfig.RESTORE
            val defaultConfig = ChannelConfig.DEFAULT_CONFIG
            DEFAULT_SPEC = ChannelSettings(21, save, restore)
        }
    }

    init {
        cache = LongKeyMap()
        // The id counter starts at initialId rather than zero.
        nextId = AtomicLong(initialId)
        lazyMap = StateFactory.of(LongKeyMaps.EMPTY)
    }

    fun getLazyMap(): LongKeyMap {
        return lazyMap.getValue() as LongKeyMap
    }

    fun seekRange(coordinates: Coordinates, start: Long, end: Long, adjustment: RangeAdjustment, active: Boolean): Boolean {
        val current = player
        var result = true
        // Without a player nothing changes and the result stays true.
        if (current != null) {
            val controller = current.controller
            val startOffset = PlayerController.convertPosition(controller, coordinates, start)
            val endOffset = PlayerController.convertPosition(controller, coordinates, end)
            controller.setActive(active)
            result = controller.updateRange(startOffset, endOffset, false, adjustment)
        }
        return result
    }

    fun loadItems(coordinates: Coordinates): ArrayList<TrackEntry> {
        // Sorting happens once; later calls return items in their current order even for other
        // coordinates.
        if (!loaded) {
            val key = ItemKey(15, coordinates)
            items.sortWith(KeyComparator(3, key))
            loaded = true
        }
        return items
    }

    fun removeItem(r: TrackEntry) {
        val id = r.timelineId
        // An entry is removed from items and cache, and removeListener is told its id, only when
        // that id is in cache.
        if (cache.containsKey(id)) {
            items.remove(r)
            val removedId = r.timelineId
            cache.remove(removedId)
            removeListener?.onId(removedId)
        }
    }
}
