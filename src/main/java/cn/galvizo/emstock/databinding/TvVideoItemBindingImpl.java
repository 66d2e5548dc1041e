/*
 * Binds one list row to a Guandian item and to the shared theme colors, and forwards row clicks to
 * a listener. Setters and theme-change callbacks only record bits in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits and updates only the views whose
 * inputs changed. Cover, avatar, texts, the lock icon and visibility come from the item's
 * authorInfo and dianJinInfo, while text and divider colors come from Theme.themeValues. Clicks on
 * the root layout or the mask view read the current listener, guandian and position at click time,
 * so those two setters never touch the views.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.main.pojo.GuanDianInfo;
import cn.galvizo.acg.act.main.pojo.Guandian;
import cn.galvizo.acg.act.main.pojo.Manager;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.Auth;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.ycstock.R;

import java.util.HashMap;

/**
 * Implements ClickCallback so the two ClickHandler instances built in the constructor can call
 * back into _internalCallbackOnClick with their own ids.
 */
public class TvVideoItemBindingImpl extends TvVideoItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final View divider;
    @NonNull
    private final ImageView vipIcon;
    @Nullable
    private final View.OnClickListener clickListener2;
    @Nullable
    private final View.OnClickListener clickListener1;

    public TvVideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of view slots; with no includes and no id map, mapBindings finds each
        // view through its binding tag, which the private constructor then clears with
        // setTag(null).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TvVideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding can register, matching the single
        // local field id 0 (the theme map) handled in onFieldChange.
        super(bindingComponent, root, 1
            , (cn.galvizo.widget.RoundRectImageView) bindings[3]
            , (cn.galvizo.widget.RoundRectImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            );
        this.coverImageView.setTag(null);
        this.avatarView.setTag(null);
        this.statusIconView.setTag(null);
        this.authorNameView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.divider = (android.view.View) bindings[12];
        this.divider.setTag(null);
        this.vipIcon = (android.widget.ImageView) bindings[4];
        this.vipIcon.setTag(null);
        this.titleView.setTag(null);
        this.topTextView.setTag(null);
        this.badgeView.setTag(null);
        this.statusTextView.setTag(null);
        this.dividerView.setTag(null);
        this.maskView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener2 = new ClickHandler(this, 2);
        clickListener1 = new ClickHandler(this, 1);
        // Marks the first bind so executeBindings applies the one-time setup and every data-driven
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 rather than OR-ing it, and 0x10 matches both the item mask 0x12 and
                // the theme mask 0x11, so a full refresh covers everything.
                mDirtyFlags = 0x10L;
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
        if (80 == variableId) {
            setGuandian((cn.galvizo.acg.act.main.pojo.Guandian) variable);
        }
        else if (113 == variableId) {
            setListener((cn.galvizo.bind.BindDataProvider) variable);
        }
        else if (111 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2, which the 0x12 mask in executeBindings picks up to reread every item-derived
     * value.
     */
    public void setGuandian(@Nullable cn.galvizo.acg.act.main.pojo.Guandian Guandian) {
        this.guandian = Guandian;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    /**
     * 0x4 matches no mask in executeBindings, so a new listener rebinds nothing and is only read
     * when a click arrives.
     */
    public void setListener(@Nullable cn.galvizo.bind.BindDataProvider Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    /**
     * 0x8 also matches no mask; the position is only passed along to the listener on click.
     */
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> Theme, int fieldId) {
        // Field id 0 is the whole-object change id; other property ids return false so no rebind
        // is requested for them.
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
            // Copying and clearing under the lock means a setter that fires during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Guandian guandian = this.guandian;
        Manager guandianAuthorInfo = null;
        GuanDianInfo guandianDianJinInfo = null;
        String guandianTime = null;
        String guandianAuthorInfoName = null;
        String guandianAuthorInfoHeadPic = null;
        boolean guandianDianJinInfoIsFree = false;
        String guandianDianJinInfoCoverImageUrl = null;
        int guandianDianJinInfoType = 0;
        String guandianDianJinInfoTitle = null;
        String guandianDianJinInfoDurationD = null;
        boolean guandianDianJinInfoTypeIsOne = false;
        int themeValuesL2 = 0;
        int themeValuesT1 = 0;
        int themeValuesT3 = 0;
        int themeValuesT5 = 0;
        Drawable goldLockDrawable = null;
        boolean typeIsOneOrTwo = false;

        // For example, after setGuandian the flags are 0x2, and 0x2 & 0x12 is 0x2, so this block
        // runs; after a theme change only (0x1) it is skipped.
        if ((dirtyFlags & 0x12L) != 0) {
            // A null guandian leaves every derived value at null, false or 0, so the row shows
            // empty text, hidden icons and the default images.
            if (guandian != null) {
                // read guandian.authorInfo
                guandianAuthorInfo = guandian.getAuthorInfo();
                // read guandian.dianJinInfo
                guandianDianJinInfo = guandian.getDianJinInfo();
                // read guandian.time
                guandianTime = guandian.getTime();
            }
            if (guandianAuthorInfo != null) {
                // read guandian.authorInfo.name
                guandianAuthorInfoName = guandianAuthorInfo.getName();
                // read guandian.authorInfo.headPic
                guandianAuthorInfoHeadPic = guandianAuthorInfo.getHeadPic();
            }
            if (guandianDianJinInfo != null) {
                // read guandian.dianJinInfo.isFree
                guandianDianJinInfoIsFree = guandianDianJinInfo.isFree();
                // read guandian.dianJinInfo.coverImageUrl
                guandianDianJinInfoCoverImageUrl = guandianDianJinInfo.getCoverImageUrl();
                // read guandian.dianJinInfo.type
                guandianDianJinInfoType = guandianDianJinInfo.getType();
                // read guandian.dianJinInfo.title
                guandianDianJinInfoTitle = guandianDianJinInfo.getTitle();
                // read guandian.dianJinInfo.durationD
                guandianDianJinInfoDurationD = guandianDianJinInfo.getDurationD();
            }
            // These branch bits record which side of isFree and type == 1 was taken, so later
            // blocks can test them without recomputing.
            if (guandianDianJinInfoIsFree) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
            // read guandian.dianJinInfo.type == 1
            guandianDianJinInfoTypeIsOne = guandianDianJinInfoType == 1;
            if (guandianDianJinInfoTypeIsOne) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }

        // Runs for a theme change (0x1) or the first bind (0x10).
        if ((dirtyFlags & 0x11L) != 0) {
            // read Theme.themeValues
            ObservableField<HashMap<String, Integer>> themeValues = Theme.themeValues;
            // Re-registers local field 0 on every pass so that onChangeTheme keeps receiving
            // changes from whichever ObservableField Theme.themeValues currently holds.
            updateRegistration(0, themeValues);
            HashMap<String, Integer> themeValuesMap = null;
            if (themeValues != null) {
                themeValuesMap = themeValues.get();
            }
            Integer themeValuesL2Value = null;
            Integer themeValuesT1Value = null;
            Integer themeValuesT3Value = null;
            Integer themeValuesT5Value = null;
            if (themeValuesMap != null) {
                themeValuesL2Value = themeValuesMap.get("l2");
                themeValuesT1Value = themeValuesMap.get("t1");
                themeValuesT3Value = themeValuesMap.get("t3");
                themeValuesT5Value = themeValuesMap.get("t5");
            }
            // safeUnbox turns a missing key into 0, so a map without "l2" gives a color value of
            // 0.
            themeValuesL2 = ViewDataBinding.safeUnbox(themeValuesL2Value);
            themeValuesT1 = ViewDataBinding.safeUnbox(themeValuesT1Value);
            themeValuesT3 = ViewDataBinding.safeUnbox(themeValuesT3Value);
            themeValuesT5 = ViewDataBinding.safeUnbox(themeValuesT5Value);
        }

        // read guandian.dianJinInfo.type == 2, only needed when type != 1
        boolean guandianDianJinInfoTypeIsTwo = (dirtyFlags & 0x80L) != 0 && guandianDianJinInfoType == 2;

        // Only non-free items (bit 0x200) query Auth; a null dianJinInfo is treated as not free,
        // so checkPermission is then called with a null product id.
        if ((dirtyFlags & 0x200L) != 0) {
            // read Auth.checkPermission(guandian.dianJinInfo.productId)
            boolean checkPermission = Auth.checkPermission(guandianDianJinInfo != null ? guandianDianJinInfo.getProductId() : null);
            if (checkPermission) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
            // Example: a paid item whose product passes checkPermission gets ic_gold_unlock, one
            // that fails gets ic_gold_lock.
            goldLockDrawable = AppCompatResources.getDrawable(authorNameView.getContext(),
                    checkPermission ? R.drawable.ic_gold_unlock : R.drawable.ic_gold_lock);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // Example: type 2 with bit 0x80 set gives typeIsTwo true, so typeIsOneOrTwo is true
            // and the status icon, top text and divider view are shown.
            typeIsOneOrTwo = guandianDianJinInfoTypeIsOne ? true : guandianDianJinInfoTypeIsTwo;
            // free content shows no lock icon
            if (guandianDianJinInfoIsFree) {
                // A free item drops whatever drawable the permission block picked, so no lock or
                // unlock icon appears.
                goldLockDrawable = null;
            }
        }
        else {
            // Outside item refreshes the drawable stays null, but it is only applied inside the
            // 0x12 block, so this null never reaches the view.
            goldLockDrawable = null;
        }

        // Bit 0x10 is set only by invalidateAll, so corner radii, the root and mask click
        // listeners and the divider background are applied once rather than on every item change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.coverImageView.setRadius(this.coverImageView.getResources().getDimension(R.dimen.px10));
            this.avatarView.setRadius(this.avatarView.getResources().getDimension(R.dimen.px35));
            contentLayout.setOnClickListener(clickListener1);
            // Apart from the formatColor result and the px18 dimension, every argument is a zero
            // or null literal.
            Drawables.setViewBackground(this.dividerView, 0, ColorUtils.formatColor(50, -16777216), 0, 0.0F, 0, 0.0F, 0.0F, 0.0F,
                    this.dividerView.getResources().getDimension(R.dimen.px18), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, 0);
            maskView.setOnClickListener(clickListener2);
        }

        // Image loads fall back to img_load_default_l when a URL is null; the author name goes
        // into titleView, the item time into badgeView and the item title into statusTextView.
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.bindRoundImageUrlWithDefault(this.coverImageView, guandianDianJinInfoCoverImageUrl,
                    AppCompatResources.getDrawable(this.coverImageView.getContext(), R.drawable.img_load_default_l));
            BindingAdapters.bindRoundImageUrlWithDefault(this.avatarView, guandianAuthorInfoHeadPic,
                    AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.img_load_default_l));
            BindingAdapters.bindGoneUnless(this.statusIconView, typeIsOneOrTwo);
            BindingAdapters.bindScaledImageDrawable(this.authorNameView, goldLockDrawable, null);
            // vipIcon is shown only for type 1, while statusIconView, topTextView and dividerView
            // use the broader type 1 or 2 test.
            BindingAdapters.bindGoneUnless(this.vipIcon, guandianDianJinInfoTypeIsOne);
            TextViewBindingAdapter.setText(this.titleView, guandianAuthorInfoName);
            BindingAdapters.bindGoneUnless(this.topTextView, typeIsOneOrTwo);
            TextViewBindingAdapter.setText(this.topTextView, guandianDianJinInfoDurationD);
            TextViewBindingAdapter.setText(this.badgeView, guandianTime);
            TextViewBindingAdapter.setText(this.statusTextView, guandianDianJinInfoTitle);
            BindingAdapters.bindGoneUnless(this.dividerView, typeIsOneOrTwo);
        }

        // The theme colors are applied in their own block, so changing only the theme recolors
        // text and the divider without reloading images.
        if ((dirtyFlags & 0x11L) != 0) {
            divider.setBackgroundColor(themeValuesL2);
            BindAdapters.bindTextColor(this.titleView, themeValuesT1);
            topTextView.setTextColor(themeValuesT5);
            badgeView.setTextColor(themeValuesT3);
            statusTextView.setTextColor(themeValuesT1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                cn.galvizo.bind.BindDataProvider listener = this.listener;
                cn.galvizo.acg.act.main.pojo.Guandian guandian = this.guandian;
                boolean androidxDatabindingViewDataBindingSafeUnbox = false;
                int position = this.position;

                // listener != null
                androidxDatabindingViewDataBindingSafeUnbox = (listener) != (null);
                if (androidxDatabindingViewDataBindingSafeUnbox) {
                    listener.onEvent(callbackArg_0, guandian, position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cn.galvizo.bind.BindDataProvider listener = this.listener;
                cn.galvizo.acg.act.main.pojo.Guandian guandian = this.guandian;
                boolean androidxDatabindingViewDataBindingSafeUnbox = false;
                int position = this.position;

                // listener != null
                androidxDatabindingViewDataBindingSafeUnbox = (listener) != (null);
                if (androidxDatabindingViewDataBindingSafeUnbox) {
                    listener.onEvent(callbackArg_0, guandian, position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Theme.themeValues
        flag 1 (0x2L): guandian
        flag 2 (0x4L): listener
        flag 3 (0x8L): position
        flag 4 (0x10L): null
        flag 5 (0x20L): checkPermission(productId) false
        flag 6 (0x40L): checkPermission(productId) true
        flag 7 (0x80L): guandian.dianJinInfo.type != 1
        flag 8 (0x100L): guandian.dianJinInfo.type == 1
        flag 9 (0x200L): guandian.dianJinInfo.isFree false
        flag 10 (0x400L): guandian.dianJinInfo.isFree true
    */
}
