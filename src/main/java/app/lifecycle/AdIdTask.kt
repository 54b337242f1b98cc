/*
 * Polls for the advertising id on a ticker until one is stored. startGADGet wraps the tick flow in
 * AdIdFlow, moves the upstream work to the IO dispatcher and collects with AdIdTask itself.
 * AdIdFlow's filter forwards a tick only while the stored id is blank. For each forwarded tick,
 * emit looks up the id and writes it and a tracking flag to KvStore.
 */
package app.lifecycle

import app.crypto.strings.KvStore
import app.crypto.strings.createTicker
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import settings.AppContextHolder

object AdIdTask : FlowCollector<Int> {
    suspend fun startGADGet() {
        val ticker = createTicker(30000L, 500L)
        val flow = AdIdFlow(ticker).flowOn(Dispatchers.IO)
        flow.collect(AdIdTask)
    }

    override suspend fun emit(value: Int) {
        try {
            val info = AdvertisingIdClient.getAdvertisingIdInfo(AppContextHolder.provider)
            val adid = info.id ?: ""
            KvStore.stringSettingAlt = adid
            // The flag is the inverse of the limit-ad-tracking setting, so true means tracking is
            // allowed.
            KvStore.flagDefaultFalse = !info.isLimitAdTrackingEnabled
        } catch (e: Throwable) {
            // failures are ignored
        }
    }

    private class AdIdFlow(private val ticker: Flow<Int>) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            ticker.collect(AdIdFilterCollector(collector))
        }

        // Passes ticks on only while no advertising id is stored yet.
        private class AdIdFilterCollector(
            private val downstream: FlowCollector<Int>
        ) : FlowCollector<Int> {
            override suspend fun emit(value: Int) {
                val adid = KvStore.stringSettingAlt
                // Once a non-blank id is stored, later ticks are dropped; a null id is stored as
                // blank, so polling goes on.
                if (adid.isBlank()) {
                    downstream.emit(value)
                }
            }
        }
    }
}
