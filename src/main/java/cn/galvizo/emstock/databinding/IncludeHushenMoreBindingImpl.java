/*
 * Binds a list header with a "more" row. On a full rebind, theme constants supply background
 * colors, icons, divider colors and text colors. The title string sets the header text and a
 * right-side label that DataUtils derives from it. setTitle sets a dirty bit and requests a
 * rebind. executeBindings takes the bits under the lock and applies each group whose mask matches.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class IncludeHushenMoreBindingImpl extends IncludeHushenMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps this view id to array slot 11, so mapBindings finds the view by id instead of by
        // binding tag; the slot is then passed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_hushen_more_name, 11);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView10;
    @NonNull
    private final View mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public IncludeHushenMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 0 to 10 are found by tag and 11 by the id mapping above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private IncludeHushenMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[11]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        this.ivMore.setTag(null);
        this.ivExpand.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlHeader.setTag(null);
        this.tvEnter.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit replaces the others; both masks in executeBindings, 0x4 and 0x6,
            // include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 128 goes to setTitle; any other id returns false.
        if (128 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        // The bit is set under the lock that executeBindings uses to take the flags, so a title
        // set while bindings run is kept for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeThemeCurrentTheme((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeThemeCurrentTheme(ObservableField<Theme> ThemeCurrentTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Title = mTitle;
        int expandIcon = 0;
        int headerBackground;
        int contentColor;
        int textLevel3;
        int lineColor;
        Drawable moreIcon;
        int enterButtonBackground;
        // Theme resources and colors are read only on a full rebind; a theme change alone (0x1)
        // matches neither mask in this method.
        if ((dirtyFlags & 0x4L) != 0) {
            enterButtonBackground = Theme.img_l2_rt_enter_btn_bg;
            expandIcon = Theme.img_icon_expand;
            headerBackground = Theme.b2;
            contentColor = Theme.c1;
            textLevel3 = Theme.t3;
            lineColor = Theme.l2;
            // The more icon is turned into a Drawable through ThemeUtil, whereas the expand icon
            // below is passed as a resource id.
            moreIcon = ThemeUtil.getDrawble(Theme.img_icon_more);
        } else {
            moreIcon = null;
            enterButtonBackground = 0;
            headerBackground = 0;
            contentColor = 0;
            textLevel3 = 0;
            lineColor = 0;
        }
        // 0x6 covers a title change or a full rebind. For example, setTitle("x") sets 0x2, which
        // recomputes this label and the title text but skips all styling.
        String TitleDataUtilsGetHushenListTitleRightString = (dirtyFlags & 0x6L) != 0 ? DataUtils.getHushenListTitleRight(Title) : null;
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.bindScaledImageDrawable(this.ivMore, moreIcon, null);
            BindingAdapters.bindScaledImageResource(this.ivExpand, expandIcon, null);
            // The same line color fills the RelativeLayout in slot 10 and the View in slot 6; the
            // int color is converted to a Drawable for ViewBindingAdapter.
            ViewBindingAdapter.setBackground(this.mboundView10, Converters.convertColorToDrawable(lineColor));
            ViewBindingAdapter.setBackground(this.mboundView6, Converters.convertColorToDrawable(lineColor));
            BindAdapters.bindTextColor(this.mboundView7, textLevel3);
            BindAdapters.bindTextColor(this.mboundView8, textLevel3);
            BindAdapters.bindTextColor(this.mboundView9, textLevel3);
            ViewBindingAdapter.setBackground(this.rlHeader, Converters.convertColorToDrawable(headerBackground));
            // The theme constant is used here as a drawable resource id.
            this.tvEnter.setBackgroundResource(enterButtonBackground);
            BindAdapters.bindTextColor(this.tvEnter, contentColor);
            BindAdapters.bindTextColor(this.tvTitle, contentColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, TitleDataUtilsGetHushenListTitleRightString);
            TextViewBindingAdapter.setText(this.tvTitle, Title);
        }
    }

    // dirty bits: 0x1 theme, 0x2 title, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
