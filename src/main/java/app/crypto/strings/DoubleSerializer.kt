/*
 * Writes a key and Double pair into KvStore.store and returns encode's Boolean result.
 */
package app.crypto.strings

object DoubleSerializer : (Pair<String, Double>) -> Boolean {
        override fun invoke(pair: Pair<String, Double>): Boolean {
            return KvStore.store.encode(pair.first, pair.second)
        }
    }
