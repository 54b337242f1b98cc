/*
 * Agreement screen: a lazy binding inflates activity_user, requires five views and keeps three of
 * them. initContent wires the start button and the checkbox. It then builds agreement text with
 * two tappable links, and each link opens WebActivity with its own intent extra. The nested
 * AgreementCallback is a (Boolean) -> Unit holding this activity. When invoked, it may cache an
 * ad, then opens LangActivity and finishes this screen.
 */
package com.pelvoza.audio.module

import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.AdLimitStore
import app.crypto.strings.FormatUtils
import app.crypto.strings.StringDecoder
import app.lifecycle.EventTracker
import app.recorder.ActivityContextOwner
import app.ui.binding.CheckRowBinding
import app.ui.listener.ProfileClickListener
import app.ui.listener.UserCheckedChangeListener
import app.util.ViewFinder
import com.pelvoza.audio.module.activity.LangActivity
import com.applovin.sdk.R.id
import com.google.android.material.checkbox.MaterialCheckBox
import com.magic.sound.box.R
import settings.AppContextHolder

class UserActivity : ActivityContextOwner<CheckRowBinding>() {

    companion object {
        const val INIT_MARKER = 0
    }

    /** Inflates the layout and binds its views on first use */
    private val bindingHolder = lazy<CheckRowBinding> {
        val inflater = layoutInflater
        val rootView = inflater.inflate(R.layout.activity_user, null, false)
        val agreementId = R.id.agreement
        // id of the view checked last, reported when it is missing
        var missingId = agreementId
        // Lookups are nested in a fixed order, and missingId is updated before each one, so a
        // failure reports the first view that was not found. For example, if agreement, btnStart
        // and checkbox exist but layoutAgreement does not, the message names layoutAgreement.
        val agreementView = ViewFinder.findChildViewById(agreementId, rootView) as AppCompatTextView?
        if (agreementView != null) {
            val btnStartId = R.id.btnStart
            missingId = btnStartId
            val btnStartView = ViewFinder.findChildViewById(btnStartId, rootView) as AppCompatTextView?
            if (btnStartView != null) {
                val checkboxId = id.checkbox
                missingId = checkboxId
                val checkboxView = ViewFinder.findChildViewById(checkboxId, rootView) as MaterialCheckBox?
                if (checkboxView != null) {
                    val layoutAgreementId = R.id.layoutAgreement
                    missingId = layoutAgreementId
                    val layoutAgreementView = ViewFinder.findChildViewById(layoutAgreementId, rootView) as LinearLayoutCompat?
                    if (layoutAgreementView != null) {
                        val logoId = R.id.logo
                        missingId = logoId
                        // layoutAgreement and logo must be present, but only agreement, btnStart
                        // and checkbox are passed into CheckRowBinding.
                        val logoView = ViewFinder.findChildViewById(logoId, rootView) as AppCompatImageView?
                        if (logoView != null) {
                            // The cast throws ClassCastException if the root of activity_user is
                            // not a ConstraintLayout.
                            return@lazy CheckRowBinding(
                                rootView as ConstraintLayout,
                                agreementView,
                                btnStartView,
                                checkboxView
                            )
                        }
                    }
                }
            }
        }
        // The missing view's resource name is appended to a decoded prefix. The lazy stays
        // uninitialized after the throw, so the next read of binding repeats the lookup.
        val missingName = rootView.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + missingName)
    }

    override fun initContent() {
        with(binding) {
            // The start button's listener is built with this activity and 0. Checkbox changes go
            // to a UserCheckedChangeListener that holds this activity.
            startButton.setOnClickListener(ProfileClickListener(this@UserActivity, 0))
            checkBox.setOnCheckedChangeListener(UserCheckedChangeListener(this@UserActivity))
            // Without LinkMovementMethod, the ClickableSpan links would still be drawn but tapping
            // them would not call onClick.
            agreementText.movementMethod = LinkMovementMethod.getInstance()
            // The text is built in order: the plz_read string and a space, the privacy policy
            // link, a decoded separator, then the user agreement link. SPAN_EXCLUSIVE_EXCLUSIVE
            // limits each span to exactly the string appended with it.
            agreementText.text = SpannableStringBuilder()
                .append("${FormatUtils.getStringResource(R.string.plz_read)} ")
                .append(
                    FormatUtils.getStringResource(R.string.privacy_policy),
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            startActivity(
                                Intent(
                                    this@UserActivity,
                                    WebActivity::class.java
                                ).apply {
                                    // Both the extra key and its value are decoded at tap time.
                                    // WebActivity reads its page address with getStringExtra, so
                                    // the page it shows depends on what is passed here.
                                    putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                }
                            )
                        }
                    }, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(
                    FormatUtils.getStringResource(R.string.user_agreement),
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            startActivity(
                                Intent(
                                    this@UserActivity,
                                    WebActivity::class.java
                                ).apply {
                                    // This link differs from the privacy link only in the decoded
                                    // extra passed to WebActivity.
                                    putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                }
                            )
                        }
                    }, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
        }
        // This event is logged on every initContent call, after the agreement text has been built.
        EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * The first read inflates and binds the layout; later reads return the same instance.
     */
    override val binding
        get() = bindingHolder.value

    override fun fitsStatusBar(): Boolean = false

    /** Opens the language screen and closes this activity */
    class AgreementCallback(
        private val activity: UserActivity
    ) : (Boolean) -> Unit {
        /**
         * The body does not read isAccepted, so true and false take the same path.
         */
        override operator fun invoke(isAccepted: Boolean) {
            // An ad is cached through fifthStore only when AppContextHolder.enabled is true.
            if (AppContextHolder.enabled) {
                AdLimitStore.fifthStore.cacheAd()
            }
            activity.startActivity(Intent(activity, LangActivity::class.java))
            // Finishing right after starting LangActivity removes this screen from the back stack,
            // so Back does not return here.
            activity.finish()
        }
    }
}
