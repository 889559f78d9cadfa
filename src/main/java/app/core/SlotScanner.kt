package app.core

// Sequence builder that walks the occupied slots of a hash table and yields, one per resume,
// its entries (kind 0), keys (kind 1), set elements (kind 2) or values (kind 3).
internal class SlotScanner(
    private val kind: Int,
    private val owner: Any,
) : suspend (YieldScope) -> Unit {

    /**
     * The four kinds share the same walk and differ only in what they read at the slot.
     */
    override suspend fun invoke(scope: YieldScope) {
        val words: LongArray
        // Kinds 1 to 3 capture their array once; entries read the map again at each yield.
        val source: Array<Any?>?
        when (kind) {
            0 -> {
                source = null
                words = (owner as SlotMapView).map.metadata
            }
            1 -> {
                val map = (owner as SlotMapView).map
                source = map.keys
                words = map.metadata
            }
            2 -> {
                // Set elements are indexed by slot in the same way as map keys.
                val set = (owner as SlotSetView).set
                source = set.elements
                words = set.metadata
            }
            else -> {
                // The holder's map has to be a SlotMap, or this cast throws.
                val map = (owner as SlotMapHolder).map as SlotMap
                source = map.values
                words = map.metadata
            }
        }
        // The final metadata word is never scanned. With fewer than two words the sequence ends
        // with no item.
        val lastWord = words.size - 2
        for (wordIndex in 0..lastWord) {
            var bits = words[wordIndex]
            // -0x7f7f7f7f7f7f7f80L is the high bit of every byte; unequal means some slot is full
            if ((bits.inv() shl 7 and bits and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // 8 for every word before lastWord and 7 for lastWord itself, which is never
                // scanned past its seventh byte.
                val byteCount = 8 - ((wordIndex - lastWord).inv() ushr 31)
                for (byteIndex in 0 until byteCount) {
                    // A byte below 128 (high bit clear) marks a full slot; bytes with the high
                    // bit set are skipped.
                    if ((0xffL and bits) < 128L) {
                        // Eight slots per metadata word: wordIndex 2 with byteIndex 5 gives slot 21.
                        val index = (wordIndex shl 3) + byteIndex
                        val item = if (source != null) {
                            source[index]
                        } else {
                            val map = (owner as SlotMapView).map
                            KeyValueEntry(1, map.keys[index], map.values[index])
                        }
                        scope.yieldItem(item)
                    }
                    bits = bits shr 8
                }
                // Only lastWord has 7 bytes, so it ends the scan.
                if (byteCount != 8) return
            }
        }
    }
}
