// Stand-in for androidx.collection's ordered scatter-set iterator: walks HashSetWrapper in linked order (SparseBitsCollector).
package app.core

class SetIterator(private val owner: HashSetWrapper) : MutableIterator<Any?> {
    @JvmField
    var currentIndex = -1
    private val elements = iterator { with(SparseBitsCollector(owner, this@SetIterator)) { runWith() } }

    override fun hasNext() = elements.hasNext()

    override fun next() = elements.next()

    override fun remove() {
        if (currentIndex != -1) {
            owner.mutableSet.removeAt(currentIndex)
            currentIndex = -1
        }
    }
}
