package cn.galvizo.acg.act.market;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import cn.galvizo.acg.act.market.business.more.MoreProductPage;
import cn.galvizo.acg.uibase.ActivityShell;
import cn.galvizo.sky.libs.widget.PageSwitcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppRun;

/** The market tab's jobs, opened from their entries (MainAct's certificate check is passed by opening them directly). */
@RunWith(RobolectricTestRunner.class)
public class MarketJobsTest {

    @Before
    public void up() throws Exception {
        AppRun.startServer();
    }

    @After
    public void down() {
        AppRun.stopServer();
    }

    private static Intent shell(Class<?> page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityShell.class);
        intent.putExtra("ROOT_PAGE_INTENT", page.getName());
        return intent;
    }

    private static PageSwitcher switcher(View v) {
        if (v instanceof PageSwitcher) {
            return (PageSwitcher) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                PageSwitcher p = switcher(((ViewGroup) v).getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }

    /** J13: the market tab's 板块 tab lists the blocks ranked by the server's change of their members. */
    @Test
    public void sectorTabShowsBlocksRankedByChange() throws Exception {
        ActivityShell act = AppRun.open(ActivityShell.class, shell(MarketHomePage.class));
        View root = act.getWindow().getDecorView();
        switcher(root).setCurrentItem(2);
        assertTrue(AppRun.settle(() -> AppRun.shows(root, "人工智能") && AppRun.shows(root, "酿酒行业")));
        assertTrue(AppRun.texts(root).indexOf("人工智能") < AppRun.texts(root).indexOf("银行"));
    }

    /** J16: the more-products page offers NEEQ, reverse repo and futures lists. */
    @Test
    public void moreProductsOffersNeeqRepoAndFutures() {
        ActivityShell act = AppRun.open(ActivityShell.class, shell(MoreProductPage.class));
        View root = act.getWindow().getDecorView();
        assertTrue(AppRun.shows(root, "新三板"));
        assertTrue(AppRun.shows(root, "沪市逆回购"));
        assertTrue(AppRun.shows(root, "股指期货"));
    }
}
