package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Sequence builder that walks the occupied slots of a hash table and yields, one per resume,
// its entries (kind 0), keys (kind 1), set elements (kind 2) or values (kind 3).
internal class SlotScanner(
    private val kind: Int,
    private val owner: Any,
    ka: Continuation<Any?>?
) : RestrictedSuspendLambda(2, ka), Function2<Any?, Continuation<Any?>?, Any?> {

    /**
     * Set only by create; holds the YieldScope that receives each item.
     */
    private var scope: Any? = null
    /**
     * 0 before the first step and 1 after every yield; any other value makes invokeSuspend throw.
     */
    var label: Int = 0
    var words: LongArray? = null
    var wordIndex: Int = 0
    var source: Any? = null
    var lastWord: Int = 0
    /**
     * 8 for every word before lastWord and 7 for lastWord itself, which is never scanned past its
     * seventh byte.
     */
    var byteCount: Int = 0
    var byteIndex: Int = 0
    /**
     * Current metadata word shifted right so that its low byte is the control byte of slot
     * byteIndex.
     */
    var bits: Long = 0

    /**
     * Each run gets a fresh scanner with the same kind and owner, so label and cursor fields start
     * at zero.
     */
    override fun create(scope: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        val c = SlotScanner(kind, owner, completion)
        c.scope = scope
        return c
    }

    override fun invoke(p1: Any?, p2: Continuation<Any?>?): Any? =
        create(p1, p2).invokeSuspend(Unit)

    /**
     * Each call yields at most one item and returns COROUTINE_SUSPENDED, or returns Unit once no
     * full slot is left. The four kinds share the same walk and differ only in what they read at
     * the slot.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                var byteIndex = 0
                var byteCount = 0
                var bits = 0L
                var wordIndex: Int
                val lastWord: Int
                val words: LongArray
                val source: SlotMapView
                val scope: YieldScope
                var found = false
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    byteIndex = this.byteIndex
                    byteCount = this.byteCount
                    bits = this.bits
                    wordIndex = this.wordIndex
                    lastWord = this.lastWord
                    words = this.words!!
                    source = this.source as SlotMapView
                    scope = this.scope as YieldScope
                    Failure2.check(result)
                    // Go on with the slot after the one that produced the last item
                    while (true) {
                        // Drop the control byte of the slot that was just yielded.
                        bits = bits shr 8
                        // Past the last checked byte of this word. Only a full 8-byte word that is
                        // not lastWord moves on to the next word; lastWord ends the sequence.
                        if (++byteIndex >= byteCount) {
                            if (byteCount == 8 && wordIndex != lastWord) {
                                wordIndex++
                                break
                            }
                            return Unit
                        }
                        // A byte below 128 (high bit clear) marks a full slot; bytes with the high
                        // bit set are skipped.
                        if ((0xffL and bits) < 128L) {
                            found = true
                            break
                        }
                    }
                } else {
                    Failure2.check(result)
                    scope = this.scope as YieldScope
                    source = owner as SlotMapView
                    words = source.map.metadata
                    // The final metadata word is never scanned. With fewer than two words the
                    // sequence ends with no item.
                    lastWord = words.size - 2
                    if (lastWord < 0) return Unit
                    wordIndex = 0
                }
                if (!found) {
                    scan@ while (true) {
                        bits = words[wordIndex]
                        // -0x7f7f7f7f7f7f7f80L is the high bit of every byte; unequal means some slot is full
                        if ((bits.inv() shl 7 and bits and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // With wordIndex 3 and lastWord 5, the difference -2 inverts to 1,
                            // whose sign bit is 0, giving 8 bytes. At wordIndex 5 the difference 0
                            // inverts to -1, whose sign bit is 1, giving 7.
                            byteCount = 8 - ((wordIndex - lastWord).inv() ushr 31)
                            byteIndex = 0
                            while (byteIndex < byteCount) {
                                // Leaves bits shifted and byteIndex pointing at the first full
                                // slot, which is what the resume branch expects.
                                if ((0xffL and bits) < 128L) break@scan
                                bits = bits shr 8
                                byteIndex++
                            }
                            // Only lastWord has 7 bytes, so finding nothing in it ends the scan.
                            if (byteCount != 8) return Unit
                        }
                        if (wordIndex == lastWord) return Unit
                        wordIndex++
                    }
                }
                // Eight slots per metadata word: wordIndex 2 with byteIndex 5 gives slot 21.
                val index = (wordIndex shl 3) + byteIndex
                // Keys and values are read through source.map at each yield, not from arrays
                // captured at the start.
                val map = source.map
                val entry = KeyValueEntry(1, map.keys[index], map.values[index])
                // All cursor state is stored before yieldItem, because the next resume rebuilds
                // its locals from these fields alone.
                this.scope = scope
                this.source = source
                this.words = words
                this.lastWord = lastWord
                this.wordIndex = wordIndex
                this.bits = bits
                this.byteCount = byteCount
                this.byteIndex = byteIndex
                // With label 1 the next call takes the resume branch instead of restarting at word
                // 0.
                this.label = 1
                scope.yieldItem(entry, this)
                return COROUTINE_SUSPENDED
            }
            1 -> {
                var byteIndex = 0
                var byteCount = 0
                var bits = 0L
                var wordIndex: Int
                val lastWord: Int
                val words: LongArray
                val source: Array<Any?>
                val scope: YieldScope
                var found = false
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    byteIndex = this.byteIndex
                    byteCount = this.byteCount
                    bits = this.bits
                    wordIndex = this.wordIndex
                    lastWord = this.lastWord
                    words = this.words!!
                    @Suppress("UNCHECKED_CAST")
                    source = this.source as Array<Any?>
                    scope = this.scope as YieldScope
                    Failure2.check(result)
                    while (true) {
                        bits = bits shr 8
                        if (++byteIndex >= byteCount) {
                            if (byteCount == 8 && wordIndex != lastWord) {
                                wordIndex++
                                break
                            }
                            return Unit
                        }
                        if ((0xffL and bits) < 128L) {
                            found = true
                            break
                        }
                    }
                } else {
                    Failure2.check(result)
                    scope = this.scope as YieldScope
                    // The keys array and metadata are captured once here and reused on every
                    // resume.
                    val map = (owner as SlotMapView).map
                    source = map.keys
                    words = map.metadata
                    lastWord = words.size - 2
                    if (lastWord < 0) return Unit
                    wordIndex = 0
                }
                if (!found) {
                    scan@ while (true) {
                        bits = words[wordIndex]
                        if ((bits.inv() shl 7 and bits and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            byteIndex = 0
                            byteCount = 8 - ((wordIndex - lastWord).inv() ushr 31)
                            while (byteIndex < byteCount) {
                                if ((0xffL and bits) < 128L) break@scan
                                bits = bits shr 8
                                byteIndex++
                            }
                            if (byteCount != 8) return Unit
                        }
                        if (wordIndex == lastWord) return Unit
                        wordIndex++
                    }
                }
                // Same slot numbering as for entries: eight slots per word.
                val item = source[(wordIndex shl 3) + byteIndex]
                this.scope = scope
                this.source = source
                this.words = words
                this.lastWord = lastWord
                this.wordIndex = wordIndex
                this.bits = bits
                this.byteCount = byteCount
                this.byteIndex = byteIndex
                this.label = 1
                scope.yieldItem(item, this)
                return COROUTINE_SUSPENDED
            }
            2 -> {
                var byteIndex = 0
                var byteCount = 0
                var bits = 0L
                var wordIndex: Int
                val lastWord: Int
                val words: LongArray
                val source: Array<Any?>
                val scope: YieldScope
                var found = false
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    byteIndex = this.byteIndex
                    byteCount = this.byteCount
                    bits = this.bits
                    wordIndex = this.wordIndex
                    lastWord = this.lastWord
                    words = this.words!!
                    @Suppress("UNCHECKED_CAST")
                    source = this.source as Array<Any?>
                    scope = this.scope as YieldScope
                    Failure2.check(result)
                    while (true) {
                        bits = bits shr 8
                        if (++byteIndex >= byteCount) {
                            if (byteCount == 8 && wordIndex != lastWord) {
                                wordIndex++
                                break
                            }
                            return Unit
                        }
                        if ((0xffL and bits) < 128L) {
                            found = true
                            break
                        }
                    }
                } else {
                    Failure2.check(result)
                    scope = this.scope as YieldScope
                    // Set elements are indexed by slot in the same way as map keys.
                    val set = (owner as SlotSetView).set
                    source = set.elements
                    words = set.metadata
                    lastWord = words.size - 2
                    if (lastWord < 0) return Unit
                    wordIndex = 0
                }
                if (!found) {
                    scan@ while (true) {
                        bits = words[wordIndex]
                        if ((bits.inv() shl 7 and bits and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            byteIndex = 0
                            byteCount = 8 - ((wordIndex - lastWord).inv() ushr 31)
                            while (byteIndex < byteCount) {
                                if ((0xffL and bits) < 128L) break@scan
                                bits = bits shr 8
                                byteIndex++
                            }
                            if (byteCount != 8) return Unit
                        }
                        if (wordIndex == lastWord) return Unit
                        wordIndex++
                    }
                }
                val item = source[(wordIndex shl 3) + byteIndex]
                this.scope = scope
                this.source = source
                this.words = words
                this.lastWord = lastWord
                this.wordIndex = wordIndex
                this.bits = bits
                this.byteCount = byteCount
                this.byteIndex = byteIndex
                this.label = 1
                scope.yieldItem(item, this)
                return COROUTINE_SUSPENDED
            }
            else -> {
                var byteIndex = 0
                var byteCount = 0
                var bits = 0L
                var wordIndex: Int
                val lastWord: Int
                val words: LongArray
                val source: Array<Any?>
                val scope: YieldScope
                var found = false
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    byteIndex = this.byteIndex
                    byteCount = this.byteCount
                    bits = this.bits
                    wordIndex = this.wordIndex
                    lastWord = this.lastWord
                    words = this.words!!
                    @Suppress("UNCHECKED_CAST")
                    source = this.source as Array<Any?>
                    scope = this.scope as YieldScope
                    Failure2.check(result)
                    while (true) {
                        bits = bits shr 8
                        if (++byteIndex >= byteCount) {
                            if (byteCount == 8 && wordIndex != lastWord) {
                                wordIndex++
                                break
                            }
                            return Unit
                        }
                        if ((0xffL and bits) < 128L) {
                            found = true
                            break
                        }
                    }
                } else {
                    Failure2.check(result)
                    scope = this.scope as YieldScope
                    // The holder's map has to be a SlotMap, or this cast throws.
                    val map = (owner as SlotMapHolder).map as SlotMap
                    source = map.values
                    words = map.metadata
                    lastWord = words.size - 2
                    if (lastWord < 0) return Unit
                    wordIndex = 0
                }
                if (!found) {
                    scan@ while (true) {
                        bits = words[wordIndex]
                        if ((bits.inv() shl 7 and bits and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            byteIndex = 0
                            byteCount = 8 - ((wordIndex - lastWord).inv() ushr 31)
                            while (byteIndex < byteCount) {
                                if ((0xffL and bits) < 128L) break@scan
                                bits = bits shr 8
                                byteIndex++
                            }
                            if (byteCount != 8) return Unit
                        }
                        if (wordIndex == lastWord) return Unit
                        wordIndex++
                    }
                }
                val item = source[(wordIndex shl 3) + byteIndex]
                this.scope = scope
                this.source = source
                this.words = words
                this.lastWord = lastWord
                this.wordIndex = wordIndex
                this.bits = bits
                this.byteCount = byteCount
                this.byteIndex = byteIndex
                this.label = 1
                scope.yieldItem(item, this)
                return COROUTINE_SUSPENDED
            }
        }
    }
}
