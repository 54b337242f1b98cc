/*
 * Singleton no-op callback that returns Unit, for any () -> Unit parameter.
 */
package app.animation

object UnitSupplier : () -> Unit {
    override fun invoke() = Unit
}
