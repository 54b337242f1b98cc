/*
 * Drives the ad stores held by AdLimitStore against a local BackendServer, with MobileAds.shown
 * collecting each shown ad as a format:unit string. The stores, the daily limits and both KvStore
 * counters are shared singletons, so setUp resets all of them before every test. Loading and
 * showing run on the main looper, so each step is followed by idle() before anything is checked.
 * Revenue posts reach the backend asynchronously, so they are polled for.
 */
package app.ads

import android.os.Looper
import android.widget.FrameLayout
import app.crypto.strings.KvStore
import app.lifecycle.AdEventData
import app.lifecycle.AdEventMeta
import app.lifecycle.ParcelableType
import backend.BackendServer
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.FirebaseApp
import com.magic.sound.box.R
import com.pelvoza.audio.module.MainActivity
import com.pelvoza.audio.module.activity.LangActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystem
import java.time.Duration

// J15 ads: the stores load their units by priority and show their format; shown and clicked ads count against the daily caps
@RunWith(RobolectricTestRunner::class)
class AdStoreTest {
    private lateinit var backend: BackendServer
    /**
     * All six stores, so setUp can empty each one's ready ads and unit list.
     */
    private val stores = AdLimitStore.run { listOf(firstStore, secondStore, thirdStore, fourthStore, fifthStore, sixthStore) }

    @Before
    fun setUp() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        // Port 0 lets the system choose a free port, and the server's URL goes out through the
        // backend.url system property, which tearDown clears.
        backend = BackendServer.start(0)
        System.setProperty("backend.url", backend.url())
        // readyAds is emptied as well as the unit list, so no ad loaded by an earlier test is left
        // to show.
        stores.forEach { it.readyAds.clear(); it.update(ArrayList()) }
        AdLimitStore.dailyShowLimit = 10
        AdLimitStore.dailyClickLimit = 10
        // Both counters are dated today with a count of zero, so the cap checks start with nothing
        // used; firstCounter counts shows and secondCounter counts clicks, as the tests below
        // assert.
        KvStore.firstCounter = ParcelableType(today, 0)
        KvStore.secondCounter = ParcelableType(today, 0)
        MobileAds.shown.clear()
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("backend.url")
    }

    // Today on the device's clock, which DateUtils.isToday reads
    private val today get() = ShadowSystem.currentTimeMillis()

    // A unit as the remote config gives it; the format is the code's value for a rewarded ad
    private fun unit(adUnitId: String, priority: Int) = AdEventMeta(name = "", category = "", url = adUnitId, priority = priority)

    /**
     * Runs main-looper tasks that fall due within one second of simulated time, which is where the
     * load and show callbacks arrive.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Returns the value passed to whenAdReady, or null if no callback ran, so comparing with true
     * or false also fails when nothing answered.
     */
    private fun loadInto(store: BaseAdHelper): Boolean? {
        var ready: Boolean? = null
        store.whenAdReady { ready = it }
        idle()
        return ready
    }

    // The paid-event JSON (device info holding the payload object) reached the backend
    private fun awaitPaidEventPost(): Boolean {
        // Up to 100 checks 50 ms apart, about five seconds in all.
        repeat(100) {
            if (backend.received().any { JSONObject(it.value).opt("") is JSONObject }) return true
            Thread.sleep(50)
        }
        return false
    }

    @Test
    fun rewardedUnlockLoadsByPriorityShowsAndReportsRevenue() {
        val store = AdLimitStore.thirdStore
        // The units have priorities 1 and 5; one ready ad and a shown id of unit-high mean the
        // store loaded the priority-5 unit.
        store.update(arrayListOf(unit("unit-low", 1), unit("unit-high", 5)))
        assertEquals(true, loadInto(store))
        assertEquals(1, store.readyAds.size)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val results = mutableListOf<Boolean>()
        // The callback collects every result, so the test only requires that true appears among
        // them.
        store.showCachedAd(activity) { results += it }
        idle()

        assertEquals("rewarded:unit-high", MobileAds.shown.first())
        assertTrue(true in results)
        assertEquals(1, KvStore.firstCounter.count)
        assertTrue(awaitPaidEventPost())
    }

    @Test
    fun bannerShowsOnTheMainScreenAndClicksCountToTheCap() {
        // With the click limit at 1, a single click reaches the daily cap.
        AdLimitStore.dailyClickLimit = 1
        AdLimitStore.fourthStore.update(arrayListOf(unit("banner-unit", 1)))
        // Building MainActivity is what loads and shows the banner from fourthStore; the test
        // makes no explicit load call.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()

        assertEquals(listOf("banner:banner-unit"), MobileAds.shown)
        assertTrue(awaitPaidEventPost())
        // One show against a limit of 10 and no clicks against a limit of 1, so the cap is not
        // reached yet.
        assertFalse(AdLimitStore.isDailyCapReached())
        // The click arrives through the banner's AdListener and raises secondCounter to 1, which
        // meets the click limit of 1.
        activity.adView!!.adListener!!.onAdClicked()
        assertEquals(1, KvStore.secondCounter.count)
        assertTrue(AdLimitStore.isDailyCapReached())
    }

    @Test
    fun nativeAdShowsOnTheLanguageScreen() {
        // The holder is put straight into sixthStore's readyAds, so this test has no load step.
        val ad = NativeAd("native-unit", null)
        AdLimitStore.sixthStore.readyAds.add(NativeAdHolder(AdEventData.SIXTH, ad, unit("native-unit", 1)))
        val activity = Robolectric.buildActivity(LangActivity::class.java).setup().get()
        idle()

        // LangActivity puts a NativeAdView as the container's first child and fills its headline
        // view from the ad.
        val container = activity.requireViewById<FrameLayout>(R.id.flAdContainer)
        val adView = container.getChildAt(0) as NativeAdView
        assertEquals(ad.headline, (adView.headlineView as android.widget.TextView).text.toString())
        assertEquals(listOf("native:native-unit"), MobileAds.shown)
        assertEquals(1, KvStore.firstCounter.count)
        assertTrue(activity.nativeAd is NativeAdHolder)
    }

    @Test
    fun reachedCapStopsLoadingAndShowing() {
        AdLimitStore.thirdStore.update(arrayListOf(unit("cached-unit", 1)))
        assertEquals(true, loadInto(AdLimitStore.thirdStore))
        // After the rewarded ad is cached, firstCounter is set to 10 shows today, equal to the
        // dailyShowLimit of 10, so the cap is reached before the loads and shows that follow.
        KvStore.firstCounter = ParcelableType(today, 10)
        AdLimitStore.secondStore.update(arrayListOf(unit("unit", 1)))
        AdLimitStore.fourthStore.update(arrayListOf(unit("banner-unit", 1)))

        // secondStore's load now answers false and keeps nothing.
        assertEquals(false, loadInto(AdLimitStore.secondStore))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()

        assertTrue(AdLimitStore.secondStore.readyAds.isEmpty())
        // No banner view is created on MainActivity while the cap is reached.
        assertNull(activity.adView)
        val results = mutableListOf<Boolean>()
        // Even the rewarded ad cached before the cap is refused: the callback gets a single false
        // and nothing is recorded as shown.
        AdLimitStore.thirdStore.showCachedAd(activity) { results += it }
        idle()
        assertEquals(listOf(false), results)
        assertTrue(MobileAds.shown.isEmpty())
    }

    @Test
    fun blankUnitIdFailsTheLoad() {
        // An empty unit id makes the load answer false and leave readyAds empty, with no exception
        // reaching the caller.
        AdLimitStore.fifthStore.update(arrayListOf(unit("", 1)))

        assertEquals(false, loadInto(AdLimitStore.fifthStore))
        assertTrue(AdLimitStore.fifthStore.readyAds.isEmpty())
    }
}
