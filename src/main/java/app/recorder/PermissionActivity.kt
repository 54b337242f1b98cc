/*
 * Base activity holding four activity-result launchers and two LiveData flags that mark a storage
 * or record-audio permission request as pending. The launchers are registered as field
 * initializers, so registration happens during construction, before the activity starts, as the
 * Activity Result API requires. Each rationale dialog either relaunches the matching request or,
 * on deny, sets its pending flag to false. Results go to StoragePermissionResult,
 * RecordPermissionResult, ManageStorageResult and AppSettingsResult. The storage permission list,
 * the rationale check and the storage label all differ between Android 13 (TIRAMISU) and newer
 * versus older versions.
 */
package app.recorder

import app.crypto.strings.StringDecoder
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.core.app.ActivityCompat
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import com.magic.sound.box.R
import activity.result.contract.RequestMultiplePermissions
import activity.result.contract.StartActivityForResult
import app.crypto.strings.FormatUtils.getStringResource

abstract class PermissionActivity<VB : ViewBinding> : ActivityContextOwner<VB>() {

    /**
     * Set to false by the deny action of showStorageRationale.
     */
    @JvmField
    val storagePermissionPending = MutableLiveData<Boolean>()
    /**
     * Set to false by the deny action of showRecordAudioRationale and by ResetRecordPendingTask.
     */
    @JvmField
    val recordPermissionPending = MutableLiveData<Boolean>()

    @JvmField
    val storagePermissionLauncher = registerForActivityResult(
        RequestMultiplePermissions(),
        StoragePermissionResult(this)
    )

    val manageStorageLauncher = registerForActivityResult(
        StartActivityForResult(),
        ManageStorageResult(this)
    )

    @JvmField
    val recordPermissionLauncher = registerForActivityResult(
        RequestPermission(),
        RecordPermissionResult(this)
    )

    val appSettingsLauncher = registerForActivityResult(
        StartActivityForResult(),
        AppSettingsResult(this)
    )

    /**
     * Lazy, so the SDK check and the string decoding run once; on TIRAMISU and newer the array
     * holds one permission, on older versions two.
     */
    val storagePermissions by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            arrayOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    val storageLabel by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getStringResource(R.string.music_and_audio)
        } else {
            getStringResource(R.string.storage)
        }
    }

    /**
     * Checks a single permission chosen by SDK level, not every entry in storagePermissions.
     */
    fun shouldShowMediaRationale(): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(
            this,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

    fun showRecordAudioRationale() {
        // Title joins the record-audio label and the permission-required text with a space; allow
        // launches the record request, and deny clears recordPermissionPending.
        RationaleDialog.show(
            this,
            "${getStringResource(R.string.record_audio)} ${getStringResource(R.string.permission_req)}",
            getStringResource(R.string.record_first_no_external),
            getStringResource(R.string.allow),
            getStringResource(R.string.deny),
            { recordPermissionLauncher.launch(StringDecoder.decode(byteArrayOf(), byteArrayOf())) },
            { recordPermissionPending.value = false }
        )
    }

    fun showStorageRationale() {
        // Title starts with the SDK-dependent storageLabel; allow requests every permission in
        // storagePermissions at once.
        RationaleDialog.show(
            this,
            "$storageLabel ${getStringResource(R.string.permission_req)}",
            getStringResource(R.string.first_no_external),
            getStringResource(R.string.allow),
            getStringResource(R.string.deny),
            { storagePermissionLauncher.launch(storagePermissions) },
            { storagePermissionPending.value = false }
        )
    }

    companion object {
        const val REQUEST_CODE = 0

        // Builds the intent handed to the settings launchers; its data ends with this app's package name.
        @JvmStatic
        fun createAppSettingsIntent(activity: PermissionActivity<*>): Intent {
            val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            intent.data = Uri.parse(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + activity.packageName)
            return intent
        }
    }

}
