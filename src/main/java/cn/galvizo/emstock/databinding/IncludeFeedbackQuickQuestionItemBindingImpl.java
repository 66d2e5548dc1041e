/*
 * Binds a feedback quick-question item: a row layout tagged with its position over a themed
 * background, an icon shown as a background drawable, and title and subtitle texts in two theme
 * colours. Each setter owns one dirty bit (subtitle 0x2, title 0x4, icon 0x8, position 0x10), and
 * bit 0x20 marks a full refresh. executeBindings snapshots and clears the bits, then updates only
 * the views whose own bit or the full-refresh bit is set.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;

public class IncludeFeedbackQuickQuestionItemBindingImpl extends IncludeFeedbackQuickQuestionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconImage;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView subtitleText;

    public IncludeFeedbackQuickQuestionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, icon 1, title 2 and subtitle 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeFeedbackQuickQuestionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[3];
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit 0x20, which every mask in executeBindings includes.
                mDirtyFlags = 0x20L;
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
        // Ids 173, 161, 149 and 46 route to position, title, subtitle and icon; any other id
        // returns false. The Integer for 173 is unboxed into setPosition(int).
        if (173 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (161 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (149 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position bit 0x10 is picked up by mask 0x30 in executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // fieldId 0 means the whole Theme observable changed; the method records bit 0x1 and
        // returns true so a rebind is requested.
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
        // Snapshotting and clearing under the lock keeps bits that setters add during the pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = this.mSubtitle;
        java.lang.String title = this.mTitle;
        android.graphics.drawable.Drawable icon = this.mIcon;
        int position = this.mPosition;
        int drawableSelectorListItemBgBorderl2b1 = 0;
        int themeTextLevel1 = 0;
        int themeTextLevel3 = 0;

        // Theme values are read only on full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            // read Theme.selector_list_item_bg_borderl2_b1
            drawableSelectorListItemBgBorderl2b1 = Theme.selector_list_item_bg_borderl2_b1;
            // read Theme.t1
            themeTextLevel1 = Theme.t1;
            // read Theme.t3
            themeTextLevel3 = Theme.t3;
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The theme supplies a drawable resource id, which is applied with
            // setBackgroundResource.
            this.rootLayout.setBackgroundResource(drawableSelectorListItemBgBorderl2b1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.titleText, themeTextLevel1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.subtitleText, themeTextLevel3);
        }
        // Mask 0x30 is position 0x10 or refresh 0x20. The int is autoboxed into the root's tag,
        // replacing the null tag set in the constructor; for example, setPosition(3) makes
        // rootLayout.getTag() return Integer 3 after the next bind.
        if ((dirtyFlags & 0x30L) != 0) {

            this.rootLayout.setTag(position);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The icon is applied as the view's background, not its image source, and a null icon
            // clears that background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.iconImage, icon);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Mask 0x24 is the title bit 0x4 or refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Mask 0x22 is the subtitle bit 0x2 or refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }
    /**
     * Replaced by invalidateAll in the constructor before the first bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): title
        flag 3 (0x8L): icon
        flag 4 (0x10L): position
        flag 5 (0x20L): null
    flag mapping end*/
}
