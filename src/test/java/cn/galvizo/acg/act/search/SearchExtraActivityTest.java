package cn.galvizo.acg.act.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.navigation.SchemeRouter;

import cn.galvizo.acg.act.main.pojo.Manager;
import cn.galvizo.acg.util.ThemeUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testing.AppRun;

/** Content search (ycstock://searchExtra?index=&key=): views, strategies, courses and experts that hold the word. */
@RunWith(RobolectricTestRunner.class)
public class SearchExtraActivityTest {

    /**
     * Set only by open; the live page test never calls open, which is why stop checks for null.
     */
    private ActivityController<SearchExtraActivity> screen;

    @Before
    public void start() throws Exception {
        AppRun.startServer();
        ThemeUtil.getTheme();
        // Puts the application in the state its start leaves it in, so the opened screen stays up.
        cn.galvizo.emstock.EMApplication.appState = 0;
    }

    @After
    public void stop() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        AppRun.stopServer();
    }

    private View open(String link) {
        assertTrue(SchemeRouter.openUrl(link));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // visible() attaches the decor view to a window, so views report as shown and the lists
        // lay out their rows.
        screen = Robolectric.buildActivity(SearchExtraActivity.class, intent).setup().visible();
        return screen.get().getWindow().getDecorView();
    }

    /** Waits until the text shows, letting frames pass (the lists lay out their rows on a frame). */
    private static boolean shown(View root, String text) throws InterruptedException {
        return AppRun.settle(() -> {
            // Advances 50 ms of main-looper time on each poll, so the frame callbacks that lay out
            // rows get to run.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return AppRun.shows(root, text);
        });
    }

    @Test
    public void theViewsTabListsTheViewsWithTheWord() throws Exception {
        View root = open("ycstock://searchExtra?index=0&key=消费");
        assertTrue(AppRun.settle(() -> AppRun.shows(root, "示例观点：消费龙头的估值修复")));
        // The other view lacks the word, so its absence shows the list is filtered by the key.
        assertFalse(AppRun.shows(root, "示例观点：半导体周期的位置"));
    }

    /** Each tab searches its own content for the word typed. */
    @Test
    public void eachTabSearchesItsOwnContent() throws Exception {
        View root = open("ycstock://searchExtra?index=1&key=科技");
        assertTrue(AppRun.settle(() -> AppRun.shows(root, "科技成长先锋")));
        assertFalse(AppRun.shows(root, "稳健价值精选"));

        // Switching the page and then typing must run the new word's search on that tab, and that
        // tab's list must show only its own matches.
        screen.get().binding.vp.setCurrentItem(2);
        screen.get().binding.searchInput.setText("K线");
        assertTrue(shown(root, "K线入门十讲"));
        assertFalse(AppRun.shows(root, "均线系统实战"));

        screen.get().binding.vp.setCurrentItem(3);
        screen.get().binding.searchInput.setText("讲师乙");
        // Asking the fragment's own ViewModelProvider returns the SearchManagerVm instance the
        // page uses, so the list read is the one that page fills.
        androidx.fragment.app.Fragment experts = ((cn.galvizo.widget.EMPageAdapter) screen.get().binding.vp.getAdapter()).fragments.get(3);
        java.util.List<Object> rows = new androidx.lifecycle.ViewModelProvider(experts)
                .get(cn.galvizo.acg.act.search.vm.SearchManagerVm.class).getAdapter().datas;   // rows of a page the pager lays out off screen
        assertTrue(AppRun.settle(() -> rows.stream().anyMatch(m -> m instanceof Manager && "示例讲师乙".equals(((Manager) m).getName()))));
        // Exactly one expert must match, showing the word narrows the rows rather than the page
        // listing every expert.
        assertEquals(1, rows.stream().filter(m -> m instanceof Manager).count());
    }

    /** A pull on the experts' list shows the refresh indicator in the gap that it opens above the first row. */
    @Test
    public void aPullOnTheExpertsListShowsTheIndicatorInTheGap() throws Exception {
        View root = open("ycstock://searchExtra?index=3&key=讲师");
        // Waits for the row first, so the pull acts on a filled list; the pull check itself is
        // shared with the tianyan screen tests.
        assertTrue(shown(root, "示例讲师乙"));
        cn.galvizo.widget.PullableRecyclerView list = ((cn.galvizo.widget.EMPageAdapter) screen.get().binding.vp.getAdapter())
                .fragments.get(3).getView().findViewById(cn.galvizo.ycstock.R.id.recycler_view);
        cn.galvizo.acg.act.tianyan.TYDPActivityTest.pullShowsIndicatorInTheGap(root, list);
    }

    /** The live search page (hosted on its own) lists the streams whose title or author holds the word; replays read 回放. */
    @Test
    public void theLiveSearchPageListsTheStreams() throws Exception {
        cn.galvizo.acg.uibase.ActivityShell shell = AppRun.open(cn.galvizo.acg.uibase.ActivityShell.class, new Intent(RuntimeEnvironment.getApplication(),
                cn.galvizo.acg.uibase.ActivityShell.class).putExtra("ROOT_PAGE_INTENT", cn.galvizo.acg.act.search.page.SearchLivePage.class.getName()));
        View root = shell.getWindow().getDecorView();
        // The page takes its word from the host's SearchExtraVm, so each value set here starts a
        // new search.
        androidx.lifecycle.MutableLiveData<String> word = new androidx.lifecycle.ViewModelProvider(shell).get(cn.galvizo.acg.act.search.vm.SearchExtraVm.class).getSelectedTitle();
        word.setValue("直播");
        assertTrue(shown(root, "示例直播：半导体专题"));
        assertFalse(AppRun.shows(root, "示例回放"));
        word.setValue("回放");
        assertTrue(shown(root, "示例回放：软件行业估值"));
        assertFalse(AppRun.shows(root, "示例直播"));
        // For the replay word the live status must be absent, while the replay status is still
        // found.
        assertFalse(AppRun.shows(root, "直播中"));
        assertTrue(AppRun.find(root, "回放") != null);   // a row's status
    }
}
