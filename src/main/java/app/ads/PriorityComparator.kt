package app.ads

// Comparator to sort AdLoaderBase by priority in descending order
class PriorityComparator<T> : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        val bPriority = (b as AdLoaderBase).meta.priority
        val aPriority = (a as AdLoaderBase).meta.priority
        return compareValues(bPriority, aPriority)
    }
}
