package app.parcel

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
        return DDoDOD.DQ0D_2.DQ0D(byteArrayOf(), byteArrayOf()) + name +
            DDoDOD.DQ0D_2.DQ0D(byteArrayOf(), byteArrayOf()) + index +
            DDoDOD.DQ0D_2.DQ0D(byteArrayOf(), byteArrayOf()) + visible +
            DDoDOD.DQ0D_2.DQ0D(byteArrayOf(), byteArrayOf()) + selected + ")"
    }
}
