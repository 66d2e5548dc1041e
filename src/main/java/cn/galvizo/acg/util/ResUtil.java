/*
 * Static helpers that read app resources through the application context's Resources and convert
 * between dp, sp and pixels using the display metrics. Almost every lookup goes through getRes(),
 * so results follow the application-level configuration rather than that of any one Activity. The
 * name-based identifier lookups return 0 when there is no usable key or when the lookup throws.
 * getRDimensionDp is the only method with shared state: one TypedValue that callers lock while
 * they use it.
 */
package cn.galvizo.acg.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.emstock.EMApplication;
import cn.galvizo.ycstock.R;

public class ResUtil {
    /**
     * Scratch TypedValue reused by getRDimensionDp; callers lock on it so two threads never
     * overwrite each other's data in it.
     */
    private static TypedValue mTmpValue = new TypedValue();

    /**
     * A bg of 0 selects the b2 footer layout and any other value selects b1; the view is inflated
     * with no parent and is not attached.
     */
    public static View createEmptyFooter(Context mContext, int bg) {
        ViewDataBinding mBinding;
        if (bg == 0) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.footer_listview_emptybootom_b2, null, false);
        } else {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.footer_listview_emptybootom_b1, null, false);
        }
        return mBinding.getRoot();
    }

    public static int dip2px(float dpValue) {
        float density = getRes().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative input, e.g.
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * density + 0.5f);
    }

    public static ColorStateList getColorStateList(int resColor) {
        return ContextCompat.getColorStateList(Util.getApplicationContext(), resColor);
    }

    public static String[] getRArrString(int res) {
        return getRes().getStringArray(res);
    }

    public static int getRColor(int resColor) {
        return ContextCompat.getColor(Util.getApplicationContext(), resColor);
    }

    public static float getRDimension(int res) {
        return getRes().getDimension(res);
    }

    public static int getRDimensionPixelSize(int res) {
        return getRes().getDimensionPixelSize(res);
    }

    public static Drawable getRDrawable(int res) {
        Drawable draw = null;
        // Id 0 skips the lookup, and any exception while loading is swallowed, so both cases
        // return null.
        if (res != 0)
            try {
                draw = ContextCompat.getDrawable(Util.getApplicationContext(), res);
            } catch (Exception e) {
                // resource missing or not loadable: return null
            }
        return draw;
    }

    public static int getRInteger(int res) {
        return getRes().getInteger(res);
    }

    public static String getRString(int res) {
        return getRes().getString(res);
    }

    public static Resources getRes() {
        return Util.getApplicationContext().getResources();
    }

    /**
     * resKey is an entry name and type a resource type; the package name comes from the
     * EMApplication instance, and an empty key, a name that is not found or a thrown exception all
     * give 0.
     */
    public static int getResIdByKey(String type, String resKey) {
        if (!Util.isEmpty(resKey)) {
            try {
                return getRes().getIdentifier(resKey, type, EMApplication.getInstance().getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * The entry name is resName with idx appended, e.g. "icon_" and 3 give "icon_3"; a negative
     * idx returns 0 without a lookup.
     */
    public static int getResIdByStr(String type, String resName, int idx) {
        int key = 0;
        if (idx >= 0) {
            String k = resName + idx;
            try {
                key = getRes().getIdentifier(k, type, EMApplication.getInstance().getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return key;
    }

    /**
     * Same as the index form but with a text suffix; a null key returns 0, while an empty key
     * looks up resName itself.
     */
    public static int getResIdByStr(String type, String resName, String key) {
        if (key != null) {
            String k = resName + key;
            try {
                return getRes().getIdentifier(k, type, EMApplication.getInstance().getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public static String getResourcesUri(@DrawableRes int id) {
        Resources resources = Util.getApplicationContext().getResources();
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                resources.getResourcePackageName(id) + '/' +
                resources.getResourceTypeName(id) + '/' +
                resources.getResourceEntryName(id);
    }

    /**
     * Reads the dimension as declared, without converting it to pixels: 16dp gives 16. The int
     * cast then drops the fraction, so 12.5dp gives 12.0. The lock on mTmpValue covers the whole
     * read-and-convert sequence.
     */
    public static float getRDimensionDp(int res) {
        synchronized (mTmpValue) {
            TypedValue value = mTmpValue;
            getRes().getValue(res, value, true);
            float rDimension = TypedValue.complexToFloat(value.data);
            return (int) rDimension;
        }
    }

    public static String getRString(int resId, Object... formatArgs) {
        return getRes().getString(resId, formatArgs);
    }


    public static float px2dip(float pxValue) {
        float density = getRes().getDisplayMetrics().density;
        // Unlike dip2px, the result is not rounded: 100px at density 3 gives 33.333.
        return pxValue / density;
    }

    public static int px2sp(float pxValue) {
        float scaledDensity = getRes().getDisplayMetrics().scaledDensity;
        // scaledDensity includes the user's font scale, and adding 0.5 before the cast rounds half
        // up, as in sp2px below.
        return (int) (pxValue / scaledDensity + 0.5f);
    }

    public static int sp2px(float spValue) {
        float scaledDensity = getRes().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scaledDensity + 0.5f);
    }

    public static int getRDimensionPixelSize(int res, boolean realPixels) {
        return getRDimensionPixelSize(res);
    }
}
