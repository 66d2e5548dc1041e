/*
 * Holds app-wide observable display state: a scale rate that starts at 1.0 and the current Theme.
 * getTheme creates a FlagTheme on first use from DataModule's global theme id and flag,
 * initialises it and stores it. Later calls reuse the stored theme until something else sets
 * currentTheme. The color and drawable helpers only delegate to ResUtil.
 */
package cn.galvizo.acg.util;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.helper.theme.FlagTheme;
import cn.galvizo.acg.helper.theme.Theme;

public class ThemeUtil {


    /**
     * 标准比例为1
     */
    public static final float SCALE_RATE_NORMAL = 1.0f;
    /**
     * Observable so that bindings update when the scale changes; it starts at the same value as
     * SCALE_RATE_NORMAL.
     */
    public static ObservableFloat scaleRate = new ObservableFloat(1.0f);

    public static ObservableField<Theme> currentTheme = new ObservableField<>();


    /**
     * initTheme runs before the theme is returned, so callers always receive an initialised theme.
     */
    private static Theme createThemeByFlag(int theme_id, String flag) {
        Theme theme = new FlagTheme(theme_id, flag);
        theme.initTheme();
        return theme;
    }

    public static ColorStateList getColorStateList(int id) {
        return ResUtil.getColorStateList(id);
    }

    public static Drawable getDrawble(int id) {
        return ResUtil.getRDrawable(id);
    }

    public static Theme getTheme() {
        Theme theme = currentTheme.get();
        if (theme == null) {
            theme = createThemeByFlag(DataModule.G_THEME_ID, DataModule.G_THEME_FLAG);
            currentTheme.set(theme);
        }
        return theme;
    }
}
