package app.lifecycle

import app.crypto.strings.AppStorage
import app.recorder.AppApplication
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import java.math.BigDecimal
import java.util.Currency
import java.util.HashMap
import settings.AppContextHolder
import tracking.FirebaseHolder

object EventTracker {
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
                    val app = AppApplication.getInstance()
                    app.checkState()
                    val appContext = app.context
                    FirebaseAnalytics.getInstance(appContext)
                }
                FirebaseHolder.analytics = instance
                instance
            }
        }
    }

    private val facebookLoggerProvider: AppEventsLogger by lazy {
        AppEventsLogger.newLogger(AppContextHolder.getProvider())
    }

    fun logAnalyticsEvent(params: HashMap<String, Any?>, event: String) {
        try {
            if (!AppContextHolder.isEnabled()) {
                analyticsProvider.logEvent(event, AppStorage.UtilExtKt.toBundle(params))
            }
            val message = StringDecoder.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + event +
                StringDecoder.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + params
            AppStorage.Log2.instance.log(message)
            val data = params
            val eventName = event
            DeviceInfoReporter.reportEvent(data, eventName)
        } catch (t: Throwable) {
            // failures are ignored
        }
    }

    fun logPurchase(amount: Double) {
        val facebookApp = facebookLoggerProvider
        val amountDecimal = amount.toString()
        val purchaseAmount = BigDecimal(amountDecimal)
        val currencyCode = StringDecoder.StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val currency = Currency.getInstance(currencyCode)
        facebookApp.logPurchase(purchaseAmount, currency)
    }

    fun logEvent(event: String) {
        val emptyMap = HashMap<String, Any?>()
        logAnalyticsEvent(emptyMap, event)
    }
}
