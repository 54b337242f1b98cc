package app.lifecycle

import app.crypto.strings.StringDecoder

// The ad slots of the remote ad config; adUnitId is a slot's label: the key of its list in the config and its name in events and logs
enum class AdEventData(@JvmField val adUnitId: String) {
    /**
     * Entry order fixes ordinals and the order of values(); reordering changes both.
     */
    FIRST(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    SECOND(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    THIRD(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    FOURTH(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    FIFTH(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    SIXTH(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    /**
     * EMPTY is the one slot whose label is written out rather than decoded.
     */
    EMPTY("")
}
