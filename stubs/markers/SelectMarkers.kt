// Stand-in for kotlinx-coroutines' internal select state markers; OPEN is the state a new select starts in.
package markers

object SelectMarkers {
    val OPEN: Any? = null
    val DONE: Any = Any()
    val CANCELLED: Any = Any()
}
