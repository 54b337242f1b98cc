package app.ads

// Comparator to sort AdLoaderBase by priority in descending order
class PriorityComparator<T> : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        val b1 = (b as AdLoaderBase).callback.priority
        val a1 = (a as AdLoaderBase).callback.priority
        return compareValues(b1, a1)
    }
}
