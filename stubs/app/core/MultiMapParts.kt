// Stand-in for the androidx.collection types MultiValueMapWrapper.kt (Compose's MultiValueMap) works on: a
// MutableScatterMap (MutableMultiMap: keys and values in slots, one control byte a slot, eight a long, below 0x80 when
// full), a MutableObjectList (ItemSet) with its open storage, the empty list, and the bulk copy, which hands on to
// Kotlin's copyInto.
package app.core

private const val EMPTY = 0x80
private const val DELETED = 0xFE
private const val EMPTY_GROUP = -0x7f7f7f7f7f7f7f80L

class MutableMultiMap(initialCapacity: Int = 7) {
    @JvmField var keys: Array<Any?> = arrayOfNulls(0)
    @JvmField var values: Array<Any?> = arrayOfNulls(0)
    @JvmField var metadata: LongArray = LongArray(0)
    private var capacity = 0
    private var count = 0
    private var used = 0

    init {
        allocate(initialCapacity)
    }

    private fun allocate(minCapacity: Int) {
        var groups = 1
        while (groups * 8 - 1 < minCapacity) groups *= 2
        capacity = groups * 8 - 1
        keys = arrayOfNulls(capacity)
        values = arrayOfNulls(capacity)
        // The last long is a sentinel group that scans never read.
        metadata = LongArray(groups + 1) { EMPTY_GROUP }
        count = 0
        used = 0
    }

    private fun control(slot: Int) = ((metadata[slot shr 3] ushr ((slot and 7) shl 3)) and 0xFFL).toInt()

    private fun setControl(slot: Int, value: Int) {
        val shift = (slot and 7) shl 3
        val word = slot shr 3
        metadata[word] = (metadata[word] and (0xFFL shl shift).inv()) or (value.toLong() shl shift)
    }

    private fun hash(key: Any?): Int {
        val h = (key?.hashCode() ?: 0) * -862048943
        return h xor (h shl 16)
    }

    private fun find(key: Any?): Int {
        // Probes slot by slot, wrapping modulo capacity, where androidx's MutableScatterMap probes
        // whole eight-slot groups in a quadratic sequence, so slot order differs.
        var slot = (hash(key) ushr 7) % capacity
        repeat(capacity) {
            val c = control(slot)
            if (c == EMPTY) return -1
            if (c < EMPTY && keys[slot] == key) return slot
            slot = (slot + 1) % capacity
        }
        return -1
    }

    val size: Int get() = count

    fun isEmpty() = count == 0

    operator fun get(key: Any?): Any? {
        val slot = find(key)
        return if (slot < 0) null else values[slot]
    }

    fun put(key: Any?, value: Any?): Any? {
        val found = find(key)
        if (found >= 0) {
            val old = values[found]
            values[found] = value
            return old
        }
        // Always rebuilds with room for twice the live entries; androidx instead clears deleted
        // markers in place when at most 25/32 of the capacity is live, and otherwise doubles it.
        if ((used + 1) * 8 > capacity * 7) {
            val oldKeys = keys
            val oldValues = values
            val oldMetadata = metadata
            allocate((count + 1) * 2)
            for (slot in oldKeys.indices) {
                if (((oldMetadata[slot shr 3] ushr ((slot and 7) shl 3)) and 0xFFL) < EMPTY) put(oldKeys[slot], oldValues[slot])
            }
        }
        val h = hash(key)
        var slot = (h ushr 7) % capacity
        while (control(slot) < EMPTY) slot = (slot + 1) % capacity
        if (control(slot) == EMPTY) used++
        keys[slot] = key
        values[slot] = value
        setControl(slot, h and 0x7F)
        count++
        return null
    }

    fun remove(key: Any?): Any? {
        val slot = find(key)
        if (slot < 0) return null
        val old = values[slot]
        keys[slot] = null
        values[slot] = null
        setControl(slot, DELETED)
        count--
        return old
    }

    private fun entries(): Map<Any?, Any?> {
        val map = LinkedHashMap<Any?, Any?>()
        for (slot in 0 until capacity) if (control(slot) < EMPTY) map[keys[slot]] = values[slot]
        return map
    }

    override fun equals(other: Any?) = other is MutableMultiMap && entries() == other.entries()

    override fun hashCode() = entries().hashCode()

    override fun toString() = entries().toString()
}

/** MutableObjectList: elements[0, size) in an array that grows by half again when full. */
class ItemSet(initialCapacity: Int = 16) {
    @JvmField var elements: Array<Any?> = arrayOfNulls(initialCapacity)
    @JvmField var size = 0

    fun isEmpty() = size == 0

    operator fun get(index: Int): Any? {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("Index $index must be in 0..${size - 1}")
        return elements[index]
    }

    fun first(): Any? {
        if (isEmpty()) throw NoSuchElementException("ObjectList is empty.")
        return elements[0]
    }

    fun add(element: Any?): Boolean {
        if (elements.size < size + 1) growStorage(size + 1, elements)
        elements[size++] = element
        return true
    }

    fun removeAt(index: Int): Any? {
        val removed = get(index)
        elements.copyInto(elements, index, index + 1, size)
        elements[--size] = null
        return removed
    }

    fun growStorage(capacity: Int, oldElements: Array<Any?>) {
        elements = oldElements.copyOf(maxOf(capacity, oldElements.size * 3 / 2))
    }
}

object EmptyItemSet {
    @JvmField
    val EMPTY = ItemSet(0)
}

/** Copies source[start, end) into destination from destinationOffset. */
fun copyRange(destinationOffset: Int, start: Int, end: Int, source: Array<Any?>, destination: Array<Any?>) {
    source.copyInto(destination, destinationOffset, start, end)
}
