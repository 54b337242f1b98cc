// Stand-in for the measurement SDK internal service-holder interface; only the members the fragments use.
package measurement.bridge

interface BridgeMessenger {
    fun getService(): Any

    fun setService(inst: Any)
}
