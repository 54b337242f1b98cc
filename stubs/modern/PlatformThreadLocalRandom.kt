// Stand-in for kotlin-stdlib's internal PlatformThreadLocalRandom (API 34+).
package modern

import java.util.concurrent.ThreadLocalRandom
import kotlin.random.Random

/**
 * Only nextBits is overridden, so every other draw is built from it; the stdlib class also sends
 * nextInt, nextLong and others straight to ThreadLocalRandom.
 */
class PlatformThreadLocalRandom : Random() {
    override fun nextBits(bitCount: Int) = ThreadLocalRandom.current().nextInt().ushr(32 - bitCount) and (-bitCount shr 31)
}
