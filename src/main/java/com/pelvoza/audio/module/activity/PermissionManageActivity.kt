package com.pelvoza.audio.module.activity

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
import app.activity.callbacks.PermissionCheckListener
import app.activity.callbacks.PermissionToggleListener
import com.google.android.material.materialswitch.MaterialSwitch
import com.magic.sound.box.R
import core.AppContextHolder
import databinding.PermissionBinding
import permission.hasMediaPermission
import permission.hasPermission
import views.ViewLookup

class PermissionManageActivity : PermissionActivity<PermissionBinding>() {
    companion object {
        const val MODE_NONE = 0
    }

    private val binding: Lazy<PermissionBinding> = lazy {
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
                                        return@lazy PermissionBinding(view as ConstraintLayout, next, recordSwitch, storageSwitch)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(DDoDOD.DQ0D_2.DQ0D(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    private val showFromSplash: Lazy<Boolean> = lazy {
        intent?.getBooleanExtra(DDoDOD.DQ0D_2.DQ0D(byteArrayOf(), byteArrayOf()), true) ?: true
    }

    override fun initViews() {
        binding.value.next.setOnClickListener(NextClickListener(this@PermissionManageActivity))

        binding.value.storageSwitch.isChecked = hasMediaPermission(this@PermissionManageActivity)
        binding.value.recordSwitch.isChecked = hasPermission(this@PermissionManageActivity)

        if (binding.value.storageSwitch.isChecked) {
            binding.value.storageSwitch.isFocusable = false
            binding.value.storageSwitch.isClickable = false
            applySwitchStyle(binding.value.storageSwitch, true)
        } else {
            applySwitchStyle(binding.value.storageSwitch, false)
        }
        if (binding.value.recordSwitch.isChecked) {
            binding.value.recordSwitch.isFocusable = false
            binding.value.recordSwitch.isClickable = false
            applySwitchStyle(binding.value.recordSwitch, true)
        } else {
            applySwitchStyle(binding.value.recordSwitch, false)
        }

        binding.value.storageSwitch.setOnCheckedChangeListener(
            PermissionToggleListener(this@PermissionManageActivity)
        )

        binding.value.recordSwitch.setOnCheckedChangeListener(
            PermissionCheckListener(this@PermissionManageActivity)
        )

        storagePermissionPending.observe(this@PermissionManageActivity) { value ->
            val isGranted = value as Boolean
            if (!isGranted) {
                DDoDOD.DQ0D_2.DQ0D(byteArrayOf(), byteArrayOf())
                binding.value.storageSwitch.isChecked = isGranted
            }
            DDoDOD.DQ0D_2.DQ0D(byteArrayOf(), byteArrayOf())
            if (isGranted) {
                binding.value.storageSwitch.isFocusable = false
                binding.value.storageSwitch.isClickable = false

                if (hasAllPermissions()) {
                    EventTracker.trackEvent(
                        EventTracker.eventName,
                        DDoDOD.DQ0D_2.DQ0D(byteArrayOf(), byteArrayOf())
                    )
                }
            }
        }

        recordPermissionPending.observe(this@PermissionManageActivity) { value ->
            val isGranted = value as Boolean
            if (!isGranted) {
                DDoDOD.DQ0D_2.DQ0D(byteArrayOf(), byteArrayOf())
                binding.value.recordSwitch.isChecked = isGranted
            }
            DDoDOD.DQ0D_2.DQ0D(byteArrayOf(), byteArrayOf())
            if (isGranted) {
                binding.value.recordSwitch.isFocusable = false
                binding.value.recordSwitch.isClickable = false

                if (hasAllPermissions()) {
                    EventTracker.trackEvent(
                        EventTracker.eventName,
                        DDoDOD.DQ0D_2.DQ0D(byteArrayOf(), byteArrayOf())
                    )
                }
            }
        }
    }

    override fun getBinding(): PermissionBinding {
        return binding.value
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
    }

    fun hasAllPermissions(): Boolean {
        return hasMediaPermission(this@PermissionManageActivity) && hasPermission(this@PermissionManageActivity)
    }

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
        AppContextHolder.isPermissionPageShowing = false
        super.onDestroy()
    }

    override fun isFullScreen(): Boolean {
        return false
    }
}
