package app.util

// Kotlin's lambda base and a (Boolean) -> Unit callback, under the names their callers use.
typealias FunctionBase = kotlin.jvm.internal.Lambda<Unit>

/**
 * Any (Boolean) -> Unit lambda fits, because the alias adds no type of its own.
 */
typealias AdCallbackHandler = (Boolean) -> Unit
