package app.crypto.strings

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// A KvStore property kept in the store under the property's name.
class Setting<T>(
    private val get: (String) -> T,
    private val set: (Pair<String, T>) -> Boolean
) : ReadWriteProperty<Any?, T> {

    /**
     * Keyed by the property name, so renaming a delegated property changes its store key.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = get(property.name)

    /**
     * The Boolean returned by set is ignored.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        set(property.name to value)
    }
}
