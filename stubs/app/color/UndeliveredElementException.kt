// Stand-in for kotlinx-coroutines' internal UndeliveredElementException.
package app.color

class UndeliveredElementException(message: String, cause: Throwable) : RuntimeException(message, cause)
