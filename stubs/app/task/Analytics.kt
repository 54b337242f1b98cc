// Stand-in for a renamed Facebook SDK analytics sender; only the members the fragments use.
package app.task

object Analytics {
    val tracker: Any? = null

    object Sender {
        fun send(tracker: Any?, category: String, action: String, values: FloatArray) {}
    }
}
