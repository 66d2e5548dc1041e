/*
 * Binds a section header row: a title string, plus fixed theme colors for the background, three
 * separator lines and the title text. setTitle marks bit 0x2 and invalidateAll sets 0x4.
 * executeBindings copies and clears the bits, then applies the colors only on a full refresh and
 * the title on either bit.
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

public class ItemInfoTopicSubjectHeaderBindingImpl extends ItemInfoTopicSubjectHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final View topLine;
    @NonNull
    private final View middleLine;
    @NonNull
    private final View bottomLine;

    // bit flags of the bindings that still have to be executed
    private long dirtyFlags = -1L;


    public ItemInfoTopicSubjectHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // All five views are kept in this class, and the base class receives none.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ItemInfoTopicSubjectHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field, the theme field handled as id 0 in onFieldChange.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topLine = (View) bindings[1];
        this.topLine.setTag(null);
        this.middleLine = (View) bindings[2];
        this.middleLine.setTag(null);
        this.bottomLine = (View) bindings[3];
        this.bottomLine.setTag(null);
        this.titleView = (TextView) bindings[4];
        this.titleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only a full refresh (0x4) applies the theme colors. It also rebinds the title, since
            // 0x4 lies inside the title mask 0x6.
            dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 161 is accepted, and a non-String value fails the cast.
        if (161 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            // A title change updates only the text of the title view.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }

    private boolean onThemeChanged(ObservableField<Theme> observableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Property id 0 is a whole-field change, and other ids are ignored.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps any bits set during the
            // update for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String title = this.title;
        int themeBackgroundLevel1 = 0;
        int themeBackgroundLevel2 = 0;
        int themeContentLevel1 = 0;
        int themeLineLevel2 = 0;

        // The colors come from static Theme values, read once per full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            themeBackgroundLevel1 = Theme.b1;
            themeBackgroundLevel2 = Theme.b2;
            themeContentLevel1 = Theme.c1;
            themeLineLevel2 = Theme.l2;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // The top and bottom lines use the line color l2, while the middle line uses the
            // second background color b2.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(themeBackgroundLevel1));
            ViewBindingAdapter.setBackground(this.topLine, Converters.convertColorToDrawable(themeLineLevel2));
            ViewBindingAdapter.setBackground(this.middleLine, Converters.convertColorToDrawable(themeBackgroundLevel2));
            ViewBindingAdapter.setBackground(this.bottomLine, Converters.convertColorToDrawable(themeLineLevel2));
            BindAdapters.bindTextColor(this.titleView, themeContentLevel1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null title is passed through unchanged.
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
