/*
 * Process startup: initialises MMKV storage and language switching, stores the application in
 * AppContextHolder, reads the guide flag, then initialises Firebase, Mobile Ads, Facebook, Adjust
 * and AiSound. It then starts a remote config fetch and launches four background jobs.
 */
package app.recorder

import android.app.Application
import android.content.Context
import app.crypto.strings.KvStore
import app.crypto.strings.StringDecoder
import app.crypto.strings.getDefaultScope
import app.lifecycle.AdIdTask
import app.lifecycle.ExtraPostTask
import app.lifecycle.NetworkEventJob
import app.lifecycle.ReferrerFetchJob
import app.lifecycle.RemoteConfigLoader
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.facebook.FacebookSdk
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.hjq.language.MultiLanguages
import com.tencent.mmkv.MMKV
import io.microshow.aisound.AiSound
import kotlinx.coroutines.launch
import settings.AppContextHolder

open class AppApplication : Application() {

    /**
     * Final, so the language wrap is applied to the application context for every subclass.
     */
    final override fun attachBaseContext(base: Context) {
        super.attachBaseContext(MultiLanguages.attach(base))
    }

    override fun onCreate() {
        super.onCreate()

        // MMKV key-value storage
        MMKV.initialize(this)
        // Android 多语言切换框架
        MultiLanguages.init(this)
        AppContextHolder.provider = this
        // Until consent is given this is the first run: the guide follows the language screen
        AppContextHolder.showGuide = KvStore.isFlagEnabled

        // The SDKs, whose ids are hidden strings
        FirebaseApp.initializeApp(this)
        MobileAds.initialize(this)
        // A failure in Facebook setup is caught and dropped, so startup continues without it.
        runCatching {
            FacebookSdk.setApplicationId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            FacebookSdk.sdkInitialize(this)
        }
        Adjust.onCreate(AdjustConfig(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()), AdjustConfig.ENVIRONMENT_PRODUCTION))
        AiSound.init(this)

        // Remote config, then the background jobs
        RemoteConfigLoader().fetch()
        // Each job runs in its own coroutine in the default scope, so they proceed concurrently
        // with no order between them, and onCreate returns without waiting for any of them.
        with(getDefaultScope()) {
            launch { ReferrerFetchJob.startReferGet() }
            launch { AdIdTask.startGADGet() }
            launch { ExtraPostTask.startExtraPost() }
            launch { NetworkEventJob.startEvent() }
        }
    }
}
