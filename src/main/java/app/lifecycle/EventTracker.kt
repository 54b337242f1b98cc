/*
 * Sends app events to Firebase Analytics, a debug log and DeviceInfoReporter, and sends purchases
 * to the Facebook app-events logger. Both loggers are created lazily on first use. The Firebase
 * instance is also cached in FirebaseHolder and checked again under a lock, so concurrent first
 * calls store only one instance. logEvent goes through logAnalyticsEvent with an empty parameter
 * map.
 */
package app.lifecycle

import app.crypto.strings.DebugLogger
import app.crypto.strings.StringDecoder
import app.crypto.strings.toBundle
import com.google.firebase.FirebaseApp
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import java.math.BigDecimal
import java.util.Currency
import java.util.HashMap
import settings.AppContextHolder

object EventTracker {
    /**
     * Reads the cache without locking first, then checks again under the lock before creating and
     * storing an instance.
     */
    private val analyticsProvider: FirebaseAnalytics by lazy {
        val existing = FirebaseHolder.analytics
        if (existing !== null) {
            existing
        } else {
            synchronized(FirebaseHolder.lock) {
                val existingVal = FirebaseHolder.analytics
                val instance = if (existingVal !== null) {
                    existingVal
                } else {
                    val app = FirebaseApp.getInstance()
                    val appContext = app.applicationContext
                    FirebaseAnalytics.getInstance(appContext)
                }
                FirebaseHolder.analytics = instance
                instance
            }
        }
    }

    private val facebookLoggerProvider: AppEventsLogger by lazy {
        AppEventsLogger.newLogger(AppContextHolder.provider)
    }

    fun logAnalyticsEvent(params: HashMap<String, out Any?>, event: String) {
        // Any throw, from Firebase, logging or reporting, is swallowed; callers never see it, and
        // the steps after the failing one are skipped.
        try {
            // Firebase logging is skipped when isEnabled is true, but the debug log and the
            // DeviceInfoReporter report still run.
            if (!AppContextHolder.isEnabled) {
                analyticsProvider.logEvent(event, params.toBundle())
            }
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + event +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + params
            DebugLogger.instance.log(message)
            DeviceInfoReporter.reportEvent(params, event)
        } catch (t: Throwable) {
            // failures are ignored
        }
    }

    fun logPurchase(amount: Double) {
        val facebookApp = facebookLoggerProvider
        val amountDecimal = amount.toString()
        // Going through the Double's string keeps its printed decimal form, so 0.1 becomes 0.1
        // rather than the binary expansion BigDecimal(Double) would give.
        val purchaseAmount = BigDecimal(amountDecimal)
        val currencyCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Currency.getInstance throws IllegalArgumentException for an unknown code, and nothing
        // here catches it.
        val currency = Currency.getInstance(currencyCode)
        facebookApp.logPurchase(purchaseAmount, currency)
    }

    fun logEvent(event: String) {
        val emptyMap = HashMap<String, Any?>()
        logAnalyticsEvent(emptyMap, event)
    }
}

// The FirebaseAnalytics instance, made once under the lock
private object FirebaseHolder {
    /**
     * Written only inside the synchronized block in analyticsProvider.
     */
    var analytics: FirebaseAnalytics? = null
    val lock = Any()
}
