/*
 * Concrete binding for the member top header: it turns the view model's user and goods-info
 * observables into visibility, text, an icon URL and the permission list adapter. The two
 * observables are watched as local fields 0 and 1; a change to either, or replacing the view
 * model, sets a bit in mDirtyFlags and schedules a rebind. executeBindings snapshots and clears
 * the mask, rereads the observables, derives the member flags, button text and title span, and
 * then applies only the view updates whose mask matches. Membership decides which of the member
 * layout, level icon and cycling list is shown.
 */
package cn.galvizo.emstock.databinding;

import cn.galvizo.bind.BindAdapters;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.main.component.MemberTopHeaderLayoutVM;
import cn.galvizo.acg.act.main.pojo.GoodsInfo;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.user.pojo.Info;
import cn.galvizo.acg.user.pojo.MemberInfo;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.recyclerview.CycleHorizontalRecyclerView;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.sky.libs.widget.TriangleView;
import cn.galvizo.ycstock.R;

public class LayoutMemberTopHeaderBindingImpl extends LayoutMemberTopHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts. The id-only views sit in slots 8 to 10; they are exposed as fields
        // but never updated in executeBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 8);
        sViewsWithIds.put(R.id.view_right_buy, 9);
        sViewsWithIds.put(R.id.tv_privilege_subtitle, 10);
    }

    /**
     * Bits: 0x1 user field changed, 0x2 goods-info field changed, 0x4 view model replaced, 0x8
     * full refresh.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutMemberTopHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root, 1 to 7 hold bound views, and 8 to 10 hold views that have
        // ids only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutMemberTopHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[8]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[6]
                , (CycleHorizontalRecyclerView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
                , (TriangleView) bindings[9]
        );
        // Clears the tags that mapBindings used to find the bound views.
        this.clBuy.setTag(null);
        this.memberLayout.setTag(null);
        this.levelIconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.goodsRecyclerView.setTag(null);
        this.cycleRecyclerView.setTag(null);
        this.nameText.setTag(null);
        this.benefitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask below, so a full refresh reapplies all view updates.
            mDirtyFlags = 0x8L;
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
        // Only id 187 is accepted, as the view model; any other id returns false and changes
        // nothing.
        if (187 == variableId) {
            setViewModel((MemberTopHeaderLayoutVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MemberTopHeaderLayoutVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.userField and 1 is viewModel.goodsInfoField, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUserField((ObservableField<User>) object, fieldId);
            case 1:
                return onChangeViewModelGoodsInfoField((ObservableField<GoodsInfo>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUserField(ObservableField<User> ViewModelUserField, int fieldId) {
        // fieldId 0 means the field's value was replaced; other ids do not schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGoodsInfoField(ObservableField<GoodsInfo> ViewModelGoodsInfoField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        boolean viewModelUserFieldGetIsMember = false;
        boolean viewModelUserFieldGetNotMember = false;
        boolean viewModelButtonTextNotEmpty = false;
        String viewModelUserFieldGetInfoMemberInfoLevelIcon = null;
        String viewModelButtonText = null;
        Spannable viewModelSpan = null;
        BindDataProvider viewModelPermissionAdapter = null;
        MemberTopHeaderLayoutVM viewModel = mViewModel;

        // 0xf is every bit, so this block runs for any change. Both observables are re-registered
        // each time, so a new view model is watched and a null one stops the old listeners.
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableField<User> viewModelUserField = null;
            ObservableField<GoodsInfo> viewModelGoodsInfoField = null;
            if (viewModel != null) {
                // read viewModel.userField
                viewModelUserField = viewModel.getUserField();
                // read viewModel.goodsInfoField
                viewModelGoodsInfoField = viewModel.getGoodsInfoField();
            }
            updateRegistration(0, viewModelUserField);
            updateRegistration(1, viewModelGoodsInfoField);

            User viewModelUserFieldGet = null;
            if (viewModelUserField != null) {
                // read viewModel.userField.get()
                viewModelUserFieldGet = viewModelUserField.get();
            }
            GoodsInfo viewModelGoodsInfoFieldGet = null;
            if (viewModelGoodsInfoField != null) {
                // read viewModel.goodsInfoField.get()
                viewModelGoodsInfoFieldGet = viewModelGoodsInfoField.get();
            }

            // 0xd leaves out the goods-info bit, so a goods-info change alone does not recompute
            // the member flags, button text or level icon.
            if ((dirtyFlags & 0xdL) != 0) {
                Info viewModelUserFieldGetInfo = null;
                if (viewModelUserFieldGet != null) {
                    viewModelUserFieldGetIsMember = viewModelUserFieldGet.isMember();
                    viewModelUserFieldGetInfo = viewModelUserFieldGet.getInfo();
                }
                // Called even when the user is null; what it returns in that case depends on
                // MemberTopHeaderLayoutVM.
                viewModelButtonText = MemberTopHeaderLayoutVM.getMemberButtonText(viewModelUserFieldGet);
                // With a null user isMember stays false, so notMember becomes true: the cycle list
                // is shown and the member views are hidden.
                viewModelUserFieldGetNotMember = !viewModelUserFieldGetIsMember;
                // clBuy is shown only when this text is non-empty according to Util.isNotEmpty.
                viewModelButtonTextNotEmpty = Util.isNotEmpty(viewModelButtonText);

                MemberInfo viewModelUserFieldGetInfoMemberInfo = null;
                if (viewModelUserFieldGetInfo != null) {
                    viewModelUserFieldGetInfoMemberInfo = viewModelUserFieldGetInfo.getMemberInfo();
                }
                if (viewModelUserFieldGetInfoMemberInfo != null) {
                    // Stays null if the user, its info or its member info is missing, and is then
                    // passed as null to bindImageUrl.
                    viewModelUserFieldGetInfoMemberInfoLevelIcon = viewModelUserFieldGetInfoMemberInfo.getLevelIcon();
                }
            }

            // The title span uses both user and goods info, so it is recomputed on every change,
            // including a goods-info-only change.
            viewModelSpan = MemberTopHeaderLayoutVM.getMemberTitleSpan(viewModelUserFieldGet, viewModelGoodsInfoFieldGet);
            // The permission adapter is read only when the view model was replaced or on a full
            // refresh.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.permissionAdapter
                viewModelPermissionAdapter = viewModel.getPermissionAdapter();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: a member user with button text makes clBuy, memberLayout and levelIconView
            // visible and cycleRecyclerView gone; a non-member flips the last three.
            BindingAdapters.bindGoneUnless(this.clBuy, viewModelButtonTextNotEmpty);
            BindingAdapters.bindGoneUnless(this.memberLayout, viewModelUserFieldGetIsMember);
            BindingAdapters.bindGoneUnless(this.levelIconView, viewModelUserFieldGetIsMember);
            BindingAdapters.bindImageUrl(this.levelIconView, viewModelUserFieldGetInfoMemberInfoLevelIcon);
            BindingAdapters.bindGoneUnless(this.cycleRecyclerView, viewModelUserFieldGetNotMember);
            TextViewBindingAdapter.setText(this.nameText, viewModelButtonText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Rebinds the goods list only under 0xc; a user or goods-info change leaves the
            // adapter in place.
            BindAdapters.bindRecyclerView(this.goodsRecyclerView, viewModelPermissionAdapter);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs for any change. For example, a goods-info change alone gives dirtyFlags 0x2, so
            // this is the only view update that runs.
            TextViewBindingAdapter.setText(this.benefitText, viewModelSpan);
        }
    }
}
