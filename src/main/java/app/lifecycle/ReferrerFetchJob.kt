/*
 * Polls for the install referrer. A ticker from createTicker feeds ReferrerFlow, whose filter
 * collector forwards a tick only while KvStore.stringSetting is blank. Each forwarded tick makes
 * InstallReferrerCollector open a new InstallReferrerClient connection with an
 * InstallReferrerListener. The upstream runs on the IO dispatcher.
 */
package app.lifecycle

import app.crypto.strings.KvStore
import app.crypto.strings.createTicker
import com.android.installreferrer.api.InstallReferrerClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import settings.AppContextHolder

object ReferrerFetchJob{
    suspend fun startReferGet(){
        val ticker: Flow<Int> =
            createTicker(20000L,
            1000L)

        val referrerFlow = ReferrerFlow(ticker)
        referrerFlow.flowOn(Dispatchers.IO).collect(collector = InstallReferrerCollector)
    }

    class ReferrerFlow(private val ticker: Flow<Int>) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            ticker.collect(collector = ReferrerFilterCollector(collector))
        }

        class ReferrerFilterCollector(private val collector: FlowCollector<Int>) :
            FlowCollector<Int> {
            override suspend fun emit(value: Int) {
                // Ticks pass through only while no referrer is stored yet
                val settingId = KvStore.stringSetting
                if(settingId.isBlank())
                    collector.emit(value)
            }

        }
    }

    object InstallReferrerCollector : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            val deviceInfoReporter = DeviceInfoReporter
            // runCatching swallows any exception from building the client or starting the
            // connection, so one failed attempt does not end the collection and the next forwarded
            // tick tries again.
            runCatching {
                val referrerClient =
                    InstallReferrerClient.newBuilder(AppContextHolder.provider)
                        .build()
                referrerClient.startConnection(
                    InstallReferrerListener(
                        referrerClient,
                        deviceInfoReporter
                    )
                )
            }
        }
    }
}
