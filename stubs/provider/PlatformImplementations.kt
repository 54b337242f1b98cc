// Stand-in for kotlin-stdlib's internal PlatformImplementations; only the members the fragments use.
package provider

import kotlin.random.Random

open class PlatformImplementations {
    open fun defaultPlatformRandom(): Random = Random.Default
}
