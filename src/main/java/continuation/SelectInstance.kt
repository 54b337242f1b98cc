/*
 * Declares trySelect as a fun interface, so a lambda can implement it.
 */
package continuation

fun interface SelectInstance<R> {

    fun trySelect(clauseObject: Any?, result: Any?): Boolean

}
