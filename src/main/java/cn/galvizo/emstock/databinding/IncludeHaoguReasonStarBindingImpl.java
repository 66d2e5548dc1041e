/*
 * Binds a single ImageView, the root of the layout, to a star whose background is a light drawable
 * when the threshold is at most the rating and a gray themed drawable otherwise. setThreshold,
 * setRating, a theme change and invalidateAll each set a dirty bit and request a rebind.
 * executeBindings then takes and clears the bits under the lock, compares the inherited
 * reasonValue and starValue fields, and sets the background.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.ycstock.R;

public class IncludeHaoguReasonStarBindingImpl extends IncludeHaoguReasonStarBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts =
        null;
    @Nullable
    private static final SparseIntArray sViewIds =
        null;
    // views
    @NonNull
    private final ImageView mStar;

    /**
     * Dirty bits: 0x1 theme, 0x2 threshold, 0x4 rating, 0x8 full invalidate; 0x10 and 0x20 appear
     * only in executeBindings' local copy to pick the star branch. Starting at -1 keeps
     * hasPendingBindings true until the first rebind.
     */
    private long mDirtyFlags = -1L;

    public IncludeHaoguReasonStarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps exactly one view out of the root; with no included layouts or view ids, bindings[0]
        // is the root ImageView itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludedLayouts, sViewIds));
    }

    private IncludeHaoguReasonStarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves registration slot 0, which executeBindings uses for
        // ThemeUtil.currentTheme.
        super(bindingComponent, root, 1);
        this.mStar = (ImageView) bindings[0];
        this.mStar.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first executeBindings picks a background even if neither setter has been
        // called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
                synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;

    }

    @Override
    public void invalidateAll() {
                synchronized (this) {
            // Assigns rather than ORs, but 0x8 alone falls inside the 0xf mask, so every binding
            // is redone.
            mDirtyFlags = 0x8L;
        }
        requestRebind();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((ObservableField<Theme>) observable, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(ObservableField<Theme> ThemeUtil, int fieldId) {
        // Only field id 0 marks the theme dirty and returns true to schedule a rebind; any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 147 and 146 are the only ids this binding accepts, and any other id returns false.
            // The value must be a non-null Integer because it is unboxed for the int setters.
            if (147 == variableId) {
                setThreshold((java.lang.Integer) variable);
            }
            else if (146 == variableId) {
                setRating((java.lang.Integer) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the rating in starValue, marks 0x4 and notifies id 146 before scheduling the rebind;
     * setThreshold does the same with reasonValue, 0x2 and 147.
     */
    public void setRating(int rating) {
        this.starValue = rating;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public void setThreshold(int threshold) {
        this.reasonValue = threshold;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies of the inherited fields; the star is on when reasonValue <= starValue, so
        // threshold 3 with rating 5 is on, and threshold 4 with rating 3 is off.
        int channelId = reasonValue;
        int standard = starValue;
        boolean isStarOn = false;
        Drawable backgroundDrawableStarLightOff = null;
        Drawable backgroundDrawable = null;

        // 0xf covers theme, threshold, rating and full invalidate. Slot 0 is registered on
        // ThemeUtil.currentTheme here, so a theme switch reaches this block.
        if ((dirtyFlags & 0xfL) != 0) {
                    updateRegistration(0, ThemeUtil.currentTheme);

                    // read isStarOn = (reasonValue) <= (starValue)
                    isStarOn = (channelId) <= (standard);
            // Sets a local branch bit, 0x20 for the light star and 0x10 for the gray one, so the
            // themed drawable is fetched only when it is needed.
            if((dirtyFlags & 0xfL) != 0) {
                if(isStarOn) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Reached only when the star is off, so ThemeUtil.getDrawble runs only for the gray case.
        if ((dirtyFlags & 0x10L) != 0) {
                    // read ThemeUtil.getDrawble(Theme.img_haogu_star_gray)
                    backgroundDrawableStarLightOff = ThemeUtil.getDrawble(Theme.img_haogu_star_gray);
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // The light star comes from app resources through AppCompatResources, not from the
            // theme; the gray one is the themed drawable fetched above.
            backgroundDrawable = isStarOn ? AppCompatResources.getDrawable(mStar.getContext(), R.drawable.img_haogu_star_light) : backgroundDrawableStarLightOff;
        }
        // Reapplies the background whenever any 0xf bit was dirty, including a theme change that
        // leaves the comparison unchanged.
        if ((dirtyFlags & 0xfL) != 0) {
            ViewBindingAdapter.setBackground(this.mStar, backgroundDrawable);
        }
    }
}
