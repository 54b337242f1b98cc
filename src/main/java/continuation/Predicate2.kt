package continuation

fun interface Predicate2<R> {

    fun test(t: Any?, u: Any?): Boolean

}
