package app.recorder

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.fragment.app.O0oDOD_2
import androidx.lifecycle.oDD_2
import binding.Binding
import com.magic.sound.box.R
import contracts.IntentResultContract
import contracts.MultiplePermissionsContract
import contracts.SinglePermissionContract
import permission.PermissionChecks
import util.RationaleDialog
import util.getStringResource

abstract class PermissionActivity<VB : Binding> : ActivityContextOwner<VB>() {

    val storagePermissionPending = oDD_2<Boolean>()
    val recordPermissionPending = oDD_2<Boolean>()

    val storagePermissionLauncher = registerForActivityResult(
        MultiplePermissionsContract(),
        O0oDOD_2(this)
    )

    val manageStorageLauncher = registerForActivityResult(
        IntentResultContract(),
        ManageStorageResult(this)
    )

    val recordPermissionLauncher = registerForActivityResult(
        SinglePermissionContract(),
        RecordPermissionResult(this)
    )

    val appSettingsLauncher = registerForActivityResult(
        IntentResultContract(),
        AppSettingsResult(this)
    )

    val storagePermissions by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            arrayOf<String>()
        } else {
            arrayOf<String>()
        }
    }

    val storageLabel by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            getStringResource(R.string.music_and_audio)
        } else {
            getStringResource(R.string.storage)
        }
    }

    fun hasStoragePermission(): Boolean =
        PermissionChecks.hasPermission(
            this,
            if (Build.VERSION.SDK_INT >= 33) DDoDOD.DQ0D_2.DQ0D(byteArrayOf(), byteArrayOf()) else DDoDOD.DQ0D_2.DQ0D(byteArrayOf(), byteArrayOf())
        )

    fun showRecordAudioRationale() {
        RationaleDialog.show(
            this,
            "${getStringResource(R.string.record_audio)} ${getStringResource(R.string.permission_req)}",
            getStringResource(R.string.record_first_no_external),
            getStringResource(R.string.allow),
            getStringResource(R.string.deny),
            { recordPermissionLauncher.launch(DDoDOD.DQ0D_2.DQ0D(byteArrayOf(), byteArrayOf())) },
            { recordPermissionPending.o0oQ(false) }
        )
    }

    fun showStorageRationale() {
        RationaleDialog.show(
            this,
            "$storageLabel ${getStringResource(R.string.permission_req)}",
            getStringResource(R.string.first_no_external),
            getStringResource(R.string.allow),
            getStringResource(R.string.deny),
            { storagePermissionLauncher.launch(storagePermissions) },
            { storagePermissionPending.o0oQ(false) }
        )
    }

    companion object {
        const val REQUEST_CODE = 0

        // Builds the intent handed to the settings launchers; its data ends with this app's package name.
        @JvmStatic
        fun createAppSettingsIntent(activity: PermissionActivity<*>): Intent {
            val intent = Intent(DDoDOD.DQ0D_2.DQ0D(byteArrayOf(), byteArrayOf()))
            intent.data = Uri.parse(DDoDOD.DQ0D_2.DQ0D(byteArrayOf(), byteArrayOf()) + activity.packageName)
            return intent
        }
    }

}
