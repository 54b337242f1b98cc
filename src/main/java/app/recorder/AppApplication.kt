package app.recorder

import android.app.Application
import android.content.Context
import com.hjq.language.MultiLanguages
import com.tencent.mmkv.MMKV
import settings.AppContextHolder

open class AppApplication : Application() {

    final override fun attachBaseContext(base: Context) {
        super.attachBaseContext(MultiLanguages.attach(base))
    }

    override fun onCreate() {
        super.onCreate()

        // MMKV key-value storage
        MMKV.initialize(this)
        // Android 多语言切换框架
        MultiLanguages.init(this)
        AppContextHolder.provider = this
    }
}
