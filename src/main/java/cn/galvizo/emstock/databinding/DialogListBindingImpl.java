/*
 * Colors a list-style dialog from static Theme values: the dialog and content layouts, four
 * dividers, the title text and the message text. The scroll view is found by id only and gets no
 * binding. invalidateAll sets 0x2, and the following executeBindings applies every background and
 * text color at once; no variables are accepted.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class DialogListBindingImpl extends DialogListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The content scroll view has no binding tag, so mapBindings finds it by id and stores it
        // in slot 9.
        sViewsWithIds.put(R.id.scrollview_content, 9);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View divider1;
    @NonNull
    private final View divider2;
    @NonNull
    private final View divider3;
    @NonNull
    private final View divider4;
    @NonNull
    private final LinearLayout contentLayout;
    // 用于标记页面是否要更新
    private long mDirtyFlags = -1L;

    public DialogListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 8 come from tagged views and 9 from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slots 3, 9, 8 and 2. The root, four dividers and content layout
        // are kept here as private fields.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[3]
                , (ScrollView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
        );
        this.dialogLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider1 = (View) bindings[1];
        this.divider1.setTag(null);
        this.divider2 = (View) bindings[4];
        this.divider2.setTag(null);
        this.divider3 = (View) bindings[5];
        this.divider3.setTag(null);
        this.divider4 = (View) bindings[6];
        this.divider4.setTag(null);
        this.contentLayout = (LinearLayout) bindings[7];
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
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
            // Sets only 0x2, the single bit tested in executeBindings, so the first pass applies
            // every color.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }

    private boolean onThemeChanged(ObservableField<Theme> Theme, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleTextViewBackgroundTheme = 0;
        int dialogLayoutBackgroundTheme = 0;
        int rootLayoutBackgroundTheme = 0;
        int divider3BackgroundTheme = 0;
        int contentLayoutBackgroundTheme = 0;
        int textColorLevel1Theme = 0;
        int titleTextViewTextColorTheme = 0;

        if ((dirtyFlags & 0x2L) != 0) {
            // Theme.b1 feeds both the dialog layout and the content layout locals; the content one
            // also backs the message text.
            dialogLayoutBackgroundTheme = Theme.b1;
            titleTextViewBackgroundTheme = Theme.selector_list_item;
            textColorLevel1Theme = Theme.t1;
            titleTextViewTextColorTheme = Theme.c5;
            // The local named for the root layout holds Theme.b4. It colors dividers 1, 2 and 4,
            // while the root itself gets no background here.
            rootLayoutBackgroundTheme = Theme.b4;
            // Theme.l2 colors only divider 3.
            divider3BackgroundTheme = Theme.l2;
            contentLayoutBackgroundTheme = Theme.b1;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapter.setBackground(this.dialogLayout, Converters.convertColorToDrawable(dialogLayoutBackgroundTheme));
            ViewBindingAdapter.setBackground(this.divider1, Converters.convertColorToDrawable(rootLayoutBackgroundTheme));
            ViewBindingAdapter.setBackground(this.divider2, Converters.convertColorToDrawable(rootLayoutBackgroundTheme));
            ViewBindingAdapter.setBackground(this.divider3, Converters.convertColorToDrawable(divider3BackgroundTheme));
            ViewBindingAdapter.setBackground(this.divider4, Converters.convertColorToDrawable(rootLayoutBackgroundTheme));
            ViewBindingAdapter.setBackground(this.contentLayout, Converters.convertColorToDrawable(contentLayoutBackgroundTheme));
            // The title background is a resource, not a color, so it is resolved through
            // ThemeUtil.getDrawble instead of convertColorToDrawable.
            ViewBindingAdapter.setBackground(this.titleText, ThemeUtil.getDrawble(titleTextViewBackgroundTheme));
            BindAdapters.bindTextColor(this.titleText, titleTextViewTextColorTheme);
            ViewBindingAdapter.setBackground(this.messageText, Converters.convertColorToDrawable(contentLayoutBackgroundTheme));
            // The message text uses Theme.t1, while the title uses Theme.c5.
            BindAdapters.bindTextColor(this.messageText, textColorLevel1Theme);
        }
    }
}
