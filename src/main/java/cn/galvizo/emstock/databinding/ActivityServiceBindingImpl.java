/*
 * Binds theme colours onto a service-screen layout of twelve mapped views. The constructor takes
 * views from the array that mapBindings fills, clears their tags and calls invalidateAll, which
 * sets the full-rebind bit and asks for a rebind. A change to the observable theme field in slot 0
 * arrives through onFieldChange and sets a separate bit. executeBindings takes and clears the
 * flags under the object lock. Only on a full rebind does it paint backgrounds, line-coloured
 * views, the title bar and the services text from static Theme values.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.ycstock.R;

public class ActivityServiceBindingImpl extends ActivityServiceBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding expression get slots 8 to 11 of the twelve-slot array
        // that mapBindings fills, and the private constructor casts those slots to the types the
        // base class expects.
        sViewsWithIds.put(R.id.rl_service, 8);
        sViewsWithIds.put(R.id.rl_qa, 9);
        sViewsWithIds.put(R.id.rl_phone, 10);
        sViewsWithIds.put(R.id.iv_more_phone, 11);
    }
    /**
     * Bit 0x1 marks a theme-field change and 0x2 a full rebind; the initial -1 sets every bit, and
     * the constructor's invalidateAll then replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final View mboundView7;

    public ActivityServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the number of local observable slots, which matches the single case
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (ImageView) bindings[11]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[8]
            , (TitleBar) bindings[1]
            , (DigitalTextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has used it to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.titleBar.setTag(null);
        this.tvServices.setTag(null);
        setRootTag(root);
        // No variable setter exists to start the first pass, so without this call nothing would be
        // painted until some later invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending theme bit is dropped here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a pending theme change also reports true until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout holds no variables, so the id and value are ignored and true is returned for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(ObservableField<Theme> theme, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports on set, marks the
        // flag, and returning true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting together under the lock means a change recorded while views
            // are being updated stays set for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int theme0ThemeTextLevel10 = 0;
        int theme0ThemeBackgroundLevel20 = 0;
        int theme0ThemeContentLevel50 = 0;
        int theme0ThemeLineLevel20 = 0;
        int theme0ThemeNav0 = 0;

        // theme colours are static and only re-applied on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
                theme0ThemeTextLevel10 = Theme.t1;
                theme0ThemeBackgroundLevel20 = Theme.b2;
                theme0ThemeContentLevel50 = Theme.c5;
                theme0ThemeLineLevel20 = Theme.l2;
                theme0ThemeNav0 = Theme.nav_1;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Each int colour is wrapped in a ColorDrawable, and mboundView3, 4, 5 and 7 all take
            // the same line colour l2.
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(theme0ThemeBackgroundLevel20));
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(theme0ThemeLineLevel20));
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(theme0ThemeLineLevel20));
            ViewBindingAdapter.setBackground(this.mboundView5, Converters.convertColorToDrawable(theme0ThemeLineLevel20));
            ViewBindingAdapter.setBackground(this.mboundView7, Converters.convertColorToDrawable(theme0ThemeLineLevel20));
            // The title bar gets separate text, bottom and background colours, while tvServices
            // takes the content colour c5.
            this.titleBar.setTitle_txt_color(theme0ThemeTextLevel10);
            this.titleBar.setTitle_bottom_color(theme0ThemeLineLevel20);
            ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(theme0ThemeNav0));
            BindAdapters.bindTextColor(this.tvServices, theme0ThemeContentLevel50);
        }
    }

}
