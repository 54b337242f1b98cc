/*
 * Looks up a Double by key in KvStore.store with a fixed default.
 */
package app.crypto.strings

class DecodeDoubleLambda(private val defaultValue: Double): (String) -> Double {
        override fun invoke(key: String): Double {
            return KvStore.store.decodeDouble(key, defaultValue)
        }
    }
