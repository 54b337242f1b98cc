// Stand-in for the measurement SDK internal registry object; only the members the fragments use.
package measurement.bridge

object BridgeRegistry {
    val entries: List<Any> = emptyList()
}
