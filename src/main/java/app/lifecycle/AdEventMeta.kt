/*
 * Holds an ad event's name, category, url and priority, and turns the category into a label by
 * matching it against a fixed set of decoded strings.
 */
package app.lifecycle

import app.crypto.strings.StringDecoder

class AdEventMeta (
    val name: String,
    var category: String,
    var url: String,
    var priority: Int
){
    /**
     * Compares the category with five decoded values in order and returns the value decoded for
     * the first match; a category matching none yields an empty string.
     */
    fun categoryLabel(): String {
        if (category == StringDecoder.str(byteArrayOf(), byteArrayOf())) {
            return StringDecoder.str(byteArrayOf(), byteArrayOf())
        } else if (category == StringDecoder.str(byteArrayOf(), byteArrayOf())) {
            return StringDecoder.str(byteArrayOf(), byteArrayOf())
        } else if (category == StringDecoder.str(byteArrayOf(), byteArrayOf())) {
            return StringDecoder.str(byteArrayOf(), byteArrayOf())
        } else if (category == StringDecoder.str(byteArrayOf(), byteArrayOf())) {
            return StringDecoder.str(byteArrayOf(), byteArrayOf())
        } else if (category == StringDecoder.str(byteArrayOf(), byteArrayOf())) {
            return StringDecoder.str(byteArrayOf(), byteArrayOf())
        }

        return ""
    }
}
