/*
 * Tests the audio picker, which lists files from the app folders and from MediaStore.
 * AudioFilesFixture creates files with a size, modification time and duration, and grants the
 * media permission. openList opens the screen, waits for the adapter that appears once loading
 * ends, and lays the list out so its rows can be clicked. One test checks the order, the fields of
 * each track and the hand-off to the effect screen. The other installs a MediaStore provider whose
 * rows the loader cannot read.
 */
package com.pelvoza.audio.module.activity

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import app.ui.adapter.TrackAdapter
import com.pelvoza.audio.module.activity.AudioFilesFixture.audioFile
import com.pelvoza.audio.module.activity.AudioFilesFixture.grantMediaPermission
import com.pelvoza.audio.module.activity.AudioFilesFixture.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectFileActivityTest {

    private fun openList(): Pair<SelectFileActivity, TrackAdapter> {
        grantMediaPermission()
        val activity = Robolectric.buildActivity(SelectFileActivity::class.java).setup().get()
        val list = activity.binding.recyclerView
        // The adapter is set only after loading ends, and the refresh indicator must be off by
        // then.
        waitUntil { list.adapter != null }
        assertTrue(!activity.binding.swipeRefresh.isRefreshing)
        // measure(0, 0) uses unspecified specs; the layout at 1000x2000 creates the rows that
        // getChildAt reads.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return activity to list.adapter as TrackAdapter
    }

    @Test
    fun listsTheAppFoldersNewestFirstAndOpensTheEffectScreen() {
        val old = audioFile("old.m4a", 3000, 1_600_000_000_000, 4000)
        val new = audioFile("new.m4a", 5000, 1_700_000_000_000, 62000)
        val (activity, adapter) = openList()

        // both app folders are the same folder while their names are hidden, so each file comes twice
        assertEquals(listOf(new.path, new.path, old.path, old.path), adapter.tracks.map { it.path })
        // Row 0 is the newer file, with its duration 62000, size 5000 and modification time.
        assertEquals(listOf(62000L, 5000L, 1_700_000_000_000L), adapter.tracks[0].let { listOf(it.duration, it.size, it.lastModified) })
        // Row 3 is the second copy of the older file.
        assertEquals(listOf(4000L, 3000L), adapter.tracks[3].let { listOf(it.duration, it.size) })
        assertEquals("new.m4a", adapter.tracks[0].title)

        activity.binding.recyclerView.getChildAt(0).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.pelvoza.audio.module.activity.VoiceEffectActivity", next.component?.className)
        assertEquals(new.path, next.getStringExtra(""))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun skipsMediaStoreRowsItCannotReadAndStillListsTheFolders() {
        // Registering DeviceAudio under MediaStore's authority routes the loader's query to it.
        Robolectric.setupContentProvider(DeviceAudio::class.java, MediaStore.AUTHORITY)
        val mine = audioFile("mine.m4a", 100, 1_650_000_000_000, 3000)
        val (_, adapter) = openList()
        assertTrue(DeviceAudio.queried)
        // Only the folder file is listed, twice; the provider's row for /sdcard/song.mp3 is
        // dropped and the load does not fail.
        assertEquals(listOf(mine.path, mine.path), adapter.tracks.map { it.path })
    }

    // The device's audio table, with its real column names; the loader reads columns whose names are hidden.
    class DeviceAudio : ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores the projection, selection and sort, and notes that it was called.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor {
            queried = true
            return MatrixCursor(arrayOf("title", "_data", "_id", "duration", "_size")).apply { addRow(arrayOf("song", "/sdcard/song.mp3", 1, 9000, 2048)) }
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
        /**
         * Held in the companion so the test can read it, since the framework creates the provider
         * instance.
         */
        companion object { var queried = false }
    }
}
