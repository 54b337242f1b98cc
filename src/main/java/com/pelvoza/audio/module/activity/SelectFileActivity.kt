/*
 * Shows a file-selection screen whose content SelectFileLoader fills in on the IO dispatcher.
 * Loading starts only when ensurePermission returns true. The load runs in lifecycleScope, so
 * destroying the activity cancels it. Pull-to-refresh is switched off, while its spinner is turned
 * on to show the load is in progress.
 */
package com.pelvoza.audio.module.activity

import androidx.lifecycle.lifecycleScope
import app.recorder.ActivityContextOwner
import app.ui.binding.CreationBinding
import app.activity.callbacks.SelectFileLoader
import com.magic.sound.box.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.crypto.strings.FormatUtils

class SelectFileActivity : ActivityContextOwner<CreationBinding>() {

    override val binding: CreationBinding by lazy {
        CreationBinding.inflate(layoutInflater)
    }

    override fun initContent() {
        if (ensurePermission()) {
            binding.swipeRefresh.isEnabled = false
            binding.swipeRefresh.isRefreshing = true
            lifecycleScope.launch(
                Dispatchers.IO,
                block = { SelectFileLoader(this@SelectFileActivity)() }
            )
        }
    }


    /**
     * Supplies the select-file string resource as the screen title.
     */
    override fun getTitleText(): String {
        return FormatUtils.getStringResource(R.string.select_file)
    }

    override fun fitsStatusBar(): Boolean = false
}
