// Stand-in for a renamed library service holder; only the members the fragments use.
package services

interface ServiceWrapper {
    fun getService(): Any
}
