/*
 * Drives the home tab through Robolectric: the banner pager with its dots, the announcement and
 * event lists that load more as their end shows, pull to refresh, rotation, and the web screen
 * each item opens. page fetches the fragment the pager adapter holds for a position, titles takes
 * each drawn row's first text, and openedWeb reads the started WebviewActivity's texts and its
 * WebView's last URL.
 */
package com.cyvono.employeeportal

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.cyvono.employeeportal.model.HomeContent
import com.cyvono.employeeportal.model.response.HomeContentResponse
import com.cyvono.employeeportal.view.main.MainActivity
import com.cyvono.employeeportal.view.main.home.content.HomeContentAdapter
import com.cyvono.employeeportal.view.web.WebviewActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeTest {
    @get:Rule val appRule = AppRule()

    /** Lets frames (layout, animators) run as well as the main looper's messages. */
    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /**
     * For a position already created, FragmentStatePagerAdapter.instantiateItem returns the
     * existing fragment, so this reads the page shown; view!! fails if that fragment has no view
     * yet.
     */
    private fun page(pager: ViewPager, position: Int): View =
        ((pager.adapter as FragmentStatePagerAdapter).instantiateItem(pager, position) as Fragment).view!!

    /**
     * Only attached children are read, so rows scrolled out of view are absent.
     */
    private fun RecyclerView.titles() = (0 until childCount).map { getChildAt(it).visibleTexts().firstOrNull() }

    private fun openedWeb(main: MainActivity): Pair<List<String>, String?> {
        val web = appRule.follow(main, WebviewActivity::class.java)
        return web.window.decorView.visibleTexts() to shadowOf(web.findViewById<WebView>(R.id.web_main)).lastLoadedUrl
    }

    @Test
    fun bannersFillThePagerAndOpenTheWebScreen() {
        val main = appRule.signIn()
        val pager = main.findViewById<ViewPager>(R.id.home_view_pager_banner)
        val dots = main.findViewById<ViewGroup>(R.id.home_banner_indicator)
        waitFor("banners") { pager.adapter?.count == 3 }
        assertEquals(listOf("Welcome to the Employee Portal"), page(pager, 0).visibleTexts())
        assertEquals(3, dots.childCount)

        pager.currentItem = 1
        frames()
        // The selected dot is drawn larger, so the dot with the greatest scaleX must be index 1.
        assertEquals(1, (0..2).maxByOrNull { dots.getChildAt(it).scaleX })
        page(pager, 1).findViewById<View>(R.id.home_image_banner).performClick()
        val (texts, url) = openedWeb(main)
        assertEquals(listOf("<", "Quarterly Town Hall"), texts)
        assertEquals(main.getString(R.string.base_url) + "banner/2", url)
    }

    @Test
    fun announcementsAndEventsPageRefreshAndOpen() {
        val main = appRule.signIn()
        val tabs = main.findViewById<TabLayout>(R.id.home_tab_content)
        val pager = main.findViewById<ViewPager>(R.id.home_view_pager_content)
        // Each tuple is a plain List<Any>, destructured by List's component functions, hence the
        // cast of tab to Int.
        for ((tab, type, first, last, total) in listOf(
            listOf(0, "announcement", "Office renovation starts next week", "Employee survey results", 12),
            listOf(1, "event", "Annual dinner", "Town hall Q&A", 11)
        )) {
            tabs.getTabAt(tab as Int)!!.select()
            val list = page(pager, tab).findViewById<RecyclerView>(R.id.home_content_recycle)
            waitFor("$type page 1") { frames(); list.titles().firstOrNull() == first }
            assertEquals(6, list.adapter!!.itemCount)

            // Each time the end of the list shows, the next page comes; the last page has no footer.
            waitFor("$type to its last page") {
                list.scrollToPosition(list.adapter!!.itemCount - 1)
                frames()
                list.titles().last() == last
            }
            // total counts items only, since the last page shows no footer.
            assertEquals(total, list.adapter!!.itemCount)

            // Pull to refresh: SwipeRefreshLayout shows its spinner, then calls the app's listener.
            val swipe = list.parent as SwipeRefreshLayout
            // Setting isRefreshing from code shows the spinner but never calls the listener, so
            // the test reads SwipeRefreshLayout's private mListener by reflection and calls it;
            // this depends on that field's name.
            swipe.isRefreshing = true
            (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
                .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            waitFor("$type reloaded") { !swipe.isRefreshing }
            // A refresh goes back to the first page, so the count returns to its first-page value.
            assertEquals(6, list.adapter!!.itemCount)
            list.scrollToPosition(0)
            frames()
            assertEquals(first, list.titles().first())

            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            val (texts, url) = openedWeb(main)
            assertEquals(listOf("<", first), texts)
            assertEquals(main.getString(R.string.base_url) + "$type/1", url)
        }
    }

    @Test
    fun turningThePhoneKeepsEveryPageInOrder() {
        var main = appRule.signIn()
        // list() looks the pager up on the current main each time, because rotate hands back a new
        // activity.
        fun list() = page(main.findViewById(R.id.home_view_pager_content), 0).findViewById<RecyclerView>(R.id.home_content_recycle)
        fun toTheEnd() = waitFor("the last page") {
            list().scrollToPosition(list().adapter!!.itemCount - 1)
            frames()
            list().titles().lastOrNull() == "Employee survey results"
        }
        toTheEnd()
        // After rotation the list must reach the same last item, hold 12 items and keep the same
        // first one, so no page is lost or loaded twice.
        main = appRule.rotate(main)
        toTheEnd()
        assertEquals(12, list().adapter!!.itemCount)
        list().scrollToPosition(0)
        frames()
        assertEquals("Office renovation starts next week", list().titles().first())
    }

    @Test
    fun contentAdapterShowsAFooterWhilePagesRemain() {
        val adapter = HomeContentAdapter(appRule.app)
        var asked = 0
        adapter.onLoadMore = { asked++ }
        fun response(current: Int, vararg ids: Int) = HomeContentResponse(
            ArrayList(ids.map { HomeContent(it, "Item $it", null, null, null) }), 200, 7, 3, 3, current)
        fun bindFooter() = adapter.onBindViewHolder(
            adapter.onCreateViewHolder(FrameLayout(appRule.app), adapter.getItemViewType(adapter.itemCount - 1)),
            adapter.itemCount - 1)

        // On an empty adapter the only row is the footer; binding it twice asks for one load, so a
        // request in flight is not repeated.
        bindFooter()
        bindFooter()
        assertEquals(1, asked)
        adapter.addMoreContent(response(1, 1, 2, 3))
        assertEquals(4, adapter.itemCount)
        assertNotEquals(adapter.getItemViewType(0), adapter.getItemViewType(3))
        // Once a page has arrived, binding the footer asks again.
        bindFooter()
        assertEquals(2, asked)
        adapter.addMoreContent(response(3, 4, 5, 6, 7))
        assertEquals(7, adapter.itemCount)
        // After the second response the last row has the item view type, so no footer remains;
        // refreshContent then replaces the items rather than adding to them.
        assertEquals(adapter.getItemViewType(0), adapter.getItemViewType(6))
        adapter.refreshContent(response(1, 1, 2, 3))
        assertEquals(4, adapter.itemCount)
    }
}
