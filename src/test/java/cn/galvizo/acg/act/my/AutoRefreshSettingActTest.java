/*
 * Checks that the auto-refresh screen stores one interval per network and shows it again: rows are
 * clicked through the activity's data binding, reached by reflection, and the stored values are
 * read back from the shared DB helper. Afterwards the in-memory static is cleared and the screen
 * is reopened, so the value it shows can only come from storage. start() empties the DB first, so
 * a -1 default means nothing was stored.
 */
package cn.galvizo.acg.act.my;

import static org.junit.Assert.assertEquals;

import cn.galvizo.acg.act.my.setting.AutoRefreshSettingAct;
import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.ActivityAutorefreshSettingBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A tapped refresh interval is stored per network and selected again when the screen reopens. */
@RunWith(RobolectricTestRunner.class)
public class AutoRefreshSettingActTest {

    @Before
    public void start() {
        Util.getDBHelper().clear();
        ThemeUtil.getTheme();
    }

    private static ActivityAutorefreshSettingBinding binding(AutoRefreshSettingAct act) throws Exception {
        // The name "binding" must match the activity's declared field, or getDeclaredField throws
        // NoSuchFieldException.
        java.lang.reflect.Field f = AutoRefreshSettingAct.class.getDeclaredField("binding");
        f.setAccessible(true);
        return (ActivityAutorefreshSettingBinding) f.get(act);
    }

    /**
     * item names a field of the screen's binding that holds an included row's binding, and
     * clicking that row's root is the tap.
     */
    private static void tap(AutoRefreshSettingAct act, String item) throws Exception {
        Object b = binding(act);
        java.lang.reflect.Field f = b.getClass().getDeclaredField(item);
        f.setAccessible(true);
        ((androidx.databinding.ViewDataBinding) f.get(b)).getRoot().performClick();
    }

    @Test
    public void aTappedIntervalIsStoredAndShownAgain() throws Exception {
        ActivityController<AutoRefreshSettingAct> screen = Robolectric.buildActivity(AutoRefreshSettingAct.class).setup();
        tap(screen.get(), "itemEighth");   // WiFi row, third interval: 4 s
        tap(screen.get(), "itemFourth");   // mobile row, fourth interval: 5 s
        // The -1 default makes a key that was never written fail the assertion instead of passing
        // on a default.
        assertEquals(4, Util.getDBHelper().getInt("key_wifirefreshtimeinterval", -1));
        assertEquals(5, Util.getDBHelper().getInt("key_moblierefreshtimeinterval", -1));
        screen.pause().stop().destroy();

        // Zeroing the static means the 4 seen after reopening can only have been loaded from the
        // DB.
        DataModule.G_WIFIREFRESHTIMEINTERVAL = 0;
        ActivityController<AutoRefreshSettingAct> again = Robolectric.buildActivity(AutoRefreshSettingAct.class).setup();
        assertEquals(4, DataModule.G_WIFIREFRESHTIMEINTERVAL);
        again.pause().stop().destroy();
    }
}
