/*
 * Lets the user pick an app language from a fixed list of eight entries shown in a RecyclerView.
 * The current choice is kept in selectedLocale, which starts from a stored setting. The continue
 * button and item selection are delegated to callback objects that receive this activity. Ad
 * readiness and analytics are registered as on the guide screen. RouteAfterLang then opens the
 * guide or the permission screen, depending on AppContextHolder.showGuide.
 */
package com.pelvoza.audio.module.activity

import app.ui.adapter.LanguageAdapter
import app.ads.AdLimitStore
import app.ads.AdLoaderBase
import app.lifecycle.AdEventData
import app.lifecycle.EventTracker
import app.recorder.ActivityContextOwner
import app.ui.binding.RecyclerFrameBinding
import app.activity.callbacks.NativeAdStarter
import app.activity.callbacks.LangContinueListener
import app.activity.callbacks.LanguageSelectCallback
import app.parcel.LanguageItem
import settings.AppContextHolder
import app.crypto.strings.KvStore
import app.crypto.strings.StringDecoder
import android.content.Intent
import java.util.Locale

class LangActivity : ActivityContextOwner<RecyclerFrameBinding>() {

    override val binding by lazy { RecyclerFrameBinding.inflate(layoutInflater) }
    /**
     * This is assigned in initContent, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: LanguageAdapter

    @JvmField
    var nativeAd: AdLoaderBase? = null

    @JvmField
    var selectedLocale: Locale = Locale(KvStore.decodedStringSetting)

    override fun initContent() {
        binding.nextButton.setOnClickListener(LangContinueListener(this))
        // Only the English entry gets true as its third argument. The last two entries build their
        // Locale from a decoded string rather than a Locale constant.
        val items = arrayListOf(
            LanguageItem(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                Locale.ENGLISH,
                true),
            LanguageItem(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                Locale.CHINESE,
                false),
            LanguageItem(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                Locale.JAPANESE,
                false),
            LanguageItem(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                Locale.KOREAN,
                false),
            LanguageItem(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                Locale.FRENCH,
                false),
            LanguageItem(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                Locale.GERMAN,
                false),
            LanguageItem(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                false
            ),
            LanguageItem(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                false)
        )
        adapter = LanguageAdapter(
            this,
            items,
            LanguageSelectCallback(this)
        )
        binding.listView.apply {
            // With no item animator, changes to rows are redrawn at once without animation.
            itemAnimator = null
            // The qualifier is needed because inside apply a bare adapter means the RecyclerView's
            // own property, so adapter = adapter would assign it to itself.
            adapter = this@LangActivity.adapter
        }
        AdLimitStore.sixthStore.whenAdReady(NativeAdStarter(this))
        // The analytics event with the sixth ad unit id is skipped once the daily cap is reached,
        // while the event below is logged each time.
        if (!AdLimitStore.isDailyCapReached()) {
            val eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val params = hashMapOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to AdEventData.SIXTH.adUnitId
            )
            EventTracker.logAnalyticsEvent(params, eventName)
        }
        EventTracker.logEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null nativeAd means there is nothing to release.
        nativeAd?.destroy()
    }

    override fun fitsStatusBar(): Boolean {
        return false
    }

    class RouteAfterLang(
        @JvmField val activity: LangActivity
    ) : (Boolean) -> Unit {
        /**
         * adShown is not used, and only AppContextHolder.showGuide chooses the next screen.
         */
        override fun invoke(adShown: Boolean) {
            activity.startActivity(
                if (AppContextHolder.showGuide) {
                    Intent(activity, GuideActivity::class.java)
                } else {
                    Intent(activity, PermissionManageActivity::class.java)
                }
            )
            // Finishing removes the language screen, so Back from the next screen does not return
            // to it.
            activity.finish()
        }
    }
}
