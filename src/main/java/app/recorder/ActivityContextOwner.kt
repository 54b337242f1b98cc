/*
 * Base activity for view-binding screens. onCreate rescales the display density, draws the status
 * and navigation bars transparent and edge-to-edge, sets the subclass's binding as content, wires
 * an optional title and back button, then calls initContent for subclass setup. onCreate, onStart,
 * onResume and onStop are final, so subclasses hook in through initContent, getTitleText,
 * fitsStatusBar, onPause and onDestroy. loadBanner creates an adaptive banner and stores it in
 * adView, which BannerAdListener reads back and onDestroy releases.
 */
package app.recorder

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.ads.AdLimitStore
import app.crypto.strings.hasMediaPermissions
import app.crypto.strings.screenWidthLazy
import com.applovin.sdk.R
import com.pelvoza.audio.module.activity.PermissionManageActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.hjq.language.MultiLanguages
import app.crypto.strings.StringDecoder

abstract class ActivityContextOwner<T : ViewBinding> : AppCompatActivity() {

    var adView: AdView? = null
    open fun getTitleText(): String = ""
    val fitNavigationBar = true
    val fitStatusBar = true

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scale density so layouts are sized against a 770px design height
        val dm = resources.displayMetrics
        // On a 1540px tall screen scale is 2.0, so density becomes 2.0 and densityDpi 320, 160
        // being the baseline dpi for density 1.0; this changes the activity's resource metrics
        // before any layout is inflated.
        val scale = dm.heightPixels / 770f
        dm.density = scale
        dm.scaledDensity = scale
        dm.densityDpi = (scale * 160f).toInt()

        val sdk = Build.VERSION.SDK_INT
        // Content draws under the system bars; insets are handled by the WindowInsetsListener
        // registered in onAttachedToWindow.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false
        if (sdk >= Build.VERSION_CODES.Q) {
            WindowUtils.disableNavigationBarContrast(window)
        }
        // Light navigation bar appearance is only requested from API 26; older versions get an
        // opaque black bar with the non-light appearance instead.
        if (sdk >= Build.VERSION_CODES.O) {
            window.navigationBarColor = Color.TRANSPARENT
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = true
        } else {
            window.navigationBarColor = Color.BLACK
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = false
        }
        // binding is first read here, so a subclass must be able to produce it by the time
        // onCreate runs.
        setContentView(binding.root)

        // Both lookups are null-safe, so layouts without a title or back view skip this wiring.
        findViewById<AppCompatTextView>(R.id.title)?.apply {
            text = getTitleText()
        }
        findViewById<AppCompatImageView>(com.magic.sound.box.R.id.back)?.apply {
            setOnClickListener { finish() }
        }
        // initContent runs last, after the content view and header are in place.
        initContent()
    }

    open fun initContent() {}

    abstract val binding: T

    final override fun onStart() {
        super.onStart()
    }

    final override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    final override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the banner created by loadBanner, if one exists.
        adView?.destroy()
    }

    open fun fitsStatusBar() = fitStatusBar

    fun loadBanner(container: LinearLayoutCompat) {
        // Nothing is shown when the daily cap is reached, no pending request exists, or the first
        // request's url is null or blank; only the first pending request is ever used.
        if (AdLimitStore.isDailyCapReached()) return
        val list = AdLimitStore.fourthStore.pendingRequests
        val cfg = list.firstOrNull() ?: return
        val url = cfg.url
        if (url.isNullOrBlank()) return

        adView = AdView(this).apply {
            setAdSize(
                com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    context,
                    screenWidthLazy.value.toFloat().toInt()
                )
            )
            // The request's url serves as the ad unit id.
            adUnitId = url
            // The listener gets this activity so it can reach adView once the ad loads.
            adListener = BannerAdListener(cfg, this@ActivityContextOwner)
        }
        container.addView(adView)
        // adView is assigned before loadAd, so it is already set when the listener's callbacks
        // run.
        adView?.loadAd(AdRequest.Builder().build())
    }

    final override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context applies the language chosen through MultiLanguages to this
        // activity's resources.
        super.attachBaseContext(MultiLanguages.attach(newBase))
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView, WindowInsetsListener(this))
    }

    /**
     * Returns true when media permissions are held; otherwise it opens PermissionManageActivity
     * with a false boolean extra and returns false, so callers should stop their action.
     */
    fun ensurePermission(): Boolean {
        if (!hasMediaPermissions()) {
            val intent = Intent(this, PermissionManageActivity::class.java)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            startActivity(intent)
            return false
        }
        return true
    }
}
