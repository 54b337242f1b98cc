/*
 * Base class whose final toString gives the runtime simple class name and identity hex address;
 * the suppression allows the coroutine library's internal hexAddress.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.color

import kotlinx.coroutines.hexAddress

abstract class IdentityStringBase {
    abstract fun apply(input: Any?): Any?

    final override fun toString(): String {
        return "${this::class.java.simpleName}@${this.hexAddress}"
    }
}
