/*
 * Binds a dialog with a title, a description, a subtitle, a close icon and an arc shape header,
 * all colored from static Theme values. Each setter stores its string, marks its own bit (subtitle
 * 0x2, title 0x4, description 0x8), notifies its property id and schedules a rebind. invalidateAll
 * marks 0x10 for the color pass. executeBindings clears the flags under the lock and sets each
 * text only when its own bit or 0x10 is present.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.widget.ArcRectShape;
import cn.galvizo.bind.BindAdapters;

public class DialogGetLevel2BindingImpl extends DialogGetLevel2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final TextView titleTextView;
    @NonNull
    private final TextView contentTextView;
    @NonNull
    private final TextView subtitleTextView;
    // 用于标记页面是否要更新
    private long mDirtyFlags = -1L;

    public DialogGetLevel2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, all tagged views: root 0, title 1, content 2, arc 3, subtitle 4, close icon
        // 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogGetLevel2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the close icon and arc shape go to the base class; the root and three texts are
        // held privately here.
        super(bindingComponent, root, 1
                , (ImageView) bindings[5]
                , (ArcRectShape) bindings[3]
        );
        this.closeIcon.setTag(null);
        this.arcShape.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTextView = (TextView) bindings[1];
        this.titleTextView.setTag(null);
        this.contentTextView = (TextView) bindings[2];
        this.contentTextView.setTag(null);
        this.subtitleTextView = (TextView) bindings[4];
        this.subtitleTextView.setTag(null);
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
            // 0x10 alone reaches every block below because each mask (0x10, 0x14, 0x18, 0x12)
            // includes it. The first pass therefore sets all colors and all three texts, even
            // while they are still null.
            mDirtyFlags = 0x10L;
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
                // Bit 0x1 is not tested in executeBindings, so a theme change alone updates no
                // view.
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
        boolean variableSet = true;
        // Ids are 7 for subtitle, 161 for title and 101 for description, and unknown ids return
        // false. A non-String value fails the cast.
        if (7 == variableId) {
            setSubtitle((String) variable);
        } else if (161 == variableId) {
            setTitle((String) variable);
        } else if (101 == variableId) {
            setDescription((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSubtitle(@Nullable String subtitle) {
        // A null subtitle is stored as given and handed to setText on the next pass.
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    public void setDescription(@Nullable String description) {
        this.description = description;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are cleared. A setter running in between sets its bit
        // again, so at worst the same text is applied twice.
        String subtitle = this.subtitle;
        String title = this.title;
        String description = this.description;
        int closeIconSrcTheme = 0;
        int arcShapeShapeColorTheme = 0;
        int shapeRoundDialogBgB1Theme = 0;
        int textColorLevel1Theme = 0;
        int textColorLevel1Theme2 = 0;
        int textColorLevel5Theme2 = 0;

        // Two separate locals both hold Theme.t1: one colors the title and the other the content
        // text.
        if ((dirtyFlags & 0x10L) != 0) {
            shapeRoundDialogBgB1Theme = Theme.shape_round_dialog_bg_b1;
            textColorLevel1Theme = Theme.t1;
            arcShapeShapeColorTheme = Theme.c1;
            closeIconSrcTheme = Theme.img_icon_close_dialog;
            textColorLevel5Theme2 = Theme.t5;
            textColorLevel1Theme2 = Theme.t1;
        }
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapters.bindScaledImageResource(this.closeIcon, closeIconSrcTheme, null);
            this.arcShape.setShapeColor(arcShapeShapeColorTheme);
            this.rootLayout.setBackgroundResource(shapeRoundDialogBgB1Theme);
            BindAdapters.bindTextColor(this.titleTextView, textColorLevel1Theme);
            BindAdapters.bindTextColor(this.contentTextView, textColorLevel1Theme2);
            BindAdapters.bindTextColor(this.subtitleTextView, textColorLevel5Theme2);
        }
        // Example: after only setTitle the flags are 0x4, so 0x14 matches while 0x18 and 0x12 do
        // not, and only the title text is reset.
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.titleTextView, title);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.contentTextView, description);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleTextView, subtitle);
        }
    }
}
