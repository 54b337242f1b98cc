/*
 * Holds a language tag, its Locale and a mutable active flag, with equality and hashing over all
 * three fields, so two items that differ only in active are unequal.
 */
package app.parcel

import app.crypto.strings.StringDecoder
import java.util.Locale

class LanguageItem(val tag: String, val locale: Locale, var active: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LanguageItem) return false

        if (tag != other.tag) return false
        if (locale != other.locale) return false
        if (active != other.active) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tag.hashCode()
        result = 31 * result + locale.hashCode()
        // For example, an active item hashes to 31*(31*tagHash+localeHash)+1, and the same item
        // inactive hashes one lower.
        result = 31 * result + if (active) 1 else 0
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tag +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + locale +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + active + ")"
    }
}
