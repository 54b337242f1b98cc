/*
 * Lists the user's creations behind a permission check. When ensurePermission passes, the
 * swipe-refresh spinner shows and CreationDataLoader runs on Dispatchers.IO in lifecycleScope. A
 * banner and, under the daily ad cap, an analytics event follow, whether or not permission was
 * granted.
 */
package com.pelvoza.audio.module.activity

import app.ads.AdLimitStore
import app.lifecycle.AdEventData
import app.lifecycle.EventTracker
import androidx.lifecycle.lifecycleScope
import app.activity.callbacks.CreationDataLoader
import com.magic.sound.box.R
import app.crypto.strings.FormatUtils.getStringResource
import app.ui.binding.CreationBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.recorder.ActivityContextOwner
import app.crypto.strings.StringDecoder

class CreationActivity : ActivityContextOwner<CreationBinding>() {
    /**
     * The layout is inflated on first access through binding.
     */
    val bindingHolder = lazy { CreationBinding.inflate(layoutInflater) }

    override fun initContent() {
        if (this.ensurePermission()) {
            // Pull-to-refresh is disabled, so the spinner only reflects the loader started below.
            binding.swipeRefresh.isEnabled = false
            binding.swipeRefresh.isRefreshing = true
            // The load runs on IO inside lifecycleScope, so it is cancelled when the activity is
            // destroyed.
            lifecycleScope.launch(Dispatchers.IO, block = { CreationDataLoader(this@CreationActivity).invoke() })
        }
        loadBanner(binding.adContainer)
        // The event is logged only while AdLimitStore reports the daily cap as not reached.
        if (!AdLimitStore.isDailyCapReached()) {
            EventTracker.logAnalyticsEvent(hashMapOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to AdEventData.FOURTH.adUnitId), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    override fun getTitleText(): String {
        return getStringResource(R.string.my_creation)
    }

    override val binding: CreationBinding get() = bindingHolder.value

    override fun fitsStatusBar(): Boolean = false
}
