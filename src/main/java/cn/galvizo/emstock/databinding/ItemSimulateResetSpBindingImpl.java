/*
 * Binds a tip row, which is a TextView between a top and a bottom divider. The tip string comes
 * from setTipText, or from setVariable with id 80; either sets bit 0x2 and requests a rebind.
 * invalidateAll sets 0x4, and under that bit executeBindings also colours both dividers from
 * Theme.l2 and the text from Theme.t3. The tip text is rewritten whenever either bit is set, but
 * the colours are applied only on a full refresh.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;

public class ItemSimulateResetSpBindingImpl extends ItemSimulateResetSpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final View topDivider;
    @NonNull
    private final TextView textView;
    @NonNull
    private final View bottomDivider;

    public ItemSimulateResetSpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four tagged views come back in binding order: container, top divider, text, then
        // bottom divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSimulateResetSpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.topDivider = (View) bindings[1];
        this.topDivider.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        this.bottomDivider = (View) bindings[3];
        this.bottomDivider.setTag(null);
        setRootTag(root);
        // Setting 0x4 here makes the first pass apply both colours and the current tip text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 80 is rejected with false. A value passed under id 80 is cast to
        // String, so a value of any other type fails that cast.
        if (80 == variableId) {
            setTipText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTipText(@Nullable java.lang.String TipText) {
        this.mTipText = TipText;
        synchronized(this) {
            // 0x2 is the tipText bit, and the lock is the same one executeBindings holds while it
            // reads and clears the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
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
            // mTipText is read after the flags are taken. A value set between the two steps is
            // therefore bound in this pass, and its bit causes one more pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tipText = mTipText;
        int themeLineLevel2 = 0;
        int themeTextLevel3 = 0;

        // A tip change alone (0x2) skips this block and the one below it, so the colours set on
        // the last full refresh remain.
        if ((dirtyFlags & 0x4L) != 0) {
            themeTextLevel3 = Theme.t3;
            themeLineLevel2 = Theme.l2;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Both dividers take the same Theme.l2 colour, which convertColorToDrawable wraps as a
            // drawable.
            ViewBindingAdapter.setBackground(this.topDivider, Converters.convertColorToDrawable(themeLineLevel2));
            BindAdapters.bindTextColor(this.textView, themeTextLevel3);
            ViewBindingAdapter.setBackground(this.bottomDivider, Converters.convertColorToDrawable(themeLineLevel2));
        }
        // 0x6 covers both a new tip (0x2) and a full refresh (0x4); a null tip is passed to
        // setText unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.textView, tipText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): tipText
        flag 2 (0x4L): null
    flag mapping end*/
}
