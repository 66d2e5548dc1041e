/*
 * Binds one row of an index list: a group header (a LinearLayout holding a label and an arrow
 * image) and a subtitle chip, driven by four variables: group visibility, subtitle text, an "up"
 * flag and a "negative" flag. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, adds branch
 * bits, reads only the theme values the chosen branches need and writes them to the views. The up
 * flag styles the header's background, label colour and arrow; the negative flag styles the
 * subtitle chip; the observable group-visible value decides whether the header shows. The four
 * alias setters at the end route other variable names into these same four setters.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

public class ItemIndPortListBindingImpl extends ItemIndPortListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two FrameLayouts carry no binding expressions, so they are found by view id instead;
        // mapBindings puts them in slots 5 and 6 of the 7-slot array that the private constructor
        // reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_group_ind, 5);
        sViewsWithIds.put(R.id.layout_ind, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    // Property field
    private long mDirtyFlags = -1;

    public ItemIndPortListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemIndPortListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag the layout used to mark this view for binding, once the view has been
        // captured in its field.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.content.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is set, so the first pass writes all views from the
        // current variable values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 theme, 0x2 group visibility, 0x4 subtitle, 0x8 up, 0x10
                // negative, 0x20 full refresh. Assigning instead of OR-ing replaces the initial -1
                // with only the full-refresh bit. Every apply mask in executeBindings (0x22, 0x24,
                // 0x28, 0x30) includes 0x20, so the next pass rewrites every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any dirty bit is still set, including right after construction, until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 137, 49, 71 and 72 map to group visibility, subtitle, up and negative; any other id
        // returns false, telling the caller this layout has no such variable. A value of the wrong
        // type throws ClassCastException, and a null for ids 71 or 72 throws NullPointerException
        // when unboxed for the boolean setters.
        boolean variableSet = true;
        // BR variable ids
        if (137 == variableId) {

            setGroupVisible((androidx.databinding.ObservableBoolean) variable);
        }
        else if (49 == variableId) {

            setSubtitle((java.lang.String) variable);
        }
        else if (71 == variableId) {

            setUp((java.lang.Boolean) variable);
        }
        else if (72 == variableId) {

            setNegative((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupVisible(@Nullable androidx.databinding.ObservableBoolean GroupVisible) {
        // Moves the change listener from the previous ObservableBoolean to this one, or just drops
        // it for null, so later set() calls on it arrive through onFieldChange slot 1 and mark bit
        // 0x2 without another setter call.
        updateRegistration(1, GroupVisible);
        this.mGroupVisible = GroupVisible;
        synchronized(this) {
            // The lock guards mDirtyFlags against executeBindings running on another thread; OR
            // keeps bits that are already pending.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the variable changed. requestRebind only schedules
        // executeBindings, so several setters called in a row share one pass.
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setUp(boolean Up) {
        this.mUp = Up;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setNegative(boolean Negative) {
        this.mNegative = Negative;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the theme observable and slot 1 the group-visibility observable. A true result
        // means a dirty bit was set and a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Observable fields report their own value changes with field id 0, so only that id marks bit
     * 0x1 here.
     */
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeObservableField, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleChanged(androidx.databinding.ObservableBoolean GroupVisible, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter that runs while the views are being
        // updated leaves fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean GroupVisible = mGroupVisible;
        java.lang.String subtitle = mSubtitle;
        boolean up = mUp;
        boolean negative = mNegative;
        int themeT1 = 0;
        android.graphics.drawable.Drawable drawableGet = null;
        int themeT5 = 0;
        android.graphics.drawable.Drawable drawableGetOne = null;
        boolean groupVisibleGet = false;
        android.graphics.drawable.Drawable drawableGetRes01 = null;
        android.graphics.drawable.Drawable drawableResolved = null;
        android.graphics.drawable.Drawable arrowDrawable = null;
        int colorResolved = 0;
        int colorResolved1 = 0;

        // Mask 0x22 means a visibility change or a full refresh. A null ObservableBoolean leaves
        // groupVisibleGet false.
        if ((dirtyFlags & 0x22L) != 0) {

                if (GroupVisible != null) {
                    // read groupVisible.get()
                    groupVisibleGet = GroupVisible.get();
                }
        }
        // Branch bits for up: true adds 0x80 (red round shape), 0x200 and 0x2000 (colour t5);
        // false adds 0x40, 0x100 (theme arrow drawable) and 0x1000 (colour t1). The reads below
        // fetch only what the chosen branch uses.
        if ((dirtyFlags & 0x28L) != 0) {

                if (up) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
        }
        // Branch bits for negative: true adds 0x800 (red round shape) and 0x8000 (colour t5);
        // false adds 0x400 and 0x4000 (colour t1).
        if ((dirtyFlags & 0x30L) != 0) {

                if (negative) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
        }
            // 0x5000 is 0x1000|0x4000, so t1 is read when either flag is false; 0xa000 reads t5,
            // and 0x880 loads the red shape, when either flag is true. Example: setUp(true) alone
            // gives 0x8, which grows to 0x8|0x80|0x200|0x2000. So t5 and the red shape are read,
            // t1 and the theme arrow are not, and the negative block is skipped because 0x8 & 0x30
            // is 0.
            if ((dirtyFlags & 0x5000L) != 0) {
                    // read Theme.t1
                    themeT1 = Theme.t1;
            }
            // The theme arrow drawable is needed only when up is false.
            if ((dirtyFlags & 0x100L) != 0) {
                    // read ThemeUtil.getDrawble(Theme.img_quote_zhishu_up)
                    drawableGet = cn.galvizo.acg.util.ThemeUtil.getDrawble(Theme.img_quote_zhishu_up);
            }
            if ((dirtyFlags & 0xa000L) != 0) {
                    // read Theme.t5
                    themeT5 = Theme.t5;
            }
            if ((dirtyFlags & 0x880L) != 0) {
                    // read ThemeUtil.getDrawble(Theme.shape_round_red)
                    drawableGetOne = cn.galvizo.acg.util.ThemeUtil.getDrawble(Theme.shape_round_red);
            }
        // Header: up gives the red round background, the app's up-arrow drawable and label colour
        // t5; otherwise it gets no background, the theme arrow and t1. The else branch zeroes the
        // values, but the apply block below checks the same mask, so they are never written.
        if ((dirtyFlags & 0x28L) != 0) {
                if (up) {
                    drawableResolved = drawableGetOne;
                }
                else {
                    drawableResolved = null;
                }
                if (up) {
                    arrowDrawable = AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.right_flag_arrow_up);
                }
                else {
                    arrowDrawable = drawableGet;
                }
                if (up) {
                    colorResolved = themeT5;
                } else {
                    colorResolved = themeT1;
                }
        }
        else {
                drawableResolved = null;
                arrowDrawable = null;
                colorResolved = 0;
        }
        // Subtitle chip: negative gives colour t5 and the red round background; otherwise t1 and
        // no background.
        if ((dirtyFlags & 0x30L) != 0) {
                if (negative) {
                    colorResolved1 = themeT5;
                } else {
                    colorResolved1 = themeT1;
                }
                if (negative) {
                    drawableGetRes01 = drawableGetOne;
                }
                else {
                    drawableGetRes01 = null;
                }
        }
        else {
                drawableGetRes01 = null;
                colorResolved1 = 0;
        }
        // Each apply block uses the same mask as its compute step, so a view is touched only when
        // one of its inputs changed or on a full refresh.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, drawableResolved);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView2, colorResolved);
            cn.galvizo.acg.share.binding.BindingAdapters.bindScaledImageDrawable(this.mboundView3, arrowDrawable, null);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Header visibility follows the value read from the observable, which is false when
            // none is set.
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.mboundView1, groupVisibleGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, drawableGetRes01);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView4, colorResolved1);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Subtitle text is written only on a subtitle change or a full refresh (mask 0x24).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, subtitle);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // After notifying BR.selected, the value is forwarded to setNegative, so selection drives
        // the subtitle chip's red background and t5 colour.
        this.selected = selected;
        notifyPropertyChanged(cn.galvizo.emstock.BR.selected);
        setNegative(selected);
    }


    @Override
    public void setGroupEnabled(@androidx.annotation.Nullable androidx.databinding.ObservableBoolean groupEnabled) {
        // Forwarding makes this ObservableBoolean the registered header-visibility source; the
        // only notification sent is the 137 one from setGroupVisible.
        this.mGroupEnabled = groupEnabled;
        setGroupVisible(groupEnabled);
    }


    @Override
    public void setGroupPopShowing(boolean groupPopShowing) {
        // Forwarding to setUp means the popup-showing state picks the header's background, arrow
        // and label colour.
        this.mGroupPopShowing = groupPopShowing;
        setUp(groupPopShowing);
    }


    @Override
    public void setName(@androidx.annotation.Nullable String name) {
        // Forwarding to setSubtitle shows the name as the subtitle chip's text.
        this.mName = name;
        notifyPropertyChanged(cn.galvizo.emstock.BR.name);
        setSubtitle(name);
    }

}
