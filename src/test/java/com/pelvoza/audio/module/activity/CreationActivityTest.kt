/*
 * Opens CreationActivity over audio files placed by AudioFilesFixture and checks the list, the tap
 * action and the permission gate. open() waits until the list's adapter is set, which marks the
 * end of loading, and then expects the refresh spinner to be off.
 */
package com.pelvoza.audio.module.activity

import app.ui.adapter.TrackAdapter
import com.pelvoza.audio.module.activity.AudioFilesFixture.audioFile
import com.pelvoza.audio.module.activity.AudioFilesFixture.grantMediaPermission
import com.pelvoza.audio.module.activity.AudioFilesFixture.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CreationActivityTest {

    private fun open(): CreationActivity {
        val activity = Robolectric.buildActivity(CreationActivity::class.java).setup().get()
        waitUntil { activity.binding.recyclerView.adapter != null }
        assertFalse(activity.binding.swipeRefresh.isRefreshing)
        return activity
    }

    @Test
    fun listsTheCreationsNewestFirstAndATapPlaysOne() {
        grantMediaPermission()
        // first is older (1.6e12 ms) with 2000 ms and 10 bytes, last is newer (1.7e12 ms) with
        // 3000 ms and 20 bytes; newest first puts last at index 0 in paths, durations and sizes
        // alike.
        val first = audioFile("first.m4a", 10, 1_600_000_000_000, 2000)
        val last = audioFile("last.m4a", 20, 1_700_000_000_000, 3000)
        val activity = open()
        val list = activity.binding.recyclerView
        val tracks = (list.adapter as TrackAdapter).tracks
        assertEquals(listOf(last.path, first.path), tracks.map { it.path })
        assertEquals(listOf(3000L, 2000L), tracks.map { it.duration })
        assertEquals(listOf(20L, 10L), tracks.map { it.size })

        // A manual measure and layout at 1000 by 2000 px creates the row views, so child 1, the
        // older file, can be clicked.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.getChildAt(1).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AudioWatchActivity::class.java.name, next.component?.className)
        // AudioWatchActivity receives the tapped file's path as its extra.
        assertEquals(first.path, next.getStringExtra(""))
    }

    @Test
    fun anEmptyFolderListsNothing() {
        grantMediaPermission()
        assertEquals(0, open().binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun withoutTheMediaPermissionItAsksForItAndLoadsNothing() {
        audioFile("kept.m4a", 10, 1_600_000_000_000, 2000)
        // Without the permission, the activity starts PermissionManageActivity, leaves the adapter
        // unset and the spinner off, even though a file is present.
        val activity = Robolectric.buildActivity(CreationActivity::class.java).setup().get()
        assertEquals(PermissionManageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertFalse(activity.binding.swipeRefresh.isRefreshing)
        assertNull(activity.binding.recyclerView.adapter)
    }
}
