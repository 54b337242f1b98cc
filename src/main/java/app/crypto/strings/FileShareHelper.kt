/*
 * Turns a stored file path into a content URI and hands it to other apps through view and share
 * choosers; it also holds a helper that starts DataSyncService and one that converts dp to pixels.
 * viewFile and shareFile both go through toContentUri, which tries a MediaStore row first and
 * falls back to a FileProvider URI or the plain parsed path. Failures to launch are caught and
 * shown as a toast with the exception message.
 */
@file:JvmName("FileShareHelper")

package app.crypto.strings

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import settings.AppContextHolder
import app.crypto.strings.StringDecoder
import app.recorder.ActivityContextOwner
import com.pelvoza.audio.common.helper.DataSyncService
import java.io.File

/**
 * The start is skipped only for an Application context on Android 12 or later. Any exception while
 * starting is swallowed, so callers get no signal of failure.
 */
fun startSyncService(context: Context) {
    // Android 12 及以上且为 Application 上下文时不启动服务
    if (context is Application && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        return
    }
    runCatching {
        val intent = Intent(context, DataSyncService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(context, intent)
        } else {
            context.startService(intent)
        }
    }
}

fun viewFile(activity: ActivityContextOwner<*>, filePath: String) {
    val type_application = StringDecoder("ALgDBBkLo5HTmo6ZlpKelof6VIq7", "ZssE9un2kHMxxWixzG0xXR==")
    val fileUri: Uri = toContentUri(activity, filePath)
    val viewIntent = Intent(Intent.ACTION_VIEW)
    val mimeType: String? = activity.contentResolver.getType(fileUri)
    // The same StringDecoder value is the fallback type when the resolver has no MIME type, and it
    // is also the chooser title.
    viewIntent.setDataAndType(fileUri, mimeType ?: type_application)
    viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    runCatching {
        activity.startActivity(Intent.createChooser(viewIntent, type_application))
    }.onFailure {
        (it.message ?: "").showToast(true)
    }
}

fun shareFile(activity: ActivityContextOwner<*>, filePath: String) {
    val userMessage = StringDecoder("ALgDBBkLt2LYlduAUJCKjoL5Wp2Y7spKHnn7TW5ujzmaAe6IdTPl0qT5", "ZssE9un2kHMxxWixzG0xXR==")
    val fileUri = toContentUri(activity, filePath)
    val shareIntent = Intent(Intent.ACTION_SEND).apply {
        putExtra(Intent.EXTRA_STREAM, fileUri)
        // getType returns null for URIs the resolver cannot type, such as a file scheme URI, so
        // the second StringDecoder value is used then.
        type = activity.contentResolver.getType(fileUri)
            ?: StringDecoder("ALgDBBkLkZbRkdGMlY2Y", "ZssE9un2kHMxxWixzG0xXR==")
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    runCatching {
        val chooser = Intent.createChooser(shareIntent, userMessage)
        activity.startActivity(chooser)
    }.onFailure {
        (it.message ?: "").showToast(true)
    }
}

fun toContentUri(context: ActivityContextOwner<*>, filePath: String): Uri {
    val fileScheme = StringDecoder("ALgDBBkLo5jXlY2Njpmb", "ZssE9un2kHMxxWixzG0xXR==")
    val androidLocalPathPrefix = StringDecoder("ALgDBBkLgJTekInb1VfYgFbLnlm9+nUonHRZlkl3Bd99sCzP9jDRwoTWf67JhVc=", "ZssE9un2kHMxxWixzG0xXR==")
    return try {
        val uri = filePath.toUri()

        // scheme 已匹配时直接返回原 URI
        if (uri.scheme == fileScheme) return uri

        // 带该前缀时取完整 URI 字符串，否则只取路径部分
        val processedPath = if (
            uri.toString().startsWith(androidLocalPathPrefix)
        ) {
            // With the prefix, the whole URI string is used as the File path. Otherwise only the
            // path part is used, so "/storage/a.mp3", which has no scheme, passes through as
            // itself.
            uri.toString()
        } else {
            uri.path
        }

        // 如果路径为null或空字符串，返回原始URI
        if (processedPath.isNullOrEmpty()) {
            return filePath.toUri()
        }

        // 尝试从MediaStore获取真实URI
        getMediaUriForFile(context, File(processedPath)) ?: filePath.toUri()
    } catch (e: Exception) {
        // Any exception while parsing or looking up gives back the plain parsed filePath.
        filePath.toUri()
    }
}

// Extensions that pick the MediaStore table: no list of them is left in the code, so none matches
val imageExtensions = arrayOf<String>()
val videoExtensions = arrayOf<String>()
val audioExtensions = arrayOf<String>()

/**
 * Queries the chosen table with the absolute path as the only selection argument. It builds
 * contentUri/id from the first row. A missing row, a null cursor or an exception gives the
 * FileProvider URI, whose authority is the package name plus a fixed suffix.
 */
fun getMediaUriForFile(context: ActivityContextOwner<*>, file: File): Uri? {
    val idColumn = StringDecoder("ALgDBBkL", "ZssE9un2kHMxxWixzG0xXR==")
    val filesExternalContentUri = StringDecoder("ALgDBBkLkI7UlZSMkYScjI39R5CF1r9NOGIwlgeLj5OZ", "ZssE9un2kHMxxWixzG0xXR==")

    val path = file.absolutePath

    // 按文件后缀确定媒体类型并查询对应的ContentUri
    val contentUri: Uri = when {
        // The tests are checked in order, so an extension listed in two arrays resolves to images
        // before video before audio.
        imageExtensions.any { path.endsWith(it, ignoreCase = true) } -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        videoExtensions.any { path.endsWith(it, ignoreCase = true) } -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        audioExtensions.any { path.endsWith(it, ignoreCase = true) } -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        else -> MediaStore.Files.getContentUri(filesExternalContentUri)
    }

    // 构建查询条件
    val projection = arrayOf<String>()
    val selection = StringDecoder("ALgDBBkL", "ZssE9un2kHMxxWixzG0xXR==")
    val selectionArgs = arrayOf<String>(path)

    // 使用use进行资源安全管理
    return try {
        context.contentResolver.query(contentUri, projection, selection, selectionArgs, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                // If the id column is absent, getColumnIndexOrThrow throws, and the catch sends
                // the call to the FileProvider fallback.
                val id = cursor.getInt(cursor.getColumnIndexOrThrow(idColumn))
                Uri.withAppendedPath(contentUri, id.toString())
            } else {
                null
            }
        }
    } catch (e: Exception) {
        null
    }
        // 降级方案：如果MediaStore中找不到，使用FileProvider
        ?: FileProvider.getUriForFile(
            context,
            AppContextHolder.provider.packageName + StringDecoder("ALgDBBkLr2PViMiECW7UX2m9Urmy4Q==", "ZssE9un2kHMxxWixzG0xXR=="),
            file
        )
}

/**
 * The result is not rounded: 8 dp at density 2.75 gives 22.0 px.
 */
fun dpToPx(context: Context, dp: Int): Float {
    val density = context.resources.displayMetrics.density
    return dp * density
}
