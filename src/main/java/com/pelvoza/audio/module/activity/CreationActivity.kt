package com.pelvoza.audio.module.activity

import app.ads.AdLimitStore
import app.lifecycle.AdEventData
import app.lifecycle.EventTracker
import androidx.lifecycle.lifecycleScope
import callbacks.CreationLoadBlock
import com.magic.sound.box.R
import common.getStringResource
import databinding.CreationBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.recorder.ActivityContextOwner
import strings.StringDecoder

class CreationActivity : ActivityContextOwner<CreationBinding>() {
    val bindingHolder = lazy { CreationBinding.inflate(layoutInflater) }

    private val binding2 get() = bindingHolder.value

    override fun setupViews() {
        if (this.hasNetwork()) {
            binding2.swipeRefresh.isEnabled = false
            binding2.swipeRefresh.isRefreshing = true
            lifecycleScope.launch(Dispatchers.IO, block = CreationLoadBlock(this, null))
        }
        loadBanner(binding2.adContainer)
        if (!AdLimitStore.canShowAd()) {
            EventTracker.logEvent(hashMapOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to AdEventData.SKIPPED.value), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    override fun getTitleText(): String {
        return getStringResource(R.string.my_creation)
    }

    override fun getBinding(): CreationBinding = bindingHolder.value

    override fun isRootScreen(): Boolean = false
}
