// Stand-in for a renamed Facebook SDK crash-handler registry; only the members the fragments use.
package crashshield

object CrashRegistry {
    val handlers = HashSet<CrashHandler>()
}
