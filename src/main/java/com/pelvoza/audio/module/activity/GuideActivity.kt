/*
 * Shows a two-page swipeable guide with a page indicator, then hands ad readiness and analytics
 * off to shared stores when set up. The next button, page changes and ad readiness are handled by
 * callback objects that are given this activity. The activity keeps a nativeAd reference only so
 * it can be destroyed along with the screen. RouteToPermission is a (Boolean) -> Unit callback
 * that opens PermissionManageActivity and closes this screen.
 */
package com.pelvoza.audio.module.activity

import app.ads.AdLimitStore
import app.ads.AdLoaderBase
import app.lifecycle.AdEventData
import app.lifecycle.EventTracker
import app.recorder.ActivityContextOwner
import app.recorder.FragmentPageAdapter
import app.ui.binding.PagerBinding
import app.guide.GuideImageHolder
import app.activity.callbacks.GuideAdShowAction
import app.activity.callbacks.GuideClickListener
import app.activity.callbacks.GuidePageChangeListener
import app.crypto.strings.StringDecoder
import android.content.Intent

class GuideActivity : ActivityContextOwner<PagerBinding>() {

    override val binding by lazy { PagerBinding.inflate(layoutInflater) }

    @JvmField
    var nativeAd: AdLoaderBase? = null

    override fun initContent() {
        binding.nextButton.setOnClickListener(GuideClickListener(this))
        // Errors while setting up the guide pages are ignored.
        runCatching {
            val pages = arrayListOf(GuideImageHolder(0), GuideImageHolder(1))
            val adapter = FragmentPageAdapter(supportFragmentManager, lifecycle, pages)
            binding.viewPager.apply {
                this.adapter = adapter
                // The limit equals the page count, which is two, so every guide page is kept alive
                // while the user swipes.
                offscreenPageLimit = pages.size
                registerOnPageChangeCallback(GuidePageChangeListener(this@GuideActivity))
            }
            binding.pageIndicator.apply {
                setViewPager(binding.viewPager)
                // adapterDataObserver here is the indicator's own observer, since it resolves
                // inside apply. This keeps the dots in step with any later change to the adapter's
                // data.
                adapter.registerAdapterDataObserver(adapterDataObserver)
            }
        }
        AdLimitStore.sixthStore.whenAdReady(GuideAdShowAction(this))
        // The analytics event with the sixth ad unit id is only sent while the daily cap is not
        // reached. The event logged below is sent every time.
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
        // This is null when no native ad was ever set, and then nothing is released.
        nativeAd?.destroy()
    }

    override fun fitsStatusBar(): Boolean {
        return false
    }

    class RouteToPermission(
        @JvmField val activity: GuideActivity
    ) : (Boolean) -> Unit {
        /**
         * The flag is ignored, so the route is the same whether or not an ad was shown.
         */
        override fun invoke(adShown: Boolean) {
            activity.run {
                startActivity(
                    Intent(activity, PermissionManageActivity::class.java)
                )
                // Finishing drops the guide from the back stack, so Back from the permission
                // screen does not return here.
                finish()
            }
        }
    }
}
