/*
 * Opens the news tab from the navigation drawer, waits for the first page of latest news, then
 * scrolls to the end and checks that the next page is added after it. titles reads the news list's
 * adapter directly, unwrapping the paging footer adapter when one is present. Titles are kept only
 * for entries that have one, so header and ad rows do not count. The drawer closes with an
 * animation and acts only once shut, so the test advances the clock and draws frames until the
 * drawer is no longer visible.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.news.allNews;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.feed.adapter.MainNewsAdapter;
import app.feed.paging.footer.FooterAdapter;
import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.NewsScreens;
import testsupport.App;

/** The news tab: opened from the drawer, the latest news list and its next page on scrolling down. */
@RunWith(RobolectricTestRunner.class)
public class NewsTabTest {
    /** The titles the news list holds (the header and ad rows left out). */
    static List<String> titles(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // When a footer is added for paging, the news items live in the wrapped inner adapter.
        if (adapter instanceof FooterAdapter) {
            adapter = ((FooterAdapter) adapter).innerAdapter;
        }
        List<String> out = new ArrayList<>();
        for (NewsObject news : ((MainNewsAdapter) adapter).newsList) {
            // Null entries and entries without a title (header and ad rows) are skipped.
            if (news != null && news.getPostTitle() != null) {
                out.add(news.getPostTitle());
            }
        }
        return out;
    }

    @Test
    public void drawerOpensLatestNewsAndScrollingDownLoadsTheNextPage() throws Exception {
        MainActivity activity = App.start();
        // The drawer is opened without animation, and a short fixed wait follows before the menu
        // action.
        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        App.await(() -> false, 500);
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        // The menu action starts the drawer closing; the news screen opens only after it has shut.
        drawer.getMenu().performIdentifierAction(R.id.drawer_News, 0);
        // the drawer slides shut and acts once closed: draw its frames as the clock moves on
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        // At most 20 steps of 50 ms, one second of clock, are drawn while the drawer is still
        // visible.
        for (int i = 0; i < 20 && activity.drawerLayout.isDrawerVisible(GravityCompat.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            activity.getWindow().getDecorView().draw(canvas);
        }

        // Ten titles are taken as a loaded first page; the next-page check below needs more than
        // ten.
        App.await(() -> activity.findViewById(NewsScreens.NEWS_LIST) != null
                && titles(activity.findViewById(NewsScreens.NEWS_LIST)).size() >= 10, 8000);
        RecyclerView list = activity.findViewById(NewsScreens.NEWS_LIST);
        List<String> firstPage = titles(list);
        // the news screen covers the home list beneath it
        assertTrue(App.opaque(activity.getSupportFragmentManager().findFragmentByTag(NewsActivity.TAG + false).getView()));
        // The first page holds a recent title but not the older one, which comes only with the
        // next page.
        assertTrue(firstPage.contains("Referees announced for the weekend"));
        assertFalse(firstPage.contains("Northbridge FC extend unbeaten run to six games"));

        NewsScreens.layout(list);
        // Laying out, scrolling to the last item and laying out again binds the last rows, which
        // is what starts the next-page load.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        NewsScreens.layout(list);
        App.await(() -> titles(list).size() > 10, 8000);
        // The next page is added after the first page, so every first-page title is still there.
        assertTrue(titles(list).containsAll(firstPage));
        assertTrue(titles(list).contains("Northbridge FC extend unbeaten run to six games"));
    }
}
