/*
 * Binds a permission tile: the permission's title, icons and up to two coupons fill the tile, an
 * ObservableInt sets its width, a scale float is applied to the root, and an ObservableBoolean
 * switches between two layouts and two icons. The width and selected observables are registered as
 * local fields 0 and 1, so changes inside them arrive through onFieldChange and set the same dirty
 * bits as their setters. executeBindings takes a snapshot of the bits, derives each value only for
 * the masks that are dirty, and then pushes the values into the views in one pass.
 */
package cn.galvizo.emstock.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.main.component.MemberTopHeaderLayoutVM;
import cn.galvizo.acg.act.main.pojo.Coupon;
import cn.galvizo.acg.act.main.pojo.MemberPermission;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.CollectionUtils;
import cn.galvizo.ycstock.R;

import java.util.List;

/**
 * Bits of mDirtyFlags: 0x1 width, 0x2 selected, 0x4 item, 0x10 scale, 0x20 full rebind; 0x40 and
 * 0x80 are added only inside executeBindings to choose the icon.
 */
public class ItemNoMemberPermissionBindingImpl extends ItemNoMemberPermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
        static {
        // These three ids belong to views that bind no data; mapBindings puts them in slots 13 to
        // 15 so they can be passed to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 13);
        sViewsWithIds.put(R.id.view_location_1, 14);
        sViewsWithIds.put(R.id.view_location_2, 15);
                }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;

    public ItemNoMemberPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots in all, with 13 to 15 being the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemNoMemberPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is itemWidth and slot 1 is selected. These match the
        // updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.offSpanView.setTag(null);
        this.offSpanSecondView.setTag(null);
        this.offSpanThirdView.setTag(null);
        this.titleFirstView.setTag(null);
        this.titleSecondView.setTag(null);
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
                // 0x20 makes the next pass run every branch: each mask includes 0x20 except 0xc0,
                // which is reached because the 0x26 step then sets 0x40 or 0x80.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are compared as plain numbers; each one matches the id its setter passes to
        // notifyPropertyChanged, and an unknown id returns false.
        if (86 == variableId) {
            setItem((cn.galvizo.acg.act.main.pojo.MemberPermission) variable);
        }
        else if (118 == variableId) {
            // The Integer and Float values are unboxed, so a null position or scale throws
            // NullPointerException.
            setPosition((java.lang.Integer) variable);
        }
        else if (89 == variableId) {
            setItemWidth((ObservableInt) variable);
        }
        else if (63 == variableId) {
            setSelected((ObservableBoolean) variable);
        }
        else if (130 == variableId) {
            setScale((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.galvizo.acg.act.main.pojo.MemberPermission item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    /**
     * Position is only stored: no dirty bit, notification or rebind follows, and executeBindings
     * never reads it.
     */
    public void setPosition(int position) {
        this.mPosition = position;
    }
    @Override
    public void setItemWidth(@Nullable androidx.databinding.ObservableInt itemWidth) {
        // Moves the listener from any previous ObservableInt to this one, so later set calls on it
        // reach onFieldChange with local field 0.
        updateRegistration(0, itemWidth);
        this.mItemWidth = itemWidth;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable androidx.databinding.ObservableBoolean selected) {
        // Same as setItemWidth but in slot 1; replacing or clearing the observable drops the old
        // registration.
        updateRegistration(1, selected);
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setScale(float scale) {
        // Only 0x10 is set; executeBindings reapplies scale through the 0x30 mask without touching
        // the other views.
        this.mScale = scale;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the registration slot used in setItemWidth and setSelected; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onIntChanged((ObservableInt) object, fieldId);
            case 1 :
                return onBooleanChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onIntChanged(ObservableInt Item, int fieldId) {
        // Only field id 0 marks the width dirty and asks for a rebind by returning true; other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBooleanChanged(ObservableBoolean Item, int fieldId) {
        // Same rule for the selected flag, which maps to bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so each pass works on one consistent set of values.
        MemberPermission permission = mItem;
        ObservableInt counter = mItemWidth;
        ObservableBoolean selected = mSelected;
        float scale = mScale;
        java.lang.String permissionTitle = null;
        java.lang.String permissionCouponMemberTopHeaderLayoutVMGetCouponReachPermissionCoupon0 = null;
        java.lang.String permissionCouponMemberTopHeaderLayoutVMGetCouponReachPermissionCoupon1 = null;
        Spannable permissionCouponMemberTopHeaderLayoutVMGetCouponOffSpanPermissionCoupon0 = null;
        Spannable permissionCouponMemberTopHeaderLayoutVMGetCouponOffSpanPermissionCoupon1 = null;
        boolean permissionCouponCollectionUtilsIsEmptyFalseTrue = false;
        int counterInt0 = 0;
        boolean selectedGet = false;
        boolean selectedGetNot = false;
        java.lang.String permissionIcon1 = null;
        java.lang.String permissionIcon2 = null;
        java.lang.String selectedBooleanGetfalsePermissionIcon2PermissionIcon1 = null;

        // 0x24 means the item changed or a full rebind is due. A null permission leaves the title
        // null and passes a null coupon list to CollectionUtils.isEmpty and the
        // MemberTopHeaderLayoutVM helpers.
        if ((dirtyFlags & 0x24L) != 0) {
            List<Coupon> permissionCoupon = null;
            if (permission != null) {
                permissionTitle = permission.getTitle();
                permissionCoupon = permission.getCoupon();
            }
            boolean permissionCouponCollectionUtilsIsEmpty = CollectionUtils.isEmpty(permissionCoupon);
            // Coupon texts are taken for indexes 0 and 1 only: the reach text and the off span of
            // each.
            permissionCouponMemberTopHeaderLayoutVMGetCouponReachPermissionCoupon1 = MemberTopHeaderLayoutVM.getCouponReach(permissionCoupon, 1);
            permissionCouponMemberTopHeaderLayoutVMGetCouponOffSpanPermissionCoupon0 = MemberTopHeaderLayoutVM.getCouponOffSpan(permissionCoupon, 0);
            permissionCouponMemberTopHeaderLayoutVMGetCouponOffSpanPermissionCoupon1 = MemberTopHeaderLayoutVM.getCouponOffSpan(permissionCoupon, 1);
            permissionCouponMemberTopHeaderLayoutVMGetCouponReachPermissionCoupon0 = MemberTopHeaderLayoutVM.getCouponReach(permissionCoupon, 0);
            // True when the coupon list is not empty; it later drives mboundView4 through
            // bindGoneUnless.
            permissionCouponCollectionUtilsIsEmptyFalseTrue = !permissionCouponCollectionUtilsIsEmpty;
        }
        // 0x21 means the width changed or a full rebind is due; a null ObservableInt leaves the
        // width at 0.
        if ((dirtyFlags & 0x21L) != 0 && counter != null) {
            counterInt0 = counter.get();
        }
        if ((dirtyFlags & 0x26L) != 0) {
            if (selected != null) {
                // A null ObservableBoolean counts as not selected.
                selectedGet = selected.get();
            }
            // 0x80 requests the selected icon, 0x40 the unselected one
            if ((dirtyFlags & 0x26L) != 0) {
                if (selectedGet) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Computed only when selected or a full rebind is pending; on an item-only change
            // (0x4) it stays false, but the views that use it are then not updated either.
            if ((dirtyFlags & 0x22L) != 0) {
                selectedGetNot = !selectedGet;
            }
        }
        // Example: selected becomes true and dirtyFlags is 0x2; the step above adds 0x80, so 0xc0
        // matches and getIcon2 is read while icon1 stays null.
        if ((dirtyFlags & 0xc0L) != 0) {
            if ((dirtyFlags & 0x40L) != 0 && permission != null) {
                permissionIcon1 = permission.getIcon1();
            }
            if ((dirtyFlags & 0x80L) != 0 && permission != null) {
                permissionIcon2 = permission.getIcon2();
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // Picks icon2 when selected and icon1 otherwise; with a null permission both are null.
            selectedBooleanGetfalsePermissionIcon2PermissionIcon1 = ((selectedGet) ? (permissionIcon2) : (permissionIcon1));
        }

        if ((dirtyFlags & 0x21L) != 0) {
            BindingAdapters.bindLayoutWidth(this.mboundView0, counterInt0);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // 0x30 is the scale bit (0x10) plus the full bit.
            BindingAdapters.bindLayoutScale(this.mboundView0, scale);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // The icon is rebound on item, selected or full changes, since the chosen URL depends
            // on both the item and the flag.
            BindingAdapters.bindImageUrl(this.mboundView1, selectedBooleanGetfalsePermissionIcon2PermissionIcon1);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // mboundView10 and mboundView7 both show the first coupon's reach text, and
                // offSpanView and offSpanThirdView both show the first off span.
                TextViewBindingAdapter.setText(this.mboundView10, permissionCouponMemberTopHeaderLayoutVMGetCouponReachPermissionCoupon0);
                TextViewBindingAdapter.setText(this.mboundView12, permissionCouponMemberTopHeaderLayoutVMGetCouponReachPermissionCoupon1);
                BindingAdapters.bindGoneUnless(this.mboundView4, permissionCouponCollectionUtilsIsEmptyFalseTrue);
                TextViewBindingAdapter.setText(this.mboundView7, permissionCouponMemberTopHeaderLayoutVMGetCouponReachPermissionCoupon0);
                TextViewBindingAdapter.setText(this.offSpanView, permissionCouponMemberTopHeaderLayoutVMGetCouponOffSpanPermissionCoupon0);
                TextViewBindingAdapter.setText(this.offSpanSecondView, permissionCouponMemberTopHeaderLayoutVMGetCouponOffSpanPermissionCoupon1);
                TextViewBindingAdapter.setText(this.offSpanThirdView, permissionCouponMemberTopHeaderLayoutVMGetCouponOffSpanPermissionCoupon0);
                TextViewBindingAdapter.setText(this.titleFirstView, permissionTitle);
                TextViewBindingAdapter.setText(this.titleSecondView, permissionTitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Exactly one of each pair gets true: mboundView5 and titleFirstView when not
            // selected, mboundView8 and titleSecondView when selected.
            BindingAdapters.bindGoneUnless(this.mboundView5, selectedGetNot);
            BindingAdapters.bindGoneUnless(this.mboundView8, selectedGet);
            BindingAdapters.bindGoneUnless(this.titleFirstView, selectedGetNot);
            BindingAdapters.bindGoneUnless(this.titleSecondView, selectedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
