// Stand-in for a renamed library service locator; only the members the fragments use.
package services

class ServiceLocator(val registry: ServiceWrapper) {
    companion object {
        lateinit var instance: ServiceLocator
    }
}
