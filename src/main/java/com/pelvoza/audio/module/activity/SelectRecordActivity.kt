/*
 * Inflates the select-record layout lazily, checks that each required view is present, and fails
 * with an exception naming the first missing one. initContent then reads binding to attach
 * listeners to the select and record rows, show the record guide according to a stored flag, load
 * a banner into the ad container, and log an analytics event unless the daily ad cap is reached.
 */
package com.pelvoza.audio.module.activity

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.AdLimitStore
import app.ui.binding.LinearPanelBinding
import com.magic.sound.box.R
import app.lifecycle.AdEventData
import app.lifecycle.EventTracker
import app.ui.listener.NavigationClickListener
import app.ui.listener.SelectSwitchClickListener
import app.recorder.ActivityContextOwner
import app.crypto.strings.KvStore
import app.crypto.strings.StringDecoder
import app.util.ViewFinder

class SelectRecordActivity : ActivityContextOwner<LinearPanelBinding>() {

    override fun fitsStatusBar(): Boolean = false

    /**
     * Runs on the first read of binding. Views are looked up in a fixed order, and missingId is
     * set just before each lookup, so it names the first view found absent.
     */
    val bindingHolder = lazy {
        val view = layoutInflater.inflate(R.layout.activity_select_record, null, false)
        // Id of the view being looked up, reported when it is missing from the layout
        var missingId = R.id.adParent
        val adParent = ViewFinder.findChildViewById(R.id.adParent, view) as LinearLayoutCompat?
        if (adParent != null) {
            missingId = R.id.back
            // back, title and toolbar are only checked for presence and are not passed to
            // LinearPanelBinding.
            if ((ViewFinder.findChildViewById(R.id.back, view) as AppCompatImageView?) != null) {
                missingId = R.id.bg
                val bg = ViewFinder.findChildViewById(R.id.bg, view)
                if (bg != null) {
                    missingId = R.id.layoutRecord
                    val layoutRecord = ViewFinder.findChildViewById(R.id.layoutRecord, view) as LinearLayoutCompat?
                    if (layoutRecord != null) {
                        missingId = R.id.layoutSelect
                        val layoutSelect = ViewFinder.findChildViewById(R.id.layoutSelect, view) as LinearLayoutCompat?
                        if (layoutSelect != null) {
                            missingId = R.id.recordGuide
                            val recordGuide = ViewFinder.findChildViewById(R.id.recordGuide, view) as AppCompatTextView?
                            if (recordGuide != null) {
                                // This id comes from the com.applovin.sdk R class, not from the
                                // app's own R.
                                missingId = com.applovin.sdk.R.id.title
                                if ((ViewFinder.findChildViewById(com.applovin.sdk.R.id.title, view) as AppCompatTextView?) != null) {
                                    missingId = R.id.toolbar
                                    if ((ViewFinder.findChildViewById(R.id.toolbar, view) as ConstraintLayout?) != null) {
                                        // Reached only when all eight lookups succeed; the root is
                                        // cast to ConstraintLayout, so any other root type throws
                                        // ClassCastException here.
                                        return@lazy LinearPanelBinding(
                                            view as ConstraintLayout, adParent, bg, layoutRecord,
                                            layoutSelect, recordGuide
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup. For example, if layoutRecord is absent, missingId is
        // R.id.layoutRecord and its full resource name is appended to the decoded message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override val binding: LinearPanelBinding
        get() = bindingHolder.value


    override fun initContent() {

        binding.layoutSelect.setOnClickListener(SelectSwitchClickListener(this, 1))
        binding.layoutRecord.setOnClickListener(NavigationClickListener(this, 1))
        // GONE rather than INVISIBLE, so the hidden guide takes no layout space.
        binding.recordGuide.visibility = if (KvStore.otherFlagSetting) View.VISIBLE else View.GONE
        val adContainer = binding.adParent
        loadBanner(adContainer)

        // The event carries the FOURTH ad unit id and is logged only while the daily cap is not
        // reached.
        if (!AdLimitStore.isDailyCapReached()) {
            val eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val params = hashMapOf(Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), AdEventData.FOURTH.adUnitId))
            EventTracker.logAnalyticsEvent(params, eventName)
        }

    }


    companion object {

        const val DEFAULT_MODE = 0

    }

}
