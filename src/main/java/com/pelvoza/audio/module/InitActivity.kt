/*
 * Shows a progress bar while ads load, then opens UserActivity or MainActivity, depending on
 * KvStore.isFlagEnabled, and finishes itself. Three view-model observers do the work: progress
 * drives the bar, finished shows the first store's cached ad, and running starts the next screen.
 * Meanwhile a ten-second animation runs from 0 to 100, while analytics, device info and a sync
 * service are started.
 */
package com.pelvoza.audio.module

import app.crypto.strings.StringDecoder
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.ads.AdLimitStore
import app.animation.ExtendedAnimationViewModel
import app.animation.UnitSupplier
import app.recorder.ActivityContextOwner
import app.crypto.strings.startSyncService
import app.crypto.strings.KvStore
import app.ui.binding.ProgressLayoutBinding as ActivityInitBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listener.AnimationEndCallback
import app.lifecycle.DeviceInfoReporter
import app.lifecycle.EventTracker
import app.lifecycle.AdEventData

class InitActivity : ActivityContextOwner<ViewBinding>() {

    private val bindingHolder by lazy {
        ActivityInitBinding.inflate(layoutInflater)
    }
    val viewModel by viewModels<ExtendedAnimationViewModel>()
    override val binding: ViewBinding
        get() = bindingHolder

    override fun initContent() = with(binding as ActivityInitBinding) {
        viewModel.progress.observe(this@InitActivity) {
            progressBar.progress = it
        }
        viewModel.finished.observe(this@InitActivity) {
            lifecycleScope.launch(Dispatchers.Main) {
                // Wait until the activity is resumed before showing the ad
                while (!isResumed) {
                    delay(200L)
                }
                // Setting running from the ad callback sends the ad path through the same
                // navigation observer as the no-ad path.
                AdLimitStore.firstStore.showCachedAd(this@InitActivity) {
                    viewModel.running.value = true
                }
            }
        }
        viewModel.running.observe(this@InitActivity) {
            if (KvStore.isFlagEnabled) {
                startActivity(Intent(this@InitActivity, UserActivity::class.java))
            } else {
                startActivity(Intent(this@InitActivity, MainActivity::class.java))
            }
            // finish() drops this screen, so Back does not return to it.
            finish()
        }
        AdLimitStore.firstStore.whenAdReady {
            // Only the case with no ad and the flag off is handled here. In every other case,
            // navigation waits for finished.
            if (!it && !KvStore.isFlagEnabled) {
                animateProgressThen { viewModel.running.value = true }
            }
        }
        AdLimitStore.secondStore.cacheAd()
        if (KvStore.isFlagEnabled) {
            AdLimitStore.fifthStore.cacheAd()
        }
        // Any earlier animator is cancelled first, so two animations never drive progress at the
        // same time.
        viewModel.animator?.cancel()
        viewModel.animator = null
        // Runs 0 to 100 over 10,000 ms, about 100 ms per point.
        viewModel.startAnimation(
            0,
            100,
            10 * 1000L,
            UnitSupplier,
            AnimationEndCallback(this@InitActivity)
        )
        if (!AdLimitStore.isDailyCapReached()) {
            EventTracker.logAnalyticsEvent(
                hashMapOf(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to AdEventData.FIRST.adUnitId
                ),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        DeviceInfoReporter.reportDeviceInfo()
        EventTracker.logEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        startSyncService(this@InitActivity)
    }

    fun animateProgressThen(
        onFinished: () -> Unit
    ) = with(binding as ActivityInitBinding) {
        viewModel.animator?.cancel()
        viewModel.animator = null
        val currProgress = progressBar.progress
        // The duration is 10 ms per remaining point. For example, at progress 40 it finishes in
        // 600 ms, ten times faster than the first run.
        viewModel.startAnimation(
            currProgress,
            100,
            (100 - currProgress) * 10L,
            UnitSupplier,
            onFinished
        )
    }

    override fun fitsStatusBar(): Boolean {
        return false
    }
}
