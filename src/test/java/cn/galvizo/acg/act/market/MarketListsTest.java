package cn.galvizo.acg.act.market;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import cn.galvizo.acg.act.market.business.more.XSBHomePage;
import cn.galvizo.acg.act.market.financial.hg.FinancialHgListPage;
import cn.galvizo.acg.uibase.ActivityShell;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import testing.AppRun;

/** The more-products lists (J16): NEEQ sections and the reverse-repo list, each page opened as its own shell root. */
@RunWith(RobolectricTestRunner.class)
public class MarketListsTest {

    @Before
    public void up() throws Exception {
        AppRun.startServer();
    }

    @After
    public void down() {
        AppRun.stopServer();
    }

    private static View open(Class<?> page, boolean shanghai) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityShell.class);
        intent.putExtra("ROOT_PAGE_INTENT", page.getName());
        intent.putExtra("is_sh", shanghai);
        return AppRun.open(ActivityShell.class, intent).getWindow().getDecorView();
    }

    /** The pages post their first loads later on the main looper's clock. */
    private static boolean settleTimed(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /**
     * J16: the NEEQ page's first tab (创新层) lists its stocks under the three rankings (2600), not the other
     * layer's; the Shanghai reverse-repo list (2100) shows the GC repos and no Shenzhen one, with their terms,
     * occupied days, funds-available dates and incomes.
     */
    @Test
    public void neeqSectionsAndReverseRepoList() throws Exception {
        View neeq = open(XSBHomePage.class, false);
        boolean ok = settleTimed(() -> AppRun.shows(neeq, "涨幅榜") && AppRun.shows(neeq, "诺思兰德"));
        assertTrue(String.valueOf(AppRun.texts(neeq)), ok);
        assertTrue(AppRun.shows(neeq, "艾融软件"));
        assertTrue(!AppRun.shows(neeq, "新安洁"));

        View repo = open(FinancialHgListPage.class, true);
        ok = settleTimed(() -> AppRun.shows(repo, "GC001") && AppRun.shows(repo, "GC007"));
        assertTrue(String.valueOf(AppRun.texts(repo)), ok);
        assertTrue(!AppRun.shows(repo, "R-001"));
        // GC001 on Friday 2026-12-11: a 1-day term, funds back on Monday 12-14 after 3 days, 23.449 yuan per 100000
        assertTrue(String.valueOf(AppRun.texts(repo)), AppRun.texts(repo).containsAll(java.util.Arrays.asList("1天", "3天", "12-14", "23.449")));
    }
}
