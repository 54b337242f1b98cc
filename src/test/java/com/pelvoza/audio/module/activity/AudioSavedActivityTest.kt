/*
 * Writes a 64-byte file whose 3000 ms duration is registered with the media shadows and opens
 * AudioSavedActivity with the file's path as its extra. It then runs AudioFilesFixture's shared
 * player checks on the result.
 */
package com.pelvoza.audio.module.activity

import android.content.Intent
import com.pelvoza.audio.module.activity.AudioFilesFixture.audioFile
import com.pelvoza.audio.module.activity.AudioFilesFixture.playsOpensSharesAndGoesHome
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AudioSavedActivityTest {

    @Test
    fun theSavedResultPlaysInALoopAndCanBeOpenedSharedAndLeft() {
        val file = audioFile("result.m4a", 64, 1_700_000_000_000, 3000)
        val intent = Intent(RuntimeEnvironment.getApplication(), AudioSavedActivity::class.java).putExtra("", file.path)
        val activity = Robolectric.buildActivity(AudioSavedActivity::class.java, intent).setup().get()
        // The lambda reads mediaPlayer on every call, so the checks see whichever player the
        // activity holds at that moment.
        playsOpensSharesAndGoesHome(activity, file) { activity.mediaPlayer }
    }
}
