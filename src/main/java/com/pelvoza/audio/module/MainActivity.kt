/*
 * Home screen: the view binding is built lazily from activity_main by looking up each required
 * child view in a fixed order and failing with the name of the first one missing. initContent
 * reads binding, which runs that lookup on first access. It then attaches a click listener to each
 * of three layout rows and loads a banner into adParent. Finally it logs analytics events, one of
 * them only while the daily ad cap has not been reached.
 */
package com.pelvoza.audio.module

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.crypto.strings.FormatUtils
import app.recorder.ActivityContextOwner
import app.ui.binding.LinearGroupBinding
import app.ui.listener.ActionClickListener
import app.ui.listener.NavigationClickListener
import app.ui.listener.SelectSwitchClickListener
import app.util.ViewFinder
import app.lifecycle.AdEventData
import app.lifecycle.EventTracker
import app.ads.AdLimitStore
import app.crypto.strings.StringDecoder
import com.applovin.sdk.R.id
import com.magic.sound.box.R

class MainActivity : ActivityContextOwner<LinearGroupBinding>() {
    
    /** Title bar text */
    override fun getTitleText(): String {
        // The title is read from the app_name string resource through FormatUtils each time this
        // is called.
        return FormatUtils.getStringResource(R.string.app_name)
    }

    override fun initContent() {
        with(binding) {
            // Each row gets a different listener class, each built with this activity and 0, so
            // what a tap does is decided inside those listeners.
            layoutSelect.setOnClickListener(SelectSwitchClickListener(this@MainActivity, 0))
            layoutEffects.setOnClickListener(NavigationClickListener(this@MainActivity, 0))
            layoutCreation.setOnClickListener(ActionClickListener(this@MainActivity, 0))
            val adContainer = adParent
            // The banner goes into the binding's adParent view, which the lazy lookup has already
            // confirmed to exist.
            loadBanner(adContainer)
            // The ad-unit event runs only while AdLimitStore reports the daily cap as not reached.
            // It sends a one-entry map whose value is the adUnitId of AdEventData.FOURTH.
            if (!AdLimitStore.isDailyCapReached()) {
                EventTracker.logAnalyticsEvent(
                    hashMapOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to AdEventData.FOURTH.adUnitId),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
            // This event is logged on every initContent call, whether or not the cap is reached.
            EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /** Inflates the layout and binds its views on first use */
    private val bindingHolder = lazy<LinearGroupBinding> {
        val inflater = layoutInflater
        // The view is inflated with no parent and not attached. Its root is later cast to
        // ConstraintLayout, so the layout's root must be that type.
        val rootView = inflater.inflate(R.layout.activity_main, null, false)
        val adParentId = R.id.adParent
        // id of the view checked last, reported when it is missing
        var missingId = adParentId
        // Each nested lookup runs only if the previous view was found, and missingId is set before
        // each lookup. On failure it therefore holds the id of the first view that came back null.
        // For example, if adParent and layoutCreation exist but layoutEffects does not, missingId
        // ends as layoutEffects.
        val adParentView = ViewFinder.findChildViewById(adParentId, rootView) as LinearLayoutCompat?
        if (adParentView != null) {
            val layoutCreationId = R.id.layoutCreation
            missingId = layoutCreationId
            val layoutCreationView = ViewFinder.findChildViewById(layoutCreationId, rootView) as LinearLayoutCompat?
            if (layoutCreationView != null) {
                val layoutEffectsId = R.id.layoutEffects
                missingId = layoutEffectsId
                val layoutEffectsView = ViewFinder.findChildViewById(layoutEffectsId, rootView) as LinearLayoutCompat?
                if (layoutEffectsView != null) {
                    val layoutSelectId = R.id.layoutSelect
                    missingId = layoutSelectId
                    val layoutSelectView = ViewFinder.findChildViewById(layoutSelectId, rootView) as LinearLayoutCompat?
                    if (layoutSelectView != null) {
                        val lineId = R.id.line
                        missingId = lineId
                        // line, title and toolbar are only checked for presence; they are not
                        // passed into LinearGroupBinding.
                        val lineView = ViewFinder.findChildViewById(lineId, rootView) as Guideline?
                        if (lineView != null) {
                            val titleId = id.title
                            missingId = titleId
                            val titleView = ViewFinder.findChildViewById(titleId, rootView) as AppCompatTextView?
                            if (titleView != null) {
                                val toolbarId = R.id.toolbar
                                missingId = toolbarId
                                val toolbarView = ViewFinder.findChildViewById(toolbarId, rootView) as ConstraintLayout?
                                if (toolbarView != null) {
                                    // The cast throws ClassCastException if the inflated root is
                                    // not a ConstraintLayout.
                                    return@lazy LinearGroupBinding(
                                        rootView as ConstraintLayout,
                                        adParentView,
                                        layoutCreationView,
                                        layoutEffectsView,
                                        layoutSelectView
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name of missingId is appended to a decoded prefix, so the exception names
        // the absent view. Because the initializer throws, the lazy stays uninitialized and the
        // next read of binding repeats the inflation.
        val missingName = rootView.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + missingName)
    }

    /**
     * The first read inflates and binds; later reads return the same binding instance.
     */
    override val binding
        get() = bindingHolder.value
    
    override fun fitsStatusBar(): Boolean = false

    companion object {
        const val INIT_MARKER = 0
    }
}
