/*
 * A (Boolean) -> Unit that ignores its argument and does nothing.
 */
package app.ads

internal object IgnoreBooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
