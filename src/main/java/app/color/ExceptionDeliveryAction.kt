/*
 * Adapts deliverUndelivered to a Throwable callback; the cause it receives is ignored, and the
 * handler runs on element.
 */
package app.color

import kotlin.coroutines.CoroutineContext

class ExceptionDeliveryAction(
    val handler: (Any?) -> Unit,
    val element: Any?,
    val context: CoroutineContext
) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        ColorConverter.deliverUndelivered(handler, element, context)
    }
}
