package app.lifecycle

import app.crypto.strings.KvStore
import app.crypto.strings.Ticker
import app.crypto.strings.createTicker
import app.util.StringUtils
import com.android.installreferrer.api.InstallReferrerClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import settings.AppContextHolder

object ReferrerFetchJob{
    suspend fun startReferGet(){
        val ticker: Ticker.TickerFlow =
            createTicker(period = 20000L,
            initialDelay = 1000L)

        val referrerFlow = ReferrerFlow(ticker)
        referrerFlow.flowOn(Dispatchers.IO).collect(collector = InstallReferrerCollector)
    }

    class ReferrerFlow(private val ticker: Ticker.TickerFlow) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            ticker.collect(collector = ReferrerFiterCollector(collector))
        }

        class ReferrerFiterCollector(private val collector: FlowCollector<Int>) :
            FlowCollector<Int> {
            override suspend fun emit(value: Int) {
                // Ticks pass through only while the stored setting is present
                val settingId = KvStore.stringSetting.getValue(KvStore.schemas[4]) as String
                if(StringUtils.isPresent(settingId))
                    collector.emit(value)
            }

        }
    }

    object InstallReferrerCollector : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            val deviceInfoReporter = DeviceInfoReporter
            runCatching {
                val referrerClient =
                    InstallReferrerClient.newBuilder(AppContextHolder.getProvider())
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
