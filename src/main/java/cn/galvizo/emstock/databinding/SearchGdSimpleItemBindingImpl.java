/*
 * Binds one search-result row to a Guandian value: the author's search description, the time, and
 * the title and cover image of its attached info. It also shows a lock or unlock icon for paid
 * items and feeds a type flag to one view. Setters store a variable, set its bit in mDirtyFlags
 * and request a rebind, while theme changes reach onFieldChange and set bit 0x1. executeBindings
 * copies and clears the bits under the lock and refreshes only the views whose bits are set, with
 * 0x10 forcing every group. Clicks on the root go through mCallback1 to _internalCallbackOnClick,
 * which hands the view, guandian and position to the listener.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.pojo.GuanDianInfo;
import cn.galvizo.acg.act.main.pojo.Guandian;
import cn.galvizo.acg.act.main.pojo.Manager;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.Auth;
import cn.galvizo.emstock.binding.click.ClickHandler;

import java.util.HashMap;

public class SearchGdSimpleItemBindingImpl extends SearchGdSimpleItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView7;
    /**
     * Built once in the constructor with id 1 and attached to the root on the first full pass; it
     * calls back into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): guandian
        flag 2 (0x4L): position
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
        flag 5 (0x20L): checkPermission false
        flag 6 (0x40L): checkPermission true
        flag 7 (0x80L): dianJinInfo not free
        flag 8 (0x100L): dianJinInfo free
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public SearchGdSimpleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 8 tagged views into the array that the private
        // constructor reads by index; no included layouts or id-only views are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SearchGdSimpleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only the theme map, registered as field
        // 0, uses it.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
        );
        // Each view's tag is cleared once it has been mapped, and setRootTag then links the root
        // view to this binding.
        this.image.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first full pass has a listener to attach.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone is enough, because every mask tested in
            // executeBindings (0x11, 0x12, 0x10) includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the position and listener bits that
            // executeBindings never reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout has no such variable; a
        // position must arrive as a non-null Integer because it is unboxed into setPosition's int.
        if (80 == variableId) {
            setGuandian((cn.galvizo.acg.act.main.pojo.Guandian) variable);
        } else if (111 == variableId) {
            setPosition((Integer) variable);
        } else if (113 == variableId) {
            setListener((cn.galvizo.bind.BindDataProvider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGuandian(@Nullable cn.galvizo.acg.act.main.pojo.Guandian Guandian) {
        this.mGuandian = Guandian;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    /**
     * Bit 0x4 here and 0x8 in setListener change no view; the new values are read only when a
     * click arrives.
     */
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    public void setListener(@Nullable cn.galvizo.bind.BindDataProvider listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onThemeChanged((androidx.databinding.ObservableField<HashMap<String, Integer>>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks the theme dirty; any other id returns false and schedules nothing.
     */
    private boolean onThemeChanged(androidx.databinding.ObservableField<HashMap<String, Integer>> retval, int fieldId) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs during the pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String guandianAuthorInfoSearchDesc = null;
        String guandianTime = null;
        GuanDianInfo guandianDianJinInfo = null;
        Guandian guandian = mGuandian;
        int tt1 = 0;
        String guandianDianJinInfoTitle = null;
        String guandianDianJinInfoCoverImageUrl = null;
        int tl2 = 0;
        int tt3 = 0;
        boolean guandianDianJinInfoIsFree = false;
        Manager guandianAuthorInfo = null;
        int guandianDianJinInfoType = 0;
        Drawable guandianDianJinInfoTypeVipTempDrawableIcGoldUnlockDrawableIcGoldLockInt0 = null;
        String guandianDianJinInfoProductId = null;
        boolean guandianDianJinInfoTypeFVIP = false;
        boolean guandianDianJinInfoProductIdCheckPermissionGuandianDianJinInfoProductId = false;
        Integer themet1 = null;
        Integer themet3 = null;
        Integer themel2 = null;
        ObservableField<HashMap<String, Integer>> themeThemeValues = null;
        HashMap<String, Integer> themeValues = null;

        // Runs on a theme change or a full pass. Registering Theme.themeValues as local field 0
        // routes its later changes to onThemeChanged, and safeUnbox turns a missing map or key
        // into color 0.
        if ((dirtyFlags & 0x11L) != 0) {
                themeThemeValues = Theme.themeValues;
                updateRegistration(0, themeThemeValues);

                if (themeThemeValues != null) {
                    themeValues = themeThemeValues.get();
                }

                if (themeValues != null) {
                    themet1 = themeValues.get("t1");
                    themet3 = themeValues.get("t3");
                    themel2 = themeValues.get("l2");
                }
                tt1 = androidx.databinding.ViewDataBinding.safeUnbox(themet1);
                tt3 = androidx.databinding.ViewDataBinding.safeUnbox(themet3);
                tl2 = androidx.databinding.ViewDataBinding.safeUnbox(themel2);
        }
        // Runs when guandian changes or on a full pass; each null link in guandian, authorInfo or
        // dianJinInfo leaves the matching value null, false or 0.
        if ((dirtyFlags & 0x12L) != 0) {



                if (guandian != null) {
                    // read guandian.authorInfo
                    guandianAuthorInfo = guandian.getAuthorInfo();
                    // read guandian.time
                    guandianTime = guandian.getTime();
                    // read guandian.dianJinInfo
                    guandianDianJinInfo = guandian.getDianJinInfo();
                }


                if (guandianAuthorInfo != null) {
                    // read guandian.authorInfo.searchDesc
                    guandianAuthorInfoSearchDesc = guandianAuthorInfo.getSearchDesc();
                }


                if (guandianDianJinInfo != null) {
                    // read guandian.dianJinInfo.isFree
                    guandianDianJinInfoIsFree = guandianDianJinInfo.isFree();
                    // read guandian.dianJinInfo.coverImageUrl
                    guandianDianJinInfoCoverImageUrl = guandianDianJinInfo.getCoverImageUrl();
                    // read guandian.dianJinInfo.title
                    guandianDianJinInfoTitle = guandianDianJinInfo.getTitle();
                    // read guandian.dianJinInfo.type
                    guandianDianJinInfoType = guandianDianJinInfo.getType();
                }
            // The free flag adds a branch bit for this pass only: 0x100 if free, otherwise 0x80,
            // which enables the permission check below. For example, a full pass (0x10) on a
            // non-free item gives 0x90, so checkPermission runs; a free item gives 0x110, and no
            // lock icon is loaded.
            if((dirtyFlags & 0x12L) != 0) {
                if(guandianDianJinInfoIsFree) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // True only for type 1; a missing dianJinInfo leaves the type at 0, so the flag is
                // false. It drives bindGoneUnless on mboundView2.
                guandianDianJinInfoTypeFVIP = ((guandianDianJinInfoType) == ((1)));
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (guandianDianJinInfo != null) {
                    // read guandian.dianJinInfo.productId
                    guandianDianJinInfoProductId = guandianDianJinInfo.getProductId();
                }


                // Reached only for non-free items; if dianJinInfo is null, productId stays null
                // and is passed to Auth.checkPermission as it is.
                guandianDianJinInfoProductIdCheckPermissionGuandianDianJinInfoProductId = Auth.checkPermission(guandianDianJinInfoProductId);
            // A granted permission selects ic_gold_unlock and a refused one ic_gold_lock; either
            // is loaded through AppCompatResources with the iconView's context.
            if((dirtyFlags & 0x80L) != 0) {
                if(guandianDianJinInfoProductIdCheckPermissionGuandianDianJinInfoProductId) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }



                // checkPermission ? @drawable/ic_gold_unlock : @drawable/ic_gold_lock
                guandianDianJinInfoTypeVipTempDrawableIcGoldUnlockDrawableIcGoldLockInt0 = androidx.appcompat.content.res.AppCompatResources.getDrawable(guandianDianJinInfoProductIdCheckPermissionGuandianDianJinInfoProductId ? iconView.getContext() : iconView.getContext(), guandianDianJinInfoProductIdCheckPermissionGuandianDianJinInfoProductId? cn.galvizo.ycstock.R.drawable.ic_gold_unlock:cn.galvizo.ycstock.R.drawable.ic_gold_lock);
        }
        // free items show no lock icon
        if ((dirtyFlags & 0x12L) == 0 || guandianDianJinInfoIsFree) {
            guandianDianJinInfoTypeVipTempDrawableIcGoldUnlockDrawableIcGoldLockInt0 = null;
        }

        // All views derived from guandian are refreshed together; a pass triggered only by the
        // theme (0x1) runs none of these setters.
        if ((dirtyFlags & 0x12L) != 0) {
            cn.galvizo.acg.share.binding.BindingAdapters.bindImageUrl(this.image, guandianDianJinInfoCoverImageUrl);
            // For free items the drawable is null here, so iconView is given no icon; the third
            // argument is always null.
            cn.galvizo.acg.share.binding.BindingAdapters.bindScaledImageDrawable(this.iconView, guandianDianJinInfoTypeVipTempDrawableIcGoldUnlockDrawableIcGoldLockInt0, null);
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.mboundView2, guandianDianJinInfoTypeFVIP);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, guandianAuthorInfoSearchDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, guandianTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, guandianDianJinInfoTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The callback object never changes, so it is attached only on the full pass that 0x10
            // marks.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Theme colors: t3 for the text of mboundView5 and titleView, t1 for the text of
            // subtitleView, and l2 for the background of mboundView7.
            this.mboundView5.setTextColor(tt3);
            this.mboundView7.setBackgroundColor(tl2);
            this.titleView.setTextColor(tt3);
            this.subtitleView.setTextColor(tt1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.galvizo.acg.act.main.pojo.Guandian guandian = mGuandian;
        // The fields are read at click time, so the latest setPosition and setListener values are
        // used even though no rebind applied them.
        int position = mPosition;
        cn.galvizo.bind.BindDataProvider listener = mListener;
        boolean listenerJavaLangObjectNull;



        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener the click is dropped; sourceId is not consulted because this binding
        // has a single callback.
        if (listenerJavaLangObjectNull) {


            listener.onEvent(callbackArg_0, guandian, position);
        }
    }
}
