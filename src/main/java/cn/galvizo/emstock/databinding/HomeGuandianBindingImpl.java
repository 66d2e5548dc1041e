/*
 * Binds one row of a home feed list to its views: a HomeItem wrapping a Guandian supplies titles,
 * counts, images and author fields, and the shared Theme.themeValues map supplies colours. Setters
 * and the theme observer each set a bit in mDirtyFlags and schedule a rebind. executeBindings
 * later takes a snapshot of the bits and refreshes only the view groups they cover. A full rebind
 * (0x10) also sets corner radii, the divider background and the row click listener. Clicks return
 * through ClickHandler into _internalCallbackOnClick, which passes the current item and position
 * to the listener.
 */
package cn.galvizo.emstock.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import cn.galvizo.acg.act.main.pojo.HomeItem;
import cn.galvizo.acg.act.main.pojo.Manager;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.Auth;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.widget.RoundRectImageView;
import cn.galvizo.ycstock.R;

import java.util.HashMap;

/**
 * Implements ClickHandler.ClickCallback so that the one ClickHandler created in the constructor
 * can call back into this binding with source id 1.
 */
public class HomeGuandianBindingImpl extends HomeGuandianBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no binding expressions. Their ids map to slots 15 and 16 of the
        // 17-slot array that mapBindings fills, and the constructor then casts those slots into
        // the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvViewCountL, 15);
        sViewsWithIds.put(R.id.ivDuration, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View backgroundView;
    @NonNull
    private final ImageView typeIconView;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;
    /* dirty flags:
        0x1L: theme values
        0x2L: item
        0x4L: listener
        0x8L: position
        0x10L: full rebind
        0x20L / 0x40L: dianJinInfo.free is false / true
        0x80L / 0x100L: product permission missing / granted
    */
    private long mDirtyFlags = -1L;

    public HomeGuandianBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns 17 entries, indexed by the slot numbers
        // used below; the private constructor consumes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HomeGuandianBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: only Theme.themeValues, registered as
        // field 0 in executeBindings. Slot 0 (root layout), slot 14 (background) and slot 7 (type
        // icon) are kept as private fields here instead of being passed up.
        super(bindingComponent, root, 1
            , (RoundRectImageView) bindings[6]
            , (ImageView) bindings[16]
            , (RoundRectImageView) bindings[1]
            , (ImageView) bindings[5]
            , (RoundRectImageView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (ImageView) bindings[15]
            , (View) bindings[12]
            );
        // Each bound view has its tag cleared once mapBindings has used the tag to find it.
        this.avatarView.setTag(null);
        this.coverView.setTag(null);
        this.tagIconView.setTag(null);
        this.thumbView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundView = (View) bindings[14];
        this.backgroundView.setTag(null);
        this.typeIconView = (ImageView) bindings[7];
        this.typeIconView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.timeView.setTag(null);
        this.sourceView.setTag(null);
        this.countView.setTag(null);
        this.stockNameView.setTag(null);
        this.priceView.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Marks everything dirty so the first executeBindings fills all views, not only those
        // touched by later setters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: each binding group tests its own bit together with 0x10, so
                // 0x10 alone triggers all of them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including a theme change that has not been bound
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. A variable of the
        // wrong type fails the cast, and a null position fails when it is unboxed to int.
        if (80 == variableId) {
            setItem((HomeItem<Guandian>) variable);
        }
        else if (113 == variableId) {
            setListener((BindDataProvider) variable);
        }
        else if (111 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            // A false result tells the caller that this layout has no variable with that id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the Theme.themeValues registration made in executeBindings; returning
        // true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((ObservableField<HashMap<String, Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(ObservableField<HashMap<String, Integer>> Theme_themeValues, int fieldId) {
        // Only fieldId 0, a change to the field's value as a whole, marks the theme bit; other
        // field ids are ignored and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the item before setting the flag, so the rebind scheduled at the end reads the new
     * item. The three setters differ only in their field, dirty bit and property id.
     */
    public void setItem(@Nullable HomeItem<Guandian> Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public void setListener(@Nullable BindDataProvider Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs while views are
        // being bound therefore sets a fresh bit and causes another pass, and its change is not
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeItem<Guandian> item = mItem;
        int t3GetColorInt = 0;
        GuanDianInfo itemDataDianJinInfo = null;
        boolean dataDianJinInfoFree = false;
        String acgManagerName = null;
        String acgManagerHeadPic = null;
        String acgManagerDescription = null;
        String stringValueOfDataDianJinInfoCommentsCount = null;
        String stringValueOfDataDianJinInfoViewsCount = null;
        boolean dianJinInfoTypeEq1 = false;
        String dataDianJinInfoCoverImageUrl = null;
        String dataDianJinInfoDurationD = null;
        String dataDianJinInfoTitle = null;
        String dataDianJinInfoPublishTimeDesc = null;
        ObservableField<HashMap<String, Integer>> Theme_themeValues = null;
        int l2GetColorInt = 0;
        int t1GetColorInt = 0;
        int t5GetColorInt = 0;
        Drawable lockIconDrawable = null;

        // 0x12 means item (0x2) or full rebind (0x10). Every reference along item.data.dianJinInfo
        // and item.data.authorInfo is null-checked, so a missing level leaves strings null and
        // counts 0. For example, with a null item both count texts become "0".
        if ((dirtyFlags & 0x12L) != 0) {
                Guandian itemData = null;
                Manager acgManagerAuthorInfo = null;
                int dataDianJinInfoCommentsCount = 0;
                int dataDianJinInfoViewsCount = 0;
                int dataDianJinInfoType = 0;

                if (item != null) {
                    // read item.data
                    itemData = item.getData();
                }

                if (itemData != null) {
                    // read item.data.dianJinInfo
                    itemDataDianJinInfo = itemData.getDianJinInfo();
                    // read item.data.authorInfo
                    acgManagerAuthorInfo = itemData.getAuthorInfo();
                }

                if (itemDataDianJinInfo != null) {
                    // read item.data.dianJinInfo.commentsCount
                    dataDianJinInfoCommentsCount = itemDataDianJinInfo.getCommentsCount();
                    // read item.data.dianJinInfo.free
                    dataDianJinInfoFree = itemDataDianJinInfo.isFree();
                    // read item.data.dianJinInfo.coverImageUrl
                    dataDianJinInfoCoverImageUrl = itemDataDianJinInfo.getCoverImageUrl();
                    // read item.data.dianJinInfo.viewsCount
                    dataDianJinInfoViewsCount = itemDataDianJinInfo.getViewsCount();
                    // read item.data.dianJinInfo.durationD
                    dataDianJinInfoDurationD = itemDataDianJinInfo.getDurationD();
                    // read item.data.dianJinInfo.type
                    dataDianJinInfoType = itemDataDianJinInfo.getType();
                    // read item.data.dianJinInfo.title
                    dataDianJinInfoTitle = itemDataDianJinInfo.getTitle();
                    // read item.data.dianJinInfo.publishTimeDesc
                    dataDianJinInfoPublishTimeDesc = itemDataDianJinInfo.getPublishTimeDesc();
                }
            // Adds one of two derived bits that exist only in this local copy: free content adds
            // 0x40 and paid content adds 0x20. Only 0x20 enables the lock-icon lookup below.
            if((dirtyFlags & 0x12L) != 0) {
                if(dataDianJinInfoFree) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                if (acgManagerAuthorInfo != null) {
                    // read item.data.authorInfo.name
                    acgManagerName = acgManagerAuthorInfo.getName();
                    // read item.data.authorInfo.desc
                    acgManagerDescription = acgManagerAuthorInfo.getDesc();
                    // read item.data.authorInfo.headPic
                    acgManagerHeadPic = acgManagerAuthorInfo.getHeadPic();
                }

                stringValueOfDataDianJinInfoCommentsCount = String.valueOf(dataDianJinInfoCommentsCount);
                stringValueOfDataDianJinInfoViewsCount = String.valueOf(dataDianJinInfoViewsCount);
                // read item.data.dianJinInfo.type == 1
                dianJinInfoTypeEq1 = dataDianJinInfoType == 1;
        }

        // 0x11 means theme (0x1) or full rebind.
        if ((dirtyFlags & 0x11L) != 0) {
                HashMap<String, Integer> themeValuesMap = null;
                Integer l2ColorInt = null;
                Integer t1ColorInt = null;
                Integer t3ColorInt = null;
                Integer t5ColorInt = null;

                // read Theme.themeValues
                Theme_themeValues = Theme.themeValues;
                // Registers again as local field 0 on every theme pass, so later changes to
                // Theme.themeValues reach onFieldChange.
                updateRegistration(0, Theme_themeValues);

                if (Theme_themeValues != null) {
                    themeValuesMap = Theme_themeValues.get();
                }

                if (themeValuesMap != null) {
                    l2ColorInt = themeValuesMap.get("l2");
                    t1ColorInt = themeValuesMap.get("t1");
                    t3ColorInt = themeValuesMap.get("t3");
                    t5ColorInt = themeValuesMap.get("t5");
                }

                // safeUnbox turns a missing key into 0, so a map without "t5" gives timeView the
                // colour 0.
                l2GetColorInt = ViewDataBinding.safeUnbox(l2ColorInt);
                t1GetColorInt = ViewDataBinding.safeUnbox(t1ColorInt);
                t3GetColorInt = ViewDataBinding.safeUnbox(t3ColorInt);
                t5GetColorInt = ViewDataBinding.safeUnbox(t5ColorInt);
        }
        // lock icon only for paid content
        if ((dirtyFlags & 0x20L) != 0) {
                // Runs only for paid content. Auth.checkPermission receives the product id, or
                // null when the info object is missing. For example, paid and permitted selects
                // ic_gold_unlock, while paid and not permitted selects ic_gold_lock.
                boolean hasPermission = Auth.checkPermission(itemDataDianJinInfo != null ? itemDataDianJinInfo.getProductId() : null);
            if((dirtyFlags & 0x20L) != 0) {
                if(hasPermission) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                Context context;
                int lockIconRes;
                if (hasPermission) {
                    context = this.tagIconView.getContext();
                    lockIconRes = R.drawable.ic_gold_unlock;
                }
                else {
                    context = this.tagIconView.getContext();
                    lockIconRes = R.drawable.ic_gold_lock;
                }
                lockIconDrawable = AppCompatResources.getDrawable(context, lockIconRes);
        }
        // Clears the drawable for free content and whenever the item is not being rebound. In the
        // second case the value is not applied anyway, because tagIconView is set only inside the
        // 0x12 block.
        if ((dirtyFlags & 0x12L) == 0 || dataDianJinInfoFree) {
                lockIconDrawable = null;
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // Work that depends on no variable runs only on a full rebind: corner radii from
            // dimension resources, the row click listener, and a divider background built from a
            // formatColor value and a px18 dimension.
            this.avatarView.setRadius(this.avatarView.getResources().getDimension(R.dimen.px10));
            this.coverView.setRadius(this.coverView.getResources().getDimension(R.dimen.px48));
            this.thumbView.setRadius(this.thumbView.getResources().getDimension(R.dimen.px10));
            this.rootLayout.setOnClickListener(clickListener);
            Drawables.setViewBackground(this.dividerView, 0, ColorUtils.formatColor(50, -16777216), 0, 0.0F, 0, 0.0F, 0.0F, 0.0F,
                    this.dividerView.getResources().getDimension(R.dimen.px18), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null, null, 0,
                    null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null, null, 0,
                    null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null, null, 0,
                    null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null, null, 0,
                    null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null, null, 0,
                    null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null, null, 0,
                    null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null, null, 0,
                    null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                    // avatarView loads the content cover URL and coverView loads the author head
                    // picture; each call is given its own default drawable.
                    BindingAdapters.bindRoundImageUrlWithDefault(this.avatarView, dataDianJinInfoCoverImageUrl, AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.ic_dj_big_default));
                    BindingAdapters.bindRoundImageUrlWithDefault(this.coverView, acgManagerHeadPic, AppCompatResources.getDrawable(this.coverView.getContext(), R.drawable.img_load_default_l));
                    // tagIconView receives the lock drawable only for paid content; otherwise null
                    // is passed.
                    BindingAdapters.bindScaledImageDrawable(this.tagIconView, lockIconDrawable, null);
                    BindingAdapters.bindGoneUnless(this.typeIconView, dianJinInfoTypeEq1);
                    // Text targets as bound here: comments count to titleView, duration to
                    // timeView, publish time to countView, title to stockNameView and views count
                    // to priceView.
                    TextViewBindingAdapter.setText(this.titleView, stringValueOfDataDianJinInfoCommentsCount);
                    TextViewBindingAdapter.setText(this.subtitleView, acgManagerDescription);
                    TextViewBindingAdapter.setText(this.timeView, dataDianJinInfoDurationD);
                    TextViewBindingAdapter.setText(this.sourceView, acgManagerName);
                    TextViewBindingAdapter.setText(this.countView, dataDianJinInfoPublishTimeDesc);
                    TextViewBindingAdapter.setText(this.stockNameView, dataDianJinInfoTitle);
                    TextViewBindingAdapter.setText(this.priceView, stringValueOfDataDianJinInfoViewsCount);
        }
        if ((dirtyFlags & 0x11L) != 0) {

                    // The background uses key l2 and the text colours use keys t1, t3 and t5, all
                    // read from the same theme snapshot taken above.
                    this.backgroundView.setBackgroundColor(l2GetColorInt);
                    this.titleView.setTextColor(t3GetColorInt);
                    this.subtitleView.setTextColor(t3GetColorInt);
                    this.timeView.setTextColor(t5GetColorInt);
                    this.sourceView.setTextColor(t1GetColorInt);
                    this.countView.setTextColor(t3GetColorInt);
                    this.stockNameView.setTextColor(t1GetColorInt);
                    this.priceView.setTextColor(t3GetColorInt);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // item
        HomeItem<Guandian> item = mItem;
        // position
        int position = mPosition;
        // listener
        BindDataProvider listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        // A click is dropped when no listener has been set.
        if (listenerJavaLangObjectNull) {
            listener.onEvent(callbackArg_0, item, position);
        }
    }
}
