/*
 * Renders a date header for the roll list: the day in headerTitle, the month name in headerSource
 * and the year in a third text, along with a themed background, divider colour and text colours.
 * Bit 0x2 marks a new headerItem and 0x4 a full refresh. executeBindings takes the flags out under
 * the lock, writes the colours only on a full refresh, and writes the texts whenever either bit is
 * set.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.info.news.roll.NewsRollItem;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;

public class ItemInfoRollHeaderBindingImpl extends ItemInfoRollHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    public ItemInfoRollHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, with no included layouts and no views looked up by id, so every view comes
        // from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemInfoRollHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, for the theme, dispatched in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.headerTitle.setTag(null);
        this.headerSource.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone forces a full refresh, since both masks in executeBindings include it.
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
        // Variable id 121 maps to headerItem; other ids return false and change nothing.
        if (121 == variableId) {
            setHeaderItem((NewsRollItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderItem(@Nullable NewsRollItem HeaderItem) {
        this.headerItem = HeaderItem;
        synchronized(this) {
            // Only the item bit is set before the property notice and rebind request.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChange((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChange(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeObj, int fieldId) {
        // A replaced ObservableField value arrives as field id 0, which sets the theme bit.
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
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerItemYear = null;
        java.lang.String headerItemDay = null;
        java.lang.String headerItemMonthName = null;
        int themeT1 = 0;
        int themeB2 = 0;
        int themeC1 = 0;
        int themeL2 = 0;
        NewsRollItem headerItem = this.headerItem;

        // A new item or a full refresh reads the three date parts; a null item leaves all three
        // null, so the texts are cleared.
        if ((dirtyFlags & 0x6L) != 0) {
                if (headerItem != null) {
                    // read headerItem.day
                    headerItemDay = headerItem.getDay();
                    // read headerItem.monthName
                    headerItemMonthName = headerItem.getMonthName();
                    // read headerItem.year
                    headerItemYear = headerItem.getYear();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            themeT1 = Theme.t1;
            themeB2 = Theme.b2;
            themeC1 = Theme.c1;
            themeL2 = Theme.l2;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Theme.b2 becomes the header background and Theme.l2 the divider colour, each wrapped
            // as a drawable; Theme.t1 colours the year and month and Theme.c1 the day.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(themeB2));
            BindAdapters.bindTextColor(this.mboundView3, themeT1);
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(themeL2));
            BindAdapters.bindTextColor(this.headerTitle, themeC1);
            BindAdapters.bindTextColor(this.headerSource, themeT1);
        }
        // Example: setHeaderItem on a header that is already bound gives 0x2; the 0x4 block is
        // skipped, so the colours stay and only the three texts are written.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, headerItemYear);
            TextViewBindingAdapter.setText(this.headerTitle, headerItemDay);
            TextViewBindingAdapter.setText(this.headerSource, headerItemMonthName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
