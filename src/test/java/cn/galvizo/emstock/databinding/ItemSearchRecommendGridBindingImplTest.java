/*
 * Inflates the recommended-search grid cell, changes the static Theme.t1, swaps
 * ThemeUtil.currentTheme and rebinds. It then expects indexText in the new colour, and restores
 * the colour and the theme in a finally block.
 */
package cn.galvizo.emstock.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import cn.galvizo.acg.helper.theme.FlagTheme;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.ycstock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A recommended search grid cell colours its text in the theme's first text level. */
@RunWith(RobolectricTestRunner.class)
public class ItemSearchRecommendGridBindingImplTest {

    @Test
    public void theCellsTextTakesTheNewThemesColourWhenTheThemeSwitches() {
        Theme old = ThemeUtil.getTheme();
        int t1 = Theme.t1;
        ItemSearchRecommendGridBinding cell = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.item_search_recommend_grid, null, false);
        // The first binding pass runs before the change, so the later pass shows only what the
        // theme switch caused.
        cell.executePendingBindings();
        try {
            Theme.t1 = 0xFF123456;   // the new theme's colour, set as the switch sets it
            // The theme is replaced after t1 is written, so the rebinding below reads the new
            // colour.
            ThemeUtil.currentTheme.set(new FlagTheme(2, ""));
            cell.executePendingBindings();
            assertEquals(0xFF123456, cell.indexText.getCurrentTextColor());
        } finally {
            // Theme.t1 and currentTheme are static and shared with other tests, hence the restore
            // even when the assertion fails.
            Theme.t1 = t1;
            ThemeUtil.currentTheme.set(old);
        }
    }
}
