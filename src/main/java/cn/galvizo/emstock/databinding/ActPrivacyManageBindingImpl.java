/*
 * Binds the privacy management screen's views to theme colors and to a shared text-scale
 * observable. The constructor finds the views through mapBindings, clears their tags and calls
 * invalidateAll, which sets dirty bit 0x4 and requests a rebind. executeBindings then takes and
 * clears the dirty bits, applies colors when bit 0x4 is set and text sizes when bit 0x1 or 0x4 is
 * set. Changes from the registered text-scale observable come back through onFieldChange and set
 * bit 0x1, so only the four text sizes are refreshed. Every read or write of mDirtyFlags is
 * synchronized on this binding.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.ycstock.R;

public class ActPrivacyManageBindingImpl extends ActPrivacyManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four image views have ids but no binding expression, so mapBindings stores them by
        // id at slots 15 to 18 of the 19-entry array; the other slots are filled from the views'
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_more_privacy_info, 15);
        sViewsWithIds.put(R.id.iv_more_privacy_summary, 16);
        sViewsWithIds.put(R.id.iv_more_personal_info_list, 17);
        sViewsWithIds.put(R.id.iv_more_third_info_list, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.view.View topDivider;
    @NonNull
    private final android.widget.TextView summaryText;
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.TextView infoText;
    @NonNull
    private final android.view.View separator;
    @NonNull
    private final android.widget.TextView thirdText;
    @NonNull
    private final android.view.View bottomDivider;

    /**
     * mapBindings walks the inflated hierarchy once and fills a 19-slot array (indices 0 to 18),
     * which the private constructor unpacks by index.
     */
    public ActPrivacyManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActPrivacyManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves the local observable slots used by onFieldChange: 0 for the text
        // scale and 1 for the theme.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
            );
        // Each bound view's tag is cleared after lookup, so the tag mapBindings read does not stay
        // on the view.
        this.rlItemAd.setTag(null);
        this.rlItemLocation.setTag(null);
        this.rlItemPersonal.setTag(null);
        this.rlItemThird.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        this.titleText = (android.widget.TextView) bindings[11];
        this.titleText.setTag(null);
        this.topDivider = (android.view.View) bindings[12];
        this.topDivider.setTag(null);
        this.summaryText = (android.widget.TextView) bindings[14];
        this.summaryText.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[3];
        this.containerLayout.setTag(null);
        this.infoText = (android.widget.TextView) bindings[5];
        this.infoText.setTag(null);
        this.separator = (android.view.View) bindings[6];
        this.separator.setTag(null);
        this.thirdText = (android.widget.TextView) bindings[8];
        this.thirdText.setTag(null);
        this.bottomDivider = (android.view.View) bindings[9];
        this.bottomDivider.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so the first rebind it requests sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing any pending bits; 0x4 alone passes both
                // the 0x4 and the 0x5 checks in executeBindings, so a full rebind redoes colors
                // and text sizes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set; executeBindings zeroes the bits when a pass starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored and true is returned for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local slot (0 text scale, 1 theme); a true result makes the base
        // class schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onTextScaleChanged((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onTextScaleChanged(androidx.databinding.ObservableFloat ObservableTextScale, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Records bit 0x2 for fieldId 0 and reports the change handled; any other field id returns
     * false.
     */
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ObservableTheme, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change that arrives during this pass sets fresh bits
        // for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Defaults for skipped blocks; each apply block below uses the same mask as its compute
        // block, so these zeros are never written to views.
        float textScale = 0f;
        float titleTextSize = 0f;
        float summaryTextSize = 0f;
        float infoTextSize = 0f;
        float thirdTextSize = 0f;
        int textColor = 0;
        int scrollBackground = 0;
        int containerBackground = 0;
        int lineColor = 0;
        int itemBackground = 0;
        int navColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // text sizes follow the shared text scale
            ObservableFloat observableTextScale = ThemeUtil.scaleRate;
            // Registers the static ThemeUtil.scaleRate at local slot 0 so its later changes arrive
            // through onFieldChange; reading the field on each pass picks up a replaced instance.
            updateRegistration(0, observableTextScale);
            // If scaleRate is null, the scale stays 0f and all four text sizes become 0.
            if (observableTextScale != null) {
                textScale = observableTextScale.get();
            }
            // Size is the txt_s7 dimension in pixels times the scale; for example, 42px at scale
            // 1.25 gives 52.5px, which setTextSize applies as a pixel size.
            summaryTextSize = summaryText.getResources().getDimension(R.dimen.txt_s7) * textScale;
            titleTextSize = titleText.getResources().getDimension(R.dimen.txt_s7) * textScale;
            thirdTextSize = thirdText.getResources().getDimension(R.dimen.txt_s7) * textScale;
            infoTextSize = textScale * infoText.getResources().getDimension(R.dimen.txt_s7);
        }
        // Theme values are read from static Theme fields at bind time; line and background values
        // are color ints, while itemBackground is a drawable resource id.
        if ((dirtyFlags & 0x4L) != 0) {
            textColor = Theme.t1;
            scrollBackground = Theme.b2;
            containerBackground = Theme.b1;
            lineColor = Theme.l2;
            itemBackground = Theme.selector_list_item_bg_b2;
            navColor = Theme.nav_1;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            cn.galvizo.bind.BindAdapters.bindTextColor(this.titleText, textColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.topDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(lineColor));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.summaryText, textColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.scrollView, androidx.databinding.adapters.Converters.convertColorToDrawable(scrollBackground));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.containerLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(containerBackground));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.infoText, textColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.separator, androidx.databinding.adapters.Converters.convertColorToDrawable(lineColor));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.thirdText, textColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bottomDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(lineColor));
            this.rlItemAd.setBackgroundResource(itemBackground);
            this.rlItemLocation.setBackgroundResource(itemBackground);
            this.rlItemPersonal.setBackgroundResource(itemBackground);
            this.rlItemThird.setBackgroundResource(itemBackground);
            // The title bar takes the nav color as its background and reuses the line and text
            // colors for its bottom edge and title.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleBar, androidx.databinding.adapters.Converters.convertColorToDrawable(navColor));
            this.titleBar.setTitle_bottom_color(lineColor);
            this.titleBar.setTitle_txt_color(textColor);
        }
        // When only bit 0x1 is set, as after a scale change, this block runs and the color block
        // above is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setTextSize(titleText, titleTextSize);
            TextViewBindingAdapter.setTextSize(summaryText, summaryTextSize);
            TextViewBindingAdapter.setTextSize(infoText, infoTextSize);
            TextViewBindingAdapter.setTextSize(thirdText, thirdTextSize);
        }
    }
	// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
