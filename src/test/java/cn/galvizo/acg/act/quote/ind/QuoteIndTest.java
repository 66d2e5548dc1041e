package cn.galvizo.acg.act.quote.ind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.net.request.Envelope;

import cn.galvizo.acg.data.UserSetting;
import cn.galvizo.acg.helper.SettingHelper;
import cn.galvizo.emstock.databinding.ActivityCustomIndBinding;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.AppRun;

/** Custom two-indicator strategies (J21): free indicators listed, paid ones left out while unpaid, a saved pair stored on the server. */
@RunWith(RobolectricTestRunner.class)
public class QuoteIndTest {

    @Before
    public void start() throws Exception {
        AppRun.startServer();
        UserSetting.init();
        cn.galvizo.emstock.EMApplication.appState = 0;   // as the start leaves it (else the screen restarts BootAct)
    }

    @After
    public void stop() {
        AppRun.stopServer();
    }

    static View row(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (View) root.getParent();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = row(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    static String saved() throws Exception {
        AtomicReference<Envelope> got = new AtomicReference<>();
        SettingHelper.fetchSetting("t", "key_custom_inds").subscribe(got::set);
        assertTrue(AppRun.settle(() -> got.get() != null));
        return String.valueOf(got.get().payload);
    }

    /** As AppRun.settle, with the clock moved on so that the list's layout passes run. */
    static boolean settle(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (done.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    CustomIndAct open() throws Exception {
        CustomIndAct act = AppRun.open(CustomIndAct.class, new Intent(RuntimeEnvironment.getApplication(), CustomIndAct.class));
        assertTrue(settle(() -> AppRun.shows(act.getWindow().getDecorView(), "KDJ")));
        return act;
    }

    static ActivityCustomIndBinding binding(CustomIndAct act) throws Exception {
        java.lang.reflect.Field f = CustomIndAct.class.getDeclaredField("binding");
        f.setAccessible(true);
        return (ActivityCustomIndBinding) f.get(act);
    }

    void pick(CustomIndAct act, String name) throws Exception {
        View v = row(binding(act).recyclerView, name);
        assertNotNull(name, v);
        v.findViewById(cn.galvizo.ycstock.R.id.checkBox).performClick();   // the row's tick box
    }

    @Test
    public void twoPickedIndicatorsAreSavedAsAStrategyOnTheServer() throws Exception {
        CustomIndAct act = open();
        View root = act.getWindow().getDecorView();
        assertFalse("paid indicators left out while unpaid", AppRun.shows(root, "超级资金") || AppRun.shows(root, "按部就班"));
        pick(act, "KDJ");
        pick(act, "RSI");
        binding(act).indCustomItem.saveButton.performClick();
        assertTrue(AppRun.settle(() -> {
            try {
                return saved().contains("KDJ");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }));
        assertEquals("[{\"inds\":[\"KDJ\",\"RSI\"]}]", saved());
        assertTrue(settle(() -> AppRun.shows(root, "KDJ+RSI")));
    }

    /** Rules of a pair: two picks needed, a third refused, a saved pair not saved twice. */
    @Test
    public void aStrategyNeedsTwoPicksTakesNoThirdAndIsNotSavedTwice() throws Exception {
        CustomIndAct act = open();
        pick(act, "KDJ");
        binding(act).indCustomItem.saveButton.performClick();
        assertEquals("请先选择2个指标", ShadowToast.getTextOfLatestToast());
        pick(act, "RSI");
        pick(act, "WR");
        assertEquals("最多只能选择2个指标", ShadowToast.getTextOfLatestToast());
        binding(act).indCustomItem.saveButton.performClick();
        assertTrue(settle(() -> AppRun.shows(act.getWindow().getDecorView(), "KDJ+RSI")));
        pick(act, "KDJ");
        pick(act, "RSI");
        assertEquals("战法已存在", ShadowToast.getTextOfLatestToast());
        assertEquals("[{\"inds\":[\"KDJ\",\"RSI\"]}]", saved());
    }

    /** Indicator settings: the gap marks are switched on and kept; the paid 操盘线 (CPX) can't be ticked while unpaid. */
    @Test
    public void settingsSwitchTheGapMarksAndKeepAPaidIndicatorLocked() throws Exception {
        IndSettingAty act = AppRun.open(IndSettingAty.class, new Intent(RuntimeEnvironment.getApplication(), IndSettingAty.class));
        View root = act.getWindow().getDecorView();
        assertTrue(settle(() -> AppRun.shows(root, "操盘线")));
        int before = UserSetting.tkqkStatus;
        row(root, "跳空缺口").findViewById(cn.galvizo.ycstock.R.id.switchView).performClick();
        assertEquals(-before, UserSetting.tkqkStatus);
        assertEquals(-before, cn.galvizo.acg.util.Util.getDBHelper().getInt("keyTkqkStatus", 0));
        View cpx = row(root, "操盘线").findViewById(cn.galvizo.ycstock.R.id.checkBox);
        assertFalse("CPX locked", cpx.isShown() && cpx.isEnabled());
    }
}
