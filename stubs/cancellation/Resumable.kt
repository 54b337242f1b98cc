// Stand-in for kotlinx-coroutines' internal Waiter; only the members the fragments use.
package cancellation

import app.color.Continuation2

interface Resumable {
    fun onCancellation(cause: Continuation2<*>?, idempotentResume: Int)
}
