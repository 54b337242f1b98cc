/*
 * Android helpers: folders under external Music, permission checks, toasts from resource ids or
 * strings, map to Bundle conversion, URL encoding, a coroutine ticker and a device exclusion test
 * based on stored settings. Permission names, folder names and the charset come from
 * StringDecoder. Resources and toasts go through AppContextHolder.provider. The folder helpers
 * create any missing directories on each call, and screenWidthLazy computes its value once, on
 * first access.
 */
package app.crypto.strings

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.PermissionChecker
import settings.AppContextHolder
import app.crypto.strings.StringDecoder
import app.recorder.ActivityContextOwner
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.File
import java.net.URLEncoder

val excludedModels = arrayOf<String>()

// Screen width in dp.
val screenWidthLazy = lazy { ((AppContextHolder.provider.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as? WindowManager)?.defaultDisplay?.width ?: AppContextHolder.provider.resources.displayMetrics.widthPixels) / AppContextHolder.provider.resources.displayMetrics.density }

fun View.applyRoundedOutline(context: ActivityContextOwner<*>, corner: Int) {
        // Turns on clipping, so drawing is cut to the outline that RoundedOutlineProvider supplies
        // for the given corner.
        clipToOutline = true
        outlineProvider = RoundedOutlineProvider(context, this, corner)
    }

// Waits startDelayMilliseconds, then emits 1, 2, 3, ... once every intervalMilliseconds.
fun createTicker(intervalMilliseconds: Long, startDelayMilliseconds: Long): Flow<Int> {
  return flow {
    delay(startDelayMilliseconds)
    // count goes up before each emit, so the first value is 1; the loop has no exit, so collectors
    // end it by cancelling.
    var count = 0
    while (true) {
      count++
      emit(count)
      delay(intervalMilliseconds)
    }
  }
}

/**
 * Any result other than PERMISSION_DENIED, including PERMISSION_DENIED_APP_OP, counts as held.
 */
fun Context.hasPermission() = PermissionChecker.checkSelfPermission(this,StringDecoder.decode(byteArrayOf(), byteArrayOf())) != PermissionChecker.PERMISSION_DENIED

/**
 * Each level is created with a single mkdir whose result is unchecked, so the returned File may
 * not exist when creation fails.
 */
fun musicDirectory(): File{
    val recordFolder = File("${Environment.getExternalStorageDirectory()}/${Environment.DIRECTORY_MUSIC}", StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    if (!recordFolder.exists()) {
        recordFolder.mkdir()
    }
    val subFolder = File(recordFolder, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    if (!subFolder.exists()) {
        subFolder.mkdir()
    }
    return subFolder
}

/**
 * A true flagDefaultTrue gives false; otherwise mode 0 means excluded, mode 1 means not excluded,
 * and any other mode matches the stored string against excludedModels ignoring case, e.g. entry ab
 * matches XAB-1.
 */
fun isExcludedDevice(): Boolean{
    if(KvStore.flagDefaultTrue){
        return false
    }
    return when(AppContextHolder.mode){
        0-> true
        1-> false
        else -> {
            val deviceModel: String = KvStore.stringSetting
            excludedModels.any { deviceModel.contains(it, ignoreCase = true) }
        }
    }
}

fun creationsDirectory(): File{
    // Same two-level creation as musicDirectory, with both folder names decoded into locals first.
    val dirName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val mediaDir = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val recordFolder = File("${Environment.getExternalStorageDirectory()}/${Environment.DIRECTORY_MUSIC}", dirName)
    if (!recordFolder.exists()) {
        recordFolder.mkdir()
    }
    val subFolder = File(recordFolder, mediaDir)
    if (!subFolder.exists()) {
        subFolder.mkdir()
    }
    return subFolder
}

fun Context.hasMediaPermissions(): Boolean {
    // From API 33 one permission passes the not-denied test; older versions need both permissions
    // strictly granted.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
        return PermissionChecker.checkSelfPermission(this, StringDecoder.decode(byteArrayOf(), byteArrayOf())) != PermissionChecker.PERMISSION_DENIED
    } else {
        PermissionChecker.checkSelfPermission(this, StringDecoder.decode(byteArrayOf(), byteArrayOf())) == PermissionChecker.PERMISSION_GRANTED && PermissionChecker.checkSelfPermission(this, StringDecoder.decode(byteArrayOf(), byteArrayOf())) == PermissionChecker.PERMISSION_GRANTED
    }
}

fun Int.showToast(){
    // A missing resource shows nothing, because the lookup falls back to an empty string and
    // String.showToast skips blank text.
    FormatUtils.getStringResource(this).showToast(true)
}

// The string of a string resource id
val Int.value: String
    get() = FormatUtils.getStringResource(this)

fun String?.urlEncode(): String {
    // A null receiver is encoded as an empty string.
    return URLEncoder.encode(this?: "", StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ""
}

fun HashMap<String, *>.toBundle(): Bundle? {
    // An empty map yields null rather than an empty Bundle.
    if (this.isEmpty()) {
        return null;
    }
    val bundle = Bundle()
    for (key in keys) {
        val value = get(key)
        // Values of other types, and null, are skipped; e.g. a map of a to 1 and b to a list gives
        // a Bundle with only a.
        when(value){
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Int -> bundle.putInt(key, value)
            is Byte -> bundle.putByte(key, value)
            is Long -> bundle.putLong(key, value)
            is String -> bundle.putString(key, value)
            is Boolean ->  bundle.putBoolean(key, value)
        }
    }
    return bundle
}

fun String.showToast(isLong: Boolean){
    runCatching {
        // runCatching is inline, so this return exits showToast itself; runCatching also swallows
        // any failure from makeText or show.
        if(isBlank()) return
        val length = if(isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        Toast.makeText(AppContextHolder.provider, this, length).show()
    }
}
