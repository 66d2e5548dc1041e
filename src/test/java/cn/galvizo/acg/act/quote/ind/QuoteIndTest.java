package cn.galvizo.acg.act.quote.ind;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import app.net.request.Envelope;

import cn.galvizo.acg.data.UserSetting;
import cn.galvizo.acg.helper.SettingHelper;
import cn.galvizo.emstock.databinding.ActivityCustomIndBinding;
import cn.galvizo.ycstock.R;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.AppRun;

/** Custom two-indicator strategies: free indicators listed, paid ones left out while unpaid, a saved pair stored on the server; an indicator's settings screen. */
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
        androidx.recyclerview.widget.RecyclerView list = binding(act).recyclerView;
        java.util.List<CustomIndItem> items = ((CustomIndAdapter) list.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            if (name.equals(items.get(i).indName)) list.scrollToPosition(i);   // scrolled to, as a user does
        }
        settle(() -> row(list, name) != null);
        View v = row(list, name);
        assertNotNull(name, v);
        v.findViewById(cn.galvizo.ycstock.R.id.checkBox).performClick();   // the row's tick box
    }

    /** A finger's tap at the centre of the first shown word {@code word}. */
    static void tapWord(CustomIndAct act, String word) {
        View v = AppRun.find(act.getWindow().getDecorView(), word);
        assertNotNull(word, v);
        AppRun.tap(v);
    }

    /** The title bar shows its title and its back item closes the screen. */
    @Test
    public void theTitleBarShowsItsTitleAndGoesBack() throws Exception {
        CustomIndAct act = open();
        assertTrue(AppRun.shows(act.getWindow().getDecorView(), "自定义战法"));
        AppRun.tap(act.findViewById(cn.galvizo.ycstock.R.id.backImage));
        assertTrue(act.isFinishing());
    }

    /** With no saved group the pinned copy of the 新增战法 row stays hidden while the row is in sight, and shows once it scrolls out. */
    @Test
    public void thePinnedNewStrategyRowShowsOnlyOnceTheRowScrollsOut() throws Exception {
        ActivityCustomIndBinding b = binding(open());
        assertEquals(View.GONE, b.indCustomItem.getRoot().getVisibility());
        b.recyclerView.scrollBy(0, 20);
        assertEquals("row still in sight", View.GONE, b.indCustomItem.getRoot().getVisibility());
        b.recyclerView.scrollBy(0, 400);
        assertEquals(View.VISIBLE, b.indCustomItem.getRoot().getVisibility());
    }

    /** A saved pair's 删除 takes it off the list and the server; an indicator's 设置 opens its settings. */
    @Test
    public void aSavedStrategyIsDeletedAndAnIndicatorsSettingsOpen() throws Exception {
        CustomIndAct act = open();
        assertFalse("no order word on rows that take none", AppRun.shows(act.getWindow().getDecorView(), "订购"));
        pick(act, "KDJ");
        pick(act, "RSI");
        tapWord(act, "保存");
        assertTrue(settle(() -> AppRun.shows(act.getWindow().getDecorView(), "KDJ+RSI")));
        tapWord(act, "删除");
        assertTrue(settle(() -> !AppRun.shows(act.getWindow().getDecorView(), "KDJ+RSI")));
        assertEquals("[]", saved());
        AppRun.tap(row(binding(act).recyclerView, "KDJ").findViewById(cn.galvizo.ycstock.R.id.settingButton));
        Intent next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(IndSettingDetailAct.class.getName(), next.getComponent().getClassName());
        assertEquals("KDJ设置", next.getExtras().getString("title"));
    }

    @Test
    public void twoPickedIndicatorsAreSavedAsAStrategyOnTheServer() throws Exception {
        CustomIndAct act = open();
        View root = act.getWindow().getDecorView();
        assertFalse("paid indicators left out while unpaid", AppRun.shows(root, "超级资金") || AppRun.shows(root, "按部就班"));
        pick(act, "KDJ");
        pick(act, "RSI");
        tapWord(act, "保存");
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
        tapWord(act, "保存");
        assertEquals("请先选择2个指标", ShadowToast.getTextOfLatestToast());
        pick(act, "RSI");
        pick(act, "WR");
        assertEquals("最多只能选择2个指标", ShadowToast.getTextOfLatestToast());
        tapWord(act, "保存");
        assertTrue(settle(() -> AppRun.shows(act.getWindow().getDecorView(), "KDJ+RSI")));
        pick(act, "KDJ");
        pick(act, "RSI");
        assertEquals("战法已存在", ShadowToast.getTextOfLatestToast());
        assertEquals("[{\"inds\":[\"KDJ\",\"RSI\"]}]", saved());
    }

    /** The 新增战法 row's picks, in the list and in the pinned copy: an empty one takes no finger (none picked, one picked), a held one is taken off by a tap. */
    @Test
    public void anEmptyPickTakesNoFingerAndAHeldOneIsTakenOff() throws Exception {
        CustomIndAct act = open();
        View root = act.getWindow().getDecorView();
        ActivityCustomIndBinding b = binding(act);
        java.util.List<CustomIndItem> picks = ((CustomIndAdapter) b.recyclerView.getAdapter()).getSelectedItems();
        for (String name : new String[] {"KDJ", "WR"}) {
            boolean pinned = name.equals("WR");
            if (pinned) {
                b.recyclerView.scrollBy(0, 600);
                assertTrue(settle(() -> b.indCustomItem.getRoot().isShown()));
            }
            for (int held = 0; held < 2; held++) {
                if (held == 1) pick(act, name);
                if (!pinned) b.recyclerView.scrollToPosition(0);
                settle(() -> !root.isLayoutRequested());
                cn.galvizo.emstock.databinding.IndCustomItemBinding line = pinned ? b.indCustomItem
                        : androidx.databinding.DataBindingUtil.getBinding((View) row(b.recyclerView, "新增战法，请从下面选择2个指标").getParent().getParent());
                java.util.List<String> before = AppRun.texts(root);
                if (held == 0 && pinned) {   // the pinned copy is its row alone: a finger there is on the list under it
                    assertFalse(line.removeFirstButton.isShown() || line.removeSecondButton.isShown());
                    continue;
                }
                if (held == 0) AppRun.tap(line.removeFirstButton);
                AppRun.tap(line.removeSecondButton);
                settle(() -> !root.isLayoutRequested());
                assertEquals(name + " held " + held, held, picks.size());
                assertEquals(name + " held " + held, before, AppRun.texts(root));
                if (held == 1) {
                    assertEquals(name, line.removeFirstButton.getText().toString());
                    AppRun.tap(line.removeFirstButton);
                    assertTrue(name, settle(() -> picks.isEmpty() && line.removeFirstButton.getText().length() == 0));
                }
            }
        }
    }

    /** Indicator settings, scrolled to the end and back: a tap on a switch row's title ticks no other indicator. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aSwitchRowsTitleTicksNoOtherIndicatorAfterAScroll() throws Exception {
        IndSettingAty act = AppRun.open(IndSettingAty.class, new Intent(RuntimeEnvironment.getApplication(), IndSettingAty.class));
        View root = act.getWindow().getDecorView();
        assertTrue(settle(() -> AppRun.shows(root, "跳空缺口")));
        android.widget.ExpandableListView list = act.findViewById(cn.galvizo.ycstock.R.id.listView);
        for (int i = 0; i < 60; i++) list.scrollListBy(100);   // as a finger moves it, row by row
        assertTrue(settle(() -> !AppRun.shows(root, "跳空缺口")));
        for (int i = 0; i < 60; i++) list.scrollListBy(-100);
        assertTrue(settle(() -> AppRun.shows(root, "跳空缺口")));
        java.util.List<String> before = new java.util.ArrayList<>(UserSetting.checkedIndList);
        boolean cpx = UserSetting.CPXButtonIsShow;
        View tt = row(root, "跳空缺口").findViewById(cn.galvizo.ycstock.R.id.titleText);
        tt.performClick();
        assertEquals(before, UserSetting.checkedIndList);
        assertEquals(cpx, UserSetting.CPXButtonIsShow);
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

    /** A locked indicator's order link (操盘线 while unpaid) opens the in-app browser at the order page of the server's config. */
    @Test
    public void lockedIndicatorsOrderLinkOpensItsPurchasePage() throws Exception {
        cn.galvizo.acg.helper.event.EventBus.getInstance().post(new app.event.ConfigEvent());   // as BootAct posts it: the config loads
        assertTrue(AppRun.settle(() -> IndicatorConfig.urlMap.get("CPX") != null));
        IndSettingAty act = AppRun.open(IndSettingAty.class, new Intent(RuntimeEnvironment.getApplication(), IndSettingAty.class));
        assertTrue(settle(() -> AppRun.shows(act.getWindow().getDecorView(), "操盘线")));
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        row(act.getWindow().getDecorView(), "操盘线").findViewById(cn.galvizo.ycstock.R.id.subtitleText).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent web = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cn.galvizo.acg.act.browser.BrowserAct.class.getName(), web.getComponent().getClassName());
        assertTrue(String.valueOf(web.getExtras()), String.valueOf(web.getExtras()).contains("https://static.example/html/app/pay/?productId=2"));
    }

    /** Opened as the indicator lists open it (IndSettingDetailAct.start). */
    static IndSettingDetailAct open(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndSettingDetailAct.class);
        intent.putExtra("title", name + "设置");
        intent.putExtra("name", name);
        return AppRun.open(IndSettingDetailAct.class, intent);
    }

    /** Taps the row's input as a finger does and types {@code text} over its value, as a keyboard does. */
    static void type(IndSettingDetailAct act, String row, String text) {
        View input = ((View) AppRun.find(act.getWindow().getDecorView(), row).getParent()).findViewById(R.id.input_box);
        AppRun.tap(input);
        assertTrue(row, input.isFocused());
        InputConnection ic = input.onCreateInputConnection(new EditorInfo());
        ic.deleteSurroundingText(100, 100);
        if (!text.isEmpty()) ic.commitText(text, 1);
    }

    @Test
    public void typedParametersAreStoredOnBackAndAnEmptyOneIsRefused() throws Exception {
        IndSettingDetailAct act = open("KDJ");
        View root = act.getWindow().getDecorView();
        assertTrue(AppRun.shows(root, "KDJ设置"));
        type(act, "N", "12");
        type(act, "M1", "4");
        AppRun.tap(act.findViewById(R.id.backImage));
        assertTrue(act.isFinishing());
        assertArrayEquals(new int[]{12, 4, 3}, UserSetting.indMap.get("KDJ"));

        IndSettingDetailAct again = open("KDJ");
        type(again, "M2", "");
        AppRun.tap(again.findViewById(R.id.backImage));
        assertFalse(again.isFinishing());
        assertEquals("参数不能为空", ShadowToast.getTextOfLatestToast());
    }

    /** 指标说明 opens the indicator's description. */
    @Test
    public void theExpanderOpensTheDescription() throws Exception {
        IndSettingDetailAct act = open("KDJ");
        View root = act.getWindow().getDecorView();
        AppRun.tap(AppRun.find(root, "指标说明"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // the binding's frame
        assertTrue(AppRun.shows(root, "20以下为超卖区"));
    }
}
