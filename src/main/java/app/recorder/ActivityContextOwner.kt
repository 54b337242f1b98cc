package app.recorder

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import app.ads.AdLimitStore
import app.crypto.strings.hasMediaPermission
import app.crypto.strings.screenWidthLazy
import app.lifecycle.AdConfig
import base.BaseActivity
import com.applovin.sdk.R
import com.pelvoza.audio.module.activity.PermissionManageActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.hjq.language.MultiLanguages
import compat.DecorFitsApi30
import compat.DecorFitsLegacy
import decoder.StringDecoder

abstract class ActivityContextOwner<T : BindingHelpers.RootBinding> : BaseActivity() {

    var isResumed = false

    var adView: AdView? = null
    open val titleText: String = ""
    val showBackButton = true
    val adEnabled = true

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scale density so layouts are sized against a 770px design height
        val dm = resources.displayMetrics
        val scale = dm.heightPixels / 770f
        dm.density = scale
        dm.scaledDensity = scale
        dm.densityDpi = (scale * 160f).toInt()

        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 30) {
            DecorFitsApi30.setDecorFits(window, false)
        } else {
            DecorFitsLegacy.setDecorFits(window, false)
        }
        window.statusBarColor = 0
        val statusDecorCompat = androidx.core.view.DO9QoQO_2(window.decorView)
        val statusSdk = Build.VERSION.SDK_INT
        val statusController: androidx.core.view.D9Q0_2.D9Q0_3
        if (statusSdk >= 30) {
            val impl = androidx.core.view.D9Q0_2.O00OoD_2(window.insetsController, statusDecorCompat)
            statusController = impl
            impl.DQO9DOO0D = window
        } else {
            statusController = if (statusSdk >= 26) androidx.core.view.D9Q0_2.DQO9DOO0D_2(window, statusDecorCompat)
            else androidx.core.view.D9Q0_2.DO9QoQO_2(window, statusDecorCompat)
        }
        statusController.DO9QoQO(false)
        if (sdk >= 29) {
            WindowApi29.configure(window)
        }
        if (sdk >= 26) {
            window.navigationBarColor = 0
            val navDecorCompat = androidx.core.view.DO9QoQO_2(window.decorView)
            val navSdk = Build.VERSION.SDK_INT
            val navController: androidx.core.view.D9Q0_2.D9Q0_3
            if (navSdk >= 30) {
                val impl = androidx.core.view.D9Q0_2.O00OoD_2(window.insetsController, navDecorCompat)
                navController = impl
                impl.DQO9DOO0D = window
            } else {
                navController = if (navSdk >= 26) androidx.core.view.D9Q0_2.DQO9DOO0D_2(window, navDecorCompat)
                else androidx.core.view.D9Q0_2.DO9QoQO_2(window, navDecorCompat)
            }
            navController.DQ0D(true)
        } else {
            window.navigationBarColor = -16777216
            val navDecorCompat = androidx.core.view.DO9QoQO_2(window.decorView)
            val navSdk = Build.VERSION.SDK_INT
            val navController: androidx.core.view.D9Q0_2.D9Q0_3
            if (navSdk >= 30) {
                val impl = androidx.core.view.D9Q0_2.O00OoD_2(window.insetsController, navDecorCompat)
                navController = impl
                impl.DQO9DOO0D = window
            } else {
                navController = if (navSdk >= 26) androidx.core.view.D9Q0_2.DQO9DOO0D_2(window, navDecorCompat)
                else androidx.core.view.D9Q0_2.DO9QoQO_2(window, navDecorCompat)
            }
            navController.DQ0D(false)
        }
        setContentView(getBinding().root)

        findViewById<AppCompatTextView>(R.id.title)?.apply {
            text = titleText
        }
        findViewById<AppCompatImageView>(com.magic.sound.box.R.id.back)?.apply {
            setOnClickListener { finish() }
        }
        initContent()
    }

    open fun initContent() {}

    abstract fun getBinding(): T

    final override fun onStart() {
        super.onStart()
        isResumed = false
    }

    final override fun onResume() {
        super.onResume()
        isResumed = true
    }

    override fun onPause() {
        isResumed = false
        super.onPause()
    }

    final override fun onStop() {
        isResumed = false
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        adView?.destroy()
    }

    open fun isAdEnabled() = adEnabled

    fun loadBanner(container: LinearLayoutCompat) {
        if (AdLimitStore.canShowAd()) return
        val list = AdLimitStore.adConfig.bannerAds
        val cfg = list.firstOrNull() as AdConfig.AdEventMeta? ?: return
        val url = cfg.url
        if (url.isNullOrBlank()) return

        adView = AdView(this).apply {
            setAdSize(
                com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    context,
                    screenWidthLazy.value.toFloat().toInt()
                )
            )
            adUnitId = url
            adListener = BannerAdListener(cfg, this@ActivityContextOwner)
        }
        container.addView(adView)
        adView?.loadAd(AdRequest.Builder().build())
    }

    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(MultiLanguages.attach(newBase))
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView, WindowInsetsListener(this))
    }

    fun ensurePermission(): Boolean {
        if (!hasMediaPermission(this)) {
            val intent = Intent(this, PermissionManageActivity::class.java)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            startActivity(intent)
            return false
        }
        return true
    }
}
