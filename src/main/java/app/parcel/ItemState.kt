package app.parcel

import app.crypto.strings.StringDecoder

// One effect of the voice-effect list: visible = its check mark shows (the chosen effect), index = its icon,
// selected = it is unlocked (no ad tag)
class ItemState(var visible: Boolean, val index: Int, val name : String, var selected : Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemState) return false

        if (name.equals(other.name) == false) return false
        if (index != other.index) return false
        if (visible != other.visible) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + index.hashCode()
        result = 31 * result + if (visible) 1 else 0
        result = 31 * result + if (selected) 1 else 0
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + name +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + index +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + visible +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + selected + ")"
    }
}
