// Stand-in for kotlinx-coroutines' internal cancel-handler base; only the members the fragments use.
package cancellation

abstract class CancellableBase : (Throwable) -> Unit {
    abstract fun cancelInternal(cause: Throwable)
}
