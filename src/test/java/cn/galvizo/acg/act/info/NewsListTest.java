/*
 * Tests the news screens against the local server. A category list opened with title and api
 * extras must show ten items, newest first, each titled with the category. An item opened on the
 * news home's 滚动 tab must be marked read. A news item on the home must open the browser screen on
 * its article URL. Two recursive helpers search the view tree depth-first: list finds the first
 * RecyclerView that has an adapter, and containing finds the first shown TextView holding a text.
 * Rows are tapped by climbing from the found text to the nearest ancestor with a click listener.
 */
package cn.galvizo.acg.act.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.info.general.GeneralNewsAct;
import cn.galvizo.acg.act.info.news.NewsItemHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppRun;

/** A news list opened on its category loads the newest page from the server and shows it. */
@RunWith(RobolectricTestRunner.class)
public class NewsListTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
    }

    @After
    public void tearDown() {
        AppRun.stopServer();
    }

    /**
     * Depth-first in child order; a RecyclerView without an adapter is passed over and its
     * children searched too.
     */
    private static RecyclerView list(android.view.View root) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null) return (RecyclerView) root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                RecyclerView r = list(((android.view.ViewGroup) root).getChildAt(i));
                if (r != null) return r;
            }
        }
        // Null when nothing in the tree qualifies, which the settle condition treats as not ready
        // yet.
        return null;
    }

    @Test
    public void aCategoryListShowsTheNewestPage() throws Exception {
        // The screen is given its title and api path through these extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeneralNewsAct.class)
                .putExtra("title", "热点").putExtra("api", "news/list/hot");
        GeneralNewsAct act = AppRun.open(GeneralNewsAct.class, intent);
        android.view.View root = act.getWindow().getDecorView();
        // Waits for at least ten items; the count is then pinned to exactly ten.
        assertTrue(AppRun.settle(() -> list(root) != null && list(root).getAdapter() != null
                && list(root).getAdapter().getItemCount() >= 10));
        List<?> shown = ((BaseQuickAdapter<?, ?>) list(root).getAdapter()).getData();
        assertEquals(10, shown.size());
        // Starting at Long.MAX_VALUE lets the first item pass. Each later time must not exceed the
        // one before it, so equal times are allowed.
        long last = Long.MAX_VALUE;
        for (Object o : shown) {
            long t = ((NewsItemHolder) o).getNews().getPublishTime();
            assertTrue("newest first", t <= last);
            last = t;
            assertTrue(((NewsItemHolder) o).getNews().getTitle().contains("热点"));
        }
        // The first item's title must reach the screen itself, not just the adapter.
        assertTrue(AppRun.settle(() -> AppRun.shows(root, ((NewsItemHolder) shown.get(0)).getNews().getTitle())));
    }

    /** The first shown TextView under {@code root} whose text contains {@code text}, or null. */
    private static android.view.View containing(android.view.View root, String text) {
        // Only shown views count, so text on a hidden tab is not matched.
        if (root instanceof android.widget.TextView && root.isShown() && ((android.widget.TextView) root).getText().toString().contains(text)) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.view.View found = containing(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** On the news home's 滚动 tab a tap opens an item's text and marks the item read. */
    @Test
    public void aRollItemOpenedIsMarkedRead() throws Exception {
        // the start (BootAct) sets up Fresco, whose image view the roll rows hold
        if (!com.facebook.drawee.backends.pipeline.Fresco.hasBeenInitialized()) com.facebook.drawee.backends.pipeline.Fresco.initialize(RuntimeEnvironment.getApplication());
        // ActivityShell hosts the page class named in ROOT_PAGE_INTENT.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cn.galvizo.acg.uibase.ActivityShell.class)
                .putExtra("ROOT_PAGE_INTENT", cn.galvizo.acg.act.info.news.NewsHomePage.class.getName());
        android.view.View root = AppRun.open(cn.galvizo.acg.uibase.ActivityShell.class, intent).getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.find(root, "滚动") != null));
        // Tapping the tab label switches the home to the roll list.
        AppRun.tap(AppRun.find(root, "滚动"));
        assertTrue(AppRun.texts(root).toString(), AppRun.settle(() -> containing(root, "（滚动 1）") != null));
        android.view.View row = containing(root, "（滚动 1）");
        while (!row.hasOnClickListeners()) row = (android.view.View) row.getParent();
        row.performClick();
        // Opening the item must have recorded its id as read in InfoUtils.
        assertTrue("read", cn.galvizo.acg.util.InfoUtils.isNewsRead("n029"));
    }

    /** The news home opens on its tabs; a news item opens its article page in the browser screen. */
    @Test
    public void newsHomeOpensAndAnItemOpensItsArticle() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cn.galvizo.acg.uibase.ActivityShell.class)
                .putExtra("ROOT_PAGE_INTENT", cn.galvizo.acg.act.info.news.NewsHomePage.class.getName());
        android.view.View root = AppRun.open(cn.galvizo.acg.uibase.ActivityShell.class, intent).getWindow().getDecorView();
        // Waits until the first hot item has loaded on the home.
        assertTrue(AppRun.settle(() -> AppRun.find(root, "券商获资金净流入（热点 1）") != null));
        assertTrue(AppRun.shows(root, "要闻"));
        android.view.View row = AppRun.find(root, "券商获资金净流入（热点 1）");
        while (!row.hasOnClickListeners()) row = (android.view.View) row.getParent();
        // Clears older started intents so the next one read is the row's.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        row.performClick();
        Intent next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("cn.galvizo.acg.act.browser.BrowserAct", next.getComponent().getClassName());
        // The browser screen receives the article's address in intent_key_url.
        assertEquals("https://static.example/html/app/news/?id=n001", next.getStringExtra("intent_key_url"));
    }
}
