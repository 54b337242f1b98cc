// Stand-in for kotlin-stdlib's internal FallbackThreadLocalRandom.
package entry

import java.util.concurrent.ThreadLocalRandom
import kotlin.random.Random

class FallbackThreadLocalRandom : Random() {
    override fun nextBits(bitCount: Int) = ThreadLocalRandom.current().nextInt().ushr(32 - bitCount) and (-bitCount shr 31)
}
