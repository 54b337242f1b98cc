// Stand-in for kotlinx-coroutines' internal Waiter; only the members the fragments use.
package cancellation

import app.color.Segment

interface Waiter {
    fun invokeOnCancellation(segment: Segment<*>?, index: Int)
}
