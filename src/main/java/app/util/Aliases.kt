package app.util

// Kotlin's lambda base and a (Boolean) -> Unit callback, under the names the decompiled callers give them.
typealias FunctionBase = kotlin.jvm.internal.Lambda<Unit>

typealias AdCallbackHandler = (Boolean) -> Unit
