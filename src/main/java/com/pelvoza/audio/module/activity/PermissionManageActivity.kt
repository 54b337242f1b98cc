/*
 * Shows a permission screen with two switches, one for storage/media access and one for recording,
 * plus a next button. The view binding is inflated lazily on first access and fails fast if any
 * expected child view is absent. initContent sets each switch from the current grant state, locks
 * and styles the granted ones, attaches the permission listeners, then observes the two
 * pending-result streams so a denial unchecks its switch and a grant locks it. onDestroy clears
 * the shared flag in AppContextHolder that marks this page as showing.
 */
package com.pelvoza.audio.module.activity

import app.crypto.strings.StringDecoder
import app.lifecycle.EventTracker
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.recorder.PermissionActivity
import app.activity.callbacks.NextClickListener
import app.activity.callbacks.RecordPermissionListener
import app.activity.callbacks.StoragePermissionListener
import com.google.android.material.materialswitch.MaterialSwitch
import com.magic.sound.box.R
import settings.AppContextHolder
import app.ui.binding.PermissionBinding
import app.crypto.strings.hasMediaPermissions
import app.crypto.strings.hasPermission
import app.util.ViewFinder as ViewLookup

class PermissionManageActivity : PermissionActivity<PermissionBinding>() {
    /**
     * Inflated with no parent, so nothing is built until binding is first read; every missing
     * child ends in one NullPointerException rather than a later crash.
     */
    private val bindingHolder: Lazy<PermissionBinding> = lazy {
        val view = layoutInflater.inflate(R.layout.activity_permission_req, null, false)
        // Every required child is looked up in turn; id keeps the one that is missing
        var id = R.id.desc
        if ((ViewLookup.findChildViewById(R.id.desc, view) as AppCompatTextView?) != null) {
            id = R.id.layoutRecord
            if ((ViewLookup.findChildViewById(R.id.layoutRecord, view) as LinearLayoutCompat?) != null) {
                id = R.id.layoutStorage
                if ((ViewLookup.findChildViewById(R.id.layoutStorage, view) as LinearLayoutCompat?) != null) {
                    id = R.id.next
                    val next = ViewLookup.findChildViewById(R.id.next, view) as AppCompatTextView?
                    if (next != null) {
                        id = R.id.permission
                        if ((ViewLookup.findChildViewById(R.id.permission, view) as AppCompatTextView?) != null) {
                            id = R.id.pri
                            if ((ViewLookup.findChildViewById(R.id.pri, view) as AppCompatImageView?) != null) {
                                id = R.id.recordSwitch
                                val recordSwitch = ViewLookup.findChildViewById(R.id.recordSwitch, view) as MaterialSwitch?
                                if (recordSwitch != null) {
                                    id = R.id.storageSwitch
                                    val storageSwitch = ViewLookup.findChildViewById(R.id.storageSwitch, view) as MaterialSwitch?
                                    if (storageSwitch != null) {
                                        // Only the root, next and the two switches are kept; desc,
                                        // layoutRecord, layoutStorage, permission and pri are only
                                        // checked for presence.
                                        return@lazy PermissionBinding(view as ConstraintLayout, next, recordSwitch, storageSwitch)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if desc and layoutRecord are found but layoutStorage is not, id is still
        // R.id.layoutStorage, and its full resource name is appended to the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    private val showFromSplash: Lazy<Boolean> = lazy {
        // Falls back to true both when there is no intent and when the extra is absent.
        intent?.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true) ?: true
    }

    override fun initContent() {
        binding.next.setOnClickListener(NextClickListener(this@PermissionManageActivity))

        // Both switches reflect the grant state at the time initContent runs.
        binding.storageSwitch.isChecked = hasMediaPermissions()
        binding.recordSwitch.isChecked = hasPermission()

        // A granted switch is made non-focusable and non-clickable so the user cannot toggle it
        // back off from this screen.
        if (binding.storageSwitch.isChecked) {
            binding.storageSwitch.isFocusable = false
            binding.storageSwitch.isClickable = false
            applySwitchStyle(binding.storageSwitch, true)
        } else {
            applySwitchStyle(binding.storageSwitch, false)
        }
        if (binding.recordSwitch.isChecked) {
            binding.recordSwitch.isFocusable = false
            binding.recordSwitch.isClickable = false
            applySwitchStyle(binding.recordSwitch, true)
        } else {
            applySwitchStyle(binding.recordSwitch, false)
        }

        // Listeners are attached only after the initial isChecked values are set, so those first
        // assignments do not fire them.
        binding.storageSwitch.setOnCheckedChangeListener(
            StoragePermissionListener(this@PermissionManageActivity)
        )

        binding.recordSwitch.setOnCheckedChangeListener(
            RecordPermissionListener(this@PermissionManageActivity)
        )

        // Each emission is cast to Boolean, and a non-Boolean value would throw
        // ClassCastException. The observer is bound to this activity's lifecycle.
        storagePermissionPending.observe(this@PermissionManageActivity) { value ->
            val isGranted = value as Boolean
            if (!isGranted) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // If the switch was on, this change passes through the StoragePermissionListener
                // attached above.
                binding.storageSwitch.isChecked = isGranted
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            if (isGranted) {
                binding.storageSwitch.isFocusable = false
                binding.storageSwitch.isClickable = false

                // The event is logged only when this grant completes the pair, so whichever
                // permission is granted last triggers it.
                if (hasAllPermissions()) {
                    EventTracker.logEvent(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }
        }

        // Same handling as the storage observer, applied to the record switch and its pending
        // stream.
        recordPermissionPending.observe(this@PermissionManageActivity) { value ->
            val isGranted = value as Boolean
            if (!isGranted) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                binding.recordSwitch.isChecked = isGranted
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            if (isGranted) {
                binding.recordSwitch.isFocusable = false
                binding.recordSwitch.isClickable = false

                if (hasAllPermissions()) {
                    EventTracker.logEvent(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }
        }
    }

    /**
     * Reading this property the first time triggers the lazy inflation and child checks above.
     */
    override val binding: PermissionBinding
        get() = bindingHolder.value

    /**
     * The empty body with no super call means the back key does nothing on this screen; the
     * annotation silences the lint check for the missing super call.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
    }

    /**
     * True only when both the media permissions and the record permission are held.
     */
    fun hasAllPermissions(): Boolean {
        return hasMediaPermissions() && hasPermission()
    }

    /**
     * On: accent-coloured thumb with a white track and track decoration. Off: white thumb with a
     * color_6ca2ff track and track decoration.
     */
    fun applySwitchStyle(switch: MaterialSwitch, isOn: Boolean) {
        if (isOn) {
            switch.thumbTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.color_accent
                )
            )
            switch.trackTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
            switch.trackDecorationTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
        } else {
            switch.thumbTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
            switch.trackTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.color_6ca2ff
                )
            )
            switch.trackDecorationTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.color_6ca2ff
                )
            )
        }
    }

    override fun onDestroy() {
        // The flag is cleared before super.onDestroy runs.
        AppContextHolder.isPermissionPageShowing = false
        super.onDestroy()
    }

    override fun fitsStatusBar(): Boolean {
        // Returns false to the base class hook for fitting the status bar.
        return false
    }
}
