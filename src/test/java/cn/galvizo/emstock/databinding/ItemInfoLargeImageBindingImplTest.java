/*
 * Binds an empty NewsItemEntity to the large-image news row. It then puts new values into the
 * static Theme.t1 and Theme.t3, swaps ThemeUtil.currentTheme, rebinds, and expects the title and
 * date views to show those colours. A finally block restores both statics and the theme, because
 * all three outlive the test.
 */
package cn.galvizo.emstock.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import cn.galvizo.acg.act.info.news.NewsItemEntity;
import cn.galvizo.acg.helper.theme.FlagTheme;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.ycstock.R;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A large-image news row writes its title and its date in the theme's colours. */
@RunWith(RobolectricTestRunner.class)
public class ItemInfoLargeImageBindingImplTest {

    @Test
    public void aRowTakesTheNewThemesColoursWhenTheThemeSwitches() {
        // The guard skips a second initialization when another test in the same process got there
        // first.
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(RuntimeEnvironment.getApplication());   // as BootAct does
        Theme old = ThemeUtil.getTheme();
        // The old values are saved so the finally block can put them back; the fields are static
        // and would otherwise leak into later tests.
        int t1 = Theme.t1, t3 = Theme.t3;
        ItemInfoLargeImageBinding row = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.item_info_large_image, null, false);
        row.setVariable(99, new NewsItemEntity());   // an unread item
        row.executePendingBindings();
        try {
            // the new theme's colours, set as the switch sets them
            Theme.t1 = 0xFF123456;
            Theme.t3 = 0xFF654321;
            ThemeUtil.currentTheme.set(new FlagTheme(2, ""));
            // Assertions come only after executePendingBindings, because changed bindings are
            // applied only when they are run.
            row.executePendingBindings();
            // Two different colours, so each view is tied to its own theme field: the title to t1
            // and the date text to t3.
            assertEquals(0xFF123456, row.getRoot().<android.widget.TextView>findViewById(R.id.title_view).getCurrentTextColor());
            assertEquals(0xFF654321, row.headlineText.getCurrentTextColor());
        } finally {
            Theme.t1 = t1;
            Theme.t3 = t3;
            ThemeUtil.currentTheme.set(old);
        }
    }
}
