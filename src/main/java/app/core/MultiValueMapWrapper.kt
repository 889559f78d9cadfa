/*
 * Wraps a MutableMultiMap so that equality, hashing and the string form follow the wrapped map,
 * with two static helpers that act on such a map directly. removeLastValue pops from the entry
 * under the null key, which holds either one plain value or an ItemSet. flattenValues walks the
 * metadata's groups of eight control bytes and gathers the value of every full slot, spreading
 * each ItemSet into one flat list.
 */
package app.core

import java.util.NoSuchElementException

internal class MultiValueMapWrapper(val map: MutableMultiMap) {

    override fun equals(other: Any?): Boolean {
        if (other is MultiValueMapWrapper) {
            if (map == other.map) return true
        }
        return false
    }

    override fun hashCode(): Int {
        return map.hashCode()
    }

    override fun toString(): String {
        return "MultiValueMap(map=" + map + ")"
    }

    companion object {
        @JvmStatic
        fun removeLastValue(map: MutableMultiMap): Any? {
            return when (val changes = map.get(null ) ?: return null ) {
                is ItemSet -> {
                    if (changes.isEmpty()) {
                        throw NoSuchElementException("List is empty.")
                    } else {
                        val lastIndex = changes.size - 1
                        val values = changes[lastIndex]
                        changes.removeAt(lastIndex)
                        if (changes.isEmpty()) {
                            map.remove(null )
                        }

                        if (changes.size == 1) {
                            map.put(null , changes.first())
                        }

                        values
                    }
                }
                else -> {
                    map.remove(null )
                    changes
                }
            }
        }

        @JvmStatic
        fun flattenValues(map: MutableMultiMap): ItemSet {
            if (map.isEmpty()) {
                return EmptyItemSet.EMPTY
            } else {
                val flatList = ItemSet()
                val values = map.values
                val metadata = map.metadata
                // The last metadata entry is never scanned as a group, and with fewer than two
                // entries nothing is scanned and the empty list is returned.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var groupIndex = 0
                    while (true) {
                        var slots = metadata[groupIndex]
                        // Groups whose control bytes are all empty or deleted hold no values.
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Earlier groups read 8 slots and the last group reads 7. With
                            // lastIndex 5, groupIndex 3 gives (-2).inv() = 1, and ushr 31 gives 0,
                            // so 8; groupIndex 5 gives (0).inv() = -1, and ushr 31 gives 1, so 7.
                            val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // A control byte below 0x80 marks a full slot.
                                if ((slots and 0xFFL) < 0x80L) {
                                    // Values lie eight per group, so group 2, slot 3 reads index
                                    // 19.
                                    val value = values[(groupIndex shl 3) + slot]
                                    if (value is ItemSet) {
                                        if (!value.isEmpty()) {
                                            val newSize = flatList.size + value.size
                                            // Grows the backing array only when its capacity
                                            // cannot hold the whole block, then copies the block
                                            // in and raises the size by hand.
                                            if (flatList.elements.size < newSize) {
                                                flatList.growStorage(newSize, flatList.elements)
                                            }
                                            copyRange(flatList.size, 0, value.size, value.elements, flatList.elements)
                                            flatList.size += value.size
                                        }
                                    } else {
                                        flatList.add(value as Any)
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) {
                                return flatList
                            }
                        }
                        if (groupIndex == lastIndex) {
                            return flatList
                        }
                        groupIndex++
                    }
                }
                return flatList
            }
        }
    }
}
