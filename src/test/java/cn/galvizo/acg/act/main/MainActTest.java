package cn.galvizo.acg.act.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import cn.galvizo.acg.act.main.pages.HomePage;

import app.event.ConfigEvent;

import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.EMApplication;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.ToolBar;
import cn.galvizo.sky.libs.page.Page;
import cn.galvizo.ycstock.R;

import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** MainAct after the start: its tabs, then the signing-certificate check, which no certificate here passes. */
@RunWith(RobolectricTestRunner.class)
public class MainActTest {

    /** Set when the app asks to end the process; the exit itself is refused, so that the test JVM goes on. */
    private final List<Integer> exits = new ArrayList<>();

    @Before
    public void catchTheExit() {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                exits.add(status);
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission permission) {
            }
        });
    }

    @After
    public void allowExits() {
        System.setSecurityManager(null);
    }

    /** Runs the main looper (and its clock, by {@code time}); the refused exit ends the run early. */
    private static void idleUntilTheExit(Duration time) {
        try {
            shadowOf(Looper.getMainLooper()).idleFor(time);
        } catch (SecurityException e) {
            // the refused exit: the looper stops at it, as the process would
        }
    }

    @Test
    public void theCertificateCheckEndsMainAct() {
        Util.getDBHelper().clear();
        Util.getDBHelper().putBoolean("agree_use", true);   // consent given on BootAct, which then
        EventBus.getInstance().post(new ConfigEvent());      // starts push
        shadowOf(Looper.getMainLooper()).idle();
        EMApplication.appState = 0;                          // and leaves the app state at 0
        ActivityController<MainAct> controller = Robolectric.buildActivity(MainAct.class);
        try {
            controller.setup();
        } catch (SecurityException e) {
            // the refused exit, reached while the start settles
        }
        MainAct main = controller.get();
        idleUntilTheExit(Duration.ZERO);
        List<Page> tabs = new ArrayList<>();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof Page) {
                tabs.add((Page) fragment);
            }
        }
        assertEquals("the five bottom tabs", 5, tabs.size());
        for (Page tab : tabs) {
            assertEquals(tab.getClass().getSimpleName(), tab instanceof HomePage, !tab.isHidden());
        }
        // 行情, 锦囊 and 课程 have no word beside their icon: each icon is its own art, with its word on it
        List<BarItem> bar = ((ToolBar) main.findViewById(R.id.mainpage_toolbar)).getBarMenu().getItems();
        int[] art = {R.drawable.tab_market_normal, R.drawable.tab_focus_normal, 0, R.drawable.tab_select_normal};
        for (int i : new int[] {0, 1, 3}) {
            assertEquals(art[i], shadowOf(((ImageView) bar.get(i).getView()).getDrawable().getCurrent()).getCreatedFromResId());
        }
        assertEquals("证书指纹验证失败", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
        idleUntilTheExit(Duration.ofSeconds(1));   // MainAct ends the process one second after its toast
        assertEquals(Collections.singletonList(0), exits);
    }
}
