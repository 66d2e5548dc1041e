package cn.galvizo.acg.act.quote.ind;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import cn.galvizo.acg.data.UserSetting;
import cn.galvizo.ycstock.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.AppRun;

/** An indicator's settings screen (J21): its title bar, parameters typed by finger and stored on leaving, an empty one refused. */
@RunWith(RobolectricTestRunner.class)
public class IndSettingDetailTest {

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
