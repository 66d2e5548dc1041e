/*
 * Maps quote values to theme color ints, or to drawable resource ids in the getZDFBgResId family.
 * Most methods pick from a value's sign: positive gives Theme.c1, zero gives Theme.t1 and negative
 * gives Theme.c3. Goods-based methods read string fields by numeric id, and field 107 equal to "1"
 * usually forces the neutral result first. Several results depend on the current theme from
 * ThemeUtil, and only theme id 1 gets real backgrounds. Methods taking (Theme, Goods, int) can
 * also be chosen by name at runtime through getBgColor and getTextColor.
 */
package cn.galvizo.acg.util;

import android.text.TextUtils;

import androidx.annotation.ColorInt;

import java.lang.reflect.Method;

import app.navigation.config.rule.ColorRule;

import cn.galvizo.acg.act.market.listmore.FieldModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.ycstock.R;

public class ColorUtils {

    /**
     * Masking drops the alpha byte, and toHexString writes lowercase hex without leading zeros, so
     * 0x00FF00 gives "#ff00" rather than a six-digit string.
     */
    public static String getRGBHexStringColor(int color) {
        return "#" + Integer.toHexString(color & 0x00FFFFFF);
    }


    /**
     * Keeps the alpha byte; toHexString treats the int as unsigned, so an opaque color yields
     * eight hex digits.
     */
    public static String getARGBHexStringColorByZD(Theme theme, String s) {
        return "#" + Integer.toHexString(getColorByZD(theme, s));
    }

    public static String getRGBHexStringColorByZD(Theme theme, String s) {
        return "#" + Integer.toHexString(getColorByZD(theme, s) & 0x00FFFFFF);
    }

    /**
     * Only looks for a "-" anywhere in the text, so "0" and "+0.00" both give c1, and empty input
     * gives t3 rather than t1.
     */
    public static int getColorBySign(String s) {
        if (TextUtils.isEmpty(s)) {
            return Theme.t3;
        }
        return s.contains("-") ? Theme.c3 : Theme.c1;
    }

    /**
     * A null boxed value gives t1; otherwise the primitive overload applies the sign rule.
     */
    public static int getColorByZD(Theme theme, Double par) {
        if (par == null) {
            return Theme.t1;
        }
        return getColorByZD(theme, par.doubleValue());
    }

    public static int getColorByZD(Theme theme, double par) {
        if (par > 0) {
            return Theme.c1;
        }
        if (par == 0) {
            return Theme.t1;
        } else {
            return Theme.c3;
        }
    }

    public static int getColorByZD(Theme theme, Long par) {
        if (par == null) {
            return Theme.t1;
        }
        return getColorByZD(theme, par.longValue());
    }

    public static int getColorByZD(Theme theme, long par) {
        if (par > 0) {
            return Theme.c1;
        }
        if (par == 0) {
            return Theme.t1;
        } else {
            return Theme.c3;
        }
    }

    /**
     * Empty text gives t1 before any parsing; otherwise the sign of DataUtils.convertToDouble
     * picks the color.
     */
    public static int getColorByZD(Theme theme, String par) {
        if (TextUtils.isEmpty(par)) {
            return Theme.t1;
        }
        double zdd = DataUtils.convertToDouble(par);
        if (zdd > 0) {
            return Theme.c1;
        }
        if (zdd == 0) {
            return Theme.t1;
        } else {
            return Theme.c3;
        }
    }

    /**
     * The suspension check runs before field 84 is read, so a suspended row stays neutral whatever
     * its value.
     */
    public static int getColorByZD(Theme theme, Goods goods, int param) {
        if (goods == null) {
            return Theme.t1;
        }
        if ("1".equals(goods.getValue(107))) {
            // 停牌
            return Theme.t1;
        }
        return getColorByZD(theme, goods.getValue(84));
    }

    /**
     * Like getColorByZD, but under theme id 1 a last value (field 6) at or past the limit in field
     * 1029, or at or below the one in field 1030, gives t5 instead of the sign color.
     */
    public static int getColorByZDWhithZT(Theme theme, Goods goods, int param) {
        if (goods == null) {
            return Theme.t1;
        }
        if ("1".equals(goods.getValue(107))) {
            // 停牌
            return Theme.t1;
        }

        String zx = goods.getValue(6);
        String zt6 = goods.getValue(1029);
        String dt6 = goods.getValue(1030);

        if (ThemeUtil.getTheme().getThemeId() == 1) {
            // An empty or "0" limit skips its check, so a missing limit never matches. For
            // example, field 6 "1050" and field 1029 "1050" give t5, since the test is >=.
            if (!TextUtils.isEmpty(zx) && !TextUtils.isEmpty(zt6) && !zt6.equals("0")) {
                if (DataUtils.convertToInt(zx) >= DataUtils.convertToInt(zt6)) {
                    return Theme.t5;
                }
            }

            if (!TextUtils.isEmpty(zx) && !TextUtils.isEmpty(dt6) && !dt6.equals("0")) {
                if (DataUtils.convertToInt(zx) <= DataUtils.convertToInt(dt6)) {
                    return Theme.t5;
                }
            }
        }
        return getColorByZD(theme, goods.getValue(84));
    }

    /**
     * Any theme other than id 1 returns the theme's transparent color even for a null goods,
     * because the theme gate runs first.
     */
    public static int getZDFBgColor(Theme theme, Goods goods, int param) {
        if (ThemeUtil.getTheme().getThemeId() != 1) {
            return ThemeUtil.getTheme().transparent;
        }

        if (goods == null) {
            return Theme.b5;
        }
        if ("1".equals(goods.getValue(107))) {
            // 停牌
            return Theme.b5;
        }
        return getZDFBgColor(theme, goods.getValue(84));
    }

    /**
     * Same limit checks as getColorByZDWhithZT, but hitting the upper limit returns c1 and the
     * lower returns c3, and the upper limit is tested first.
     */
    public static int getZDFBgColorWhithZT(Theme theme, Goods goods, int param) {
        if (ThemeUtil.getTheme().getThemeId() != 1) {
            return ThemeUtil.getTheme().transparent;
        }

        if (goods == null) {
            return Theme.b5;
        }
        if ("1".equals(goods.getValue(107))) {
            // 停牌
            return Theme.b5;
        }

        String zx = goods.getValue(6);
        String zt6 = goods.getValue(1029);
        String dt6 = goods.getValue(1030);

        if (!TextUtils.isEmpty(zx) && !TextUtils.isEmpty(zt6) && !zt6.equals("0")) {
            if (DataUtils.convertToInt(zx) >= DataUtils.convertToInt(zt6)) {
                return Theme.c1;
            }
        }

        if (!TextUtils.isEmpty(zx) && !TextUtils.isEmpty(dt6) && !dt6.equals("0")) {
            if (DataUtils.convertToInt(zx) <= DataUtils.convertToInt(dt6)) {
                return Theme.c3;
            }
        }

        return getZDFBgColor(theme, goods.getValue(84));
    }

    /**
     * Ignores the theme and the suspension field and reads field 84 as a long, giving b2, c2 or
     * c4.
     */
    public static int getZDFBgColor_normal(Theme theme, Goods goods, int param) {
        if (goods == null) {
            return Theme.b2;
        }
        long zde = DataUtils.convertToLong(goods.getValue(84));
        if (zde == 0) {
            return Theme.b2;
        } else if (zde > 0) {
            return Theme.c2;
        } else {
            return Theme.c4;
        }
    }

    /**
     * Called by the goods overloads with field 84; zero and empty text both give b5, and the parse
     * goes through convertToLong.
     */
    public static int getZDFBgColor(Theme theme, String par) {
        if (ThemeUtil.getTheme().getThemeId() != 1) {
            return ThemeUtil.getTheme().transparent;
        }

        if (TextUtils.isEmpty(par)) {
            return Theme.b5;
        }
        long zdd = DataUtils.convertToLong(par);
        if (zdd > 0) {
            return Theme.c1;
        } else if (zdd == 0) {
            return Theme.b5;
        } else {
            return Theme.c3;
        }
    }

    /**
     * Unlike the other background helpers, reads the field named by param and uses b2 for zero.
     */
    public static int getZDFBgColorB2_C1_C3(Theme theme, Goods goods, int param) {
        if (goods == null) {
            return Theme.b2;
        }
        long zdd = DataUtils.convertToLong(goods.getValue(param));
        if (zdd == 0) {
            return Theme.b2;
        } else if (zdd > 0) {
            return Theme.c1;
        } else {
            return Theme.c3;
        }
    }

    /**
     * Treats alpha as a percentage and replaces the color's own alpha byte with it.
     */
    @ColorInt
    public static int formatColor(int alpha, @ColorInt int color) {
        // Out-of-range input is clamped, so -5 behaves as 0 and 150 as 100.
        if (alpha < 0) alpha = 0;
        if (alpha > 100) alpha = 100;
        // Scales 0..100 to 0..255, e.g. 50 gives 12750 / 100f = 127.5, which rounds to 128 (0x80),
        // so formatColor(50, 0xFF336699) returns 0x80336699.
        alpha = Math.round(alpha * 255 / 100f);
        int a = alpha << 24;
        int r = color & 0x00FFFFFF;

        // The alpha bits and the masked RGB bits never overlap, so adding them gives the same
        // result as a bitwise or.
        return a + r;
    }

    /*=============  start    市场组合股列表 ============*/
    public static int getColorForMarketGroupList(Theme theme, int param, Goods goods) {
        // Field ids -45, 70 and 95 get sign coloring through getColorByPoM; 84 and 89 always use
        // t5, and every other id uses t1.
        if (goods == null) {
            return Theme.t1;
        }

        switch (param) {
            case -45:
                return getColorByPoM(theme, goods, -45);

            case 70:
                return getColorByPoM(theme, goods, 70);

            case 95:
                return getColorByPoM(theme, goods, 95);

            case 84:
            case 89:
                return Theme.t5;

            case 8:
            case 90:
            case 94:
                return Theme.t1;

            default:
                break;
        }

        return Theme.t1;
    }

    /**
     * Returns a drawable resource id, not a color; only ids 84 and 89 get a sign-based shape, and
     * others get the transparent shape even when goods is null.
     */
    public static int getZDColorForMarketGroupList(Theme theme, Goods goods, int param) {
        switch (param) {
            case 84:
            case 89:
                return getZDFBgResId(theme, goods, param);

            default:
                break;
        }

        return R.drawable.shape_bg_transparent;
    }

    /*=============  end    市场组合股列表 ============*/

    public static int getColorByIndexValue(Theme theme, int value) {
        // Only exactly -1 and 1 are colored; any other value, including 2 or -2, gives t1.
        int color;
        if (value == -1) {
            color = Theme.c3;
        } else if (value == 1) {
            color = Theme.c1;
        } else {
            color = Theme.t1;
        }
        return color;
    }

    /**
     * Type 1 gives c1 and type 2 gives c3; every other type falls back to t1.
     */
    public static int getColorByType(int type) {
        switch (type) {
            case 1:
                return Theme.c1;
            case 2:
                return Theme.c3;
            default:
                return Theme.t1;
        }
    }

    public static int getRedColor(Theme theme) {
        return Theme.c1;
    }

    public static int getGreenColor(Theme theme) {
        return Theme.c3;
    }

    public static int getNormalColor(Theme theme) {
        return Theme.t1;
    }

    /**
     * These (Theme, Goods, int) overloads exist so the reflective lookup in getBgColor and
     * getTextColor can reach the fixed colors by method name.
     */
    public static int getGreenColor(Theme theme, Goods goods, int id) {
        return getGreenColor(theme);
    }

    public static int getRedColor(Theme theme, Goods goods, int id) {
        return getRedColor(theme);
    }

    public static int getNormalColor(Theme theme, Goods goods, int id) {
        return getNormalColor(theme);
    }

    /**
     * Reads colors from the current ThemeUtil theme. Zero, including -0.0f, gives t3; NaN fails
     * both comparisons and ends in the getGreenColor branch.
     */
    public static int getZDPColor(float val) {
        int color;
        if (val == 0) {
            color = ThemeUtil.getTheme().t3;
        } else if (val > 0) {
            color = getRedColor(ThemeUtil.getTheme());
        } else {
            color = getGreenColor(ThemeUtil.getTheme());
        }
        return color;
    }

    /**
     * Looks up a static method of this class whose name is the model's bgColor and whose
     * parameters are (Theme, Goods, int), then calls it with the model's param.
     */
    public static int getBgColor(Theme theme, Goods goods, FieldModel fieldModel, int defValue) {
        String field = fieldModel.getBgColor();
        if (!TextUtils.isEmpty(field)) {
            try {
                Class c = Class.forName("cn.galvizo.acg.util.ColorUtils");
                Method func = c.getDeclaredMethod(field, Theme.class, Goods.class, int.class);
                // Any failure, such as a missing method, a misspelled name or a non-int result, is
                // caught and printed, so the caller silently gets defValue. Renaming a target
                // method breaks configs that name it.
                defValue = (int) func.invoke(null, theme, goods, fieldModel.getParam());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return defValue;
    }

    /**
     * Same reflective dispatch as getBgColor, but keyed by the model's color field.
     */
    public static int getTextColor(Theme theme, Goods goods, FieldModel fieldModel, int defValue) {
        String field = fieldModel.getColor();
        if (!TextUtils.isEmpty(field)) {
            try {
                Class c = Class.forName("cn.galvizo.acg.util.ColorUtils");
                Method func = c.getDeclaredMethod(field, Theme.class, Goods.class, int.class);
                defValue = (int) func.invoke(null, theme, goods, fieldModel.getParam());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return defValue;
    }

    public static int getTextColor(Goods goods, ColorRule rule, int defValue) {
        String field = rule.methodName;
        // 以getUITable开头的是自定义的颜色
        if (field.startsWith("getUITable")) {
            String color = field.substring(10);
            return Theme.themeValues.get().get(color);
        }

        if (!TextUtils.isEmpty(field)) {
            try {
                // Resolves the method in the class named by this string, with a (Goods, int)
                // signature; any lookup or call failure returns defValue.
                Class c = Class.forName("cn.galvizo.level2.util.ColorUtils");
                Method func = c.getDeclaredMethod(field, Goods.class, int.class);
                defValue = (int) func.invoke(null, goods, rule.param);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return defValue;
    }

    public static int getT1(Theme theme, Goods goods, int id) {
        return Theme.t1;
    }

    public static int getT5(Theme theme, Goods goods, int id) {
        return Theme.t5;
    }

    /**
     * Both strings are parsed as doubles and then truncated to int, so "10.9" against "10.2"
     * compares 10 with 10 and gives t1.
     */
    public static int getColorByLastClose(Theme theme, String zx, String lastClose) {
        if (TextUtils.isEmpty(zx)) {
            return Theme.t1;
        }
        return getColorByLastClose(theme, (int) DataUtils.convertToDouble(zx), (int) DataUtils.convertToDouble(lastClose));
    }

    /**
     * The value comes from the field named by param and is compared with field 106, after the same
     * null and suspension checks as getColorByZD.
     */
    public static int getColorByLastClose(Theme theme, Goods goods, int param) {
        if (goods == null) {
            return Theme.t1;
        }
        if ("1".equals(goods.getValue(107))) {
            // 停牌
            return Theme.t1;
        }
        return getColorByLastClose(theme, goods.getValue(param), goods.getValue(106));
    }

    /**
     * Only the sign of value minus lastClose matters, e.g. 1200 against 1150 gives c1.
     */
    public static int getColorByLastClose(Theme theme, int value, int lastClose) {
        int dif = value - lastClose;
        int color;
        if (dif > 0) {
            color = Theme.c1;
        } else if (dif == 0) {
            color = Theme.t1;
        } else {
            color = Theme.c3;
        }
        return color;
    }


    /**
     * Float, double, long and int overloads share the same sign rule; they exist so callers can
     * pass numbers without converting.
     */
    public static int getColorByPoM(Theme theme, float val) {
        int color;
        if (val > 0.0f) {
            color = Theme.c1;
        } else if (val == 0.0f) {
            color = Theme.t1;
        } else {
            color = Theme.c3;
        }
        return color;
    }

    public static int getColorByPoM(Theme theme, double val) {
        int color;
        if (val > 0) {
            color = Theme.c1;
        } else if (val == 0) {
            color = Theme.t1;
        } else {
            color = Theme.c3;
        }
        return color;
    }

    public static int getColorByPoM(Theme theme, long val) {
        int color;
        if (val > 0) {
            color = Theme.c1;
        } else if (val == 0) {
            color = Theme.t1;
        } else {
            color = Theme.c3;
        }
        return color;
    }


    public static int getColorByPoM(Theme theme, int val) {
        int color;
        if (val > 0) {
            color = Theme.c1;
        } else if (val == 0) {
            color = Theme.t1;
        } else {
            color = Theme.c3;
        }
        return color;
    }

    /**
     * Text is parsed with convertToLong rather than as a double, unlike getColorByZD.
     */
    public static int getColorByPoM(Theme theme, String s) {
        if (TextUtils.isEmpty(s)) {
            return Theme.t1;
        }
        return getColorByPoM(theme, DataUtils.convertToLong(s));
    }

    /**
     * Params that DataUtils.isCpxParam accepts skip the suspension check, so those values are
     * colored even on a suspended row.
     */
    public static int getColorByPoM(Theme theme, Goods goods, int param) {
        if (DataUtils.isCpxParam(param)) {
            return getColorByPoM(theme, goods, param, true);
        } else {
            return getColorByPoM(theme, goods, param, false);
        }
    }

    public static int getColorByPoM(Theme theme, Goods goods, int param, boolean isCpx) {
        if (goods == null) {
            return Theme.t1;
        }
        if (!isCpx) {
            if ("1".equals(goods.getValue(107))) {
                // 停牌
                return Theme.t1;
            }
        }
        return getColorByPoM(theme, goods.getValue(param));
    }

    /**
     * Same sign rule as getColorByPoM, but with c2 and c4 in place of c1 and c3.
     */
    public static int getSubColorByPoM(Theme theme, int val) {
        int color;
        if (val > 0) {
            color = Theme.c2;
        } else if (val == 0) {
            color = Theme.t1;
        } else {
            color = Theme.c4;
        }
        return color;
    }


    /**
     * Returns drawable resource ids for backgrounds, always with the suspension check enabled.
     */
    public static int getZDFBgResId(Theme theme, Goods goods, int param) {
        return getZDFBgResId(theme, goods, param, false);
    }

    public static int getZDFBgResId(Theme theme, Goods goods, int param, boolean isCpx) {
        if (ThemeUtil.getTheme().getThemeId() != 1) {
            return R.drawable.shape_bg_transparent;
        }

        if (goods == null) {
            return R.drawable.shape_bg_transparent;
        }
        String s = goods.getValue(param);
        // Precedence groups this as (!isCpx && suspended) || empty, so an empty value gives the b5
        // shape even when isCpx is true. Suspension here comes from goods.isSuspension(), not
        // field 107.
        if (!isCpx && goods.isSuspension() || TextUtils.isEmpty(s)) {
            return Theme.shape_bg_b5_radius;
        }
        return getZDFBgResId(theme, s);
    }

    /**
     * Zero gives the b5 shape, so a flat value and a suspended row look the same.
     */
    public static int getZDFBgResId(Theme theme, String s) {
        long zdd = DataUtils.convertToLong(s);
        if (zdd > 0) {
            return Theme.shape_bg_c2_radius;
        } else if (zdd == 0) {
            return Theme.shape_bg_b5_radius;
        } else {
            return Theme.shape_bg_c4_radius;
        }
    }

    public static int getZDFBgResId(Theme theme, long zdd) {
        int resId;
        if (zdd > 0) {
            resId = Theme.shape_bg_c2_radius;
        } else if (zdd == 0) {
            resId = Theme.shape_bg_b5_radius;
        } else {
            resId = Theme.shape_bg_c4_radius;
        }
        return resId;
    }

    /**
     * Empty text is tested with Util.isEmpty before parsing; the parsed double then follows the
     * usual c1, t1, c3 sign rule.
     */
    public static int getFundRatioColor(Theme theme, Goods goods, int param) {
        if (goods == null) {
            return Theme.t1;
        }

        String s = goods.getValue(param);
        if (Util.isEmpty(s)) {
            return Theme.t1;
        }

        double d = DataUtils.convertToDouble(s);
        if (d > 0) {
            return Theme.c1;
        }
        if (d == 0) {
            return Theme.t1;
        } else {
            return Theme.c3;
        }
    }

    /**
     * Unlike the sign helpers, any value other than 1 or -1 gives t5, and all colors come from the
     * current ThemeUtil theme rather than an argument.
     */
    public static int getTradeDirectionColor(int val) {
        int color;
        Theme theme = ThemeUtil.getTheme();
        if (val == 1) {
            color = theme.c1;
        } else if (val == -1) {
            color = theme.c3;
        } else {
            color = theme.t5;
        }
        return color;
    }
}
