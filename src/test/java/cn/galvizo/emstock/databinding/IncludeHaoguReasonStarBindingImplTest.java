package cn.galvizo.emstock.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

/** A star row shows the lit star up to its rating and the theme's gray star above it. */
@RunWith(RobolectricTestRunner.class)
public class IncludeHaoguReasonStarBindingImplTest {

    @Test
    public void aGrayStarTakesTheNewThemesDrawableWhenTheThemeSwitches() {
        Theme old = ThemeUtil.getTheme();
        int gray = Theme.img_haogu_star_gray;
        IncludeHaoguReasonStarBinding star = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.include_haogu_reason_star, null, false);
        star.setVariable(147, 3);   // threshold
        star.setVariable(146, 1);   // rating, below the threshold: gray
        star.executePendingBindings();
        assertEquals(R.drawable.img_haogu_star_gray, shadowOf(star.getRoot().getBackground()).getCreatedFromResId());
        try {
            // the new theme's gray star (here another drawable), set as the switch sets it
            Theme.img_haogu_star_gray = R.drawable.img_haogu_star_light;
            ThemeUtil.currentTheme.set(new FlagTheme(2, ""));
            star.executePendingBindings();
            assertEquals(R.drawable.img_haogu_star_light, shadowOf(star.getRoot().getBackground()).getCreatedFromResId());
        } finally {
            Theme.img_haogu_star_gray = gray;
            ThemeUtil.currentTheme.set(old);
        }
    }
}
