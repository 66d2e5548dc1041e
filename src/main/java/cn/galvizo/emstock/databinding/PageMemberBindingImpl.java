/*
 * Binds a member page layout to a MemberVM: it maps thirteen view slots, watches the view model's
 * user ObservableField, and on each pass derives the avatar URL, nickname, member text, badge
 * drawable and level name from that user. Setters and change callbacks only raise bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and updates just the views whose bits are set. Theme colours, the avatar radius and the top
 * margin are applied only on a pass that carries the full-invalidate bit 0x8.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.main.vm.MemberVM;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.user.pojo.Info;
import cn.galvizo.acg.user.pojo.MemberInfo;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class PageMemberBindingImpl extends PageMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 12 are views found by id rather than by a binding tag; they reach the
        // superclass fields but receive no values in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 8);
        sViewsWithIds.put(R.id.cl_top, 9);
        sViewsWithIds.put(R.id.prl_layout, 10);
        sViewsWithIds.put(R.id.layout_header, 11);
        sViewsWithIds.put(R.id.layout_record, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;

    public PageMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots in all: indices 0 to 7 are the tagged views set up below, and 8 to 12
        // come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PageMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable registration slots 0 and 1, which onFieldChange maps to the
        // theme and user fields; the casts must follow the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (cn.galvizo.widget.RoundRectImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (cn.galvizo.acg.act.main.component.MemberTopHeaderLayout) bindings[11]
            , (cn.galvizo.acg.act.main.component.MemberInvestmentInstituteLayout) bindings[7]
            , (cn.galvizo.acg.act.main.component.MemberRecordLayout) bindings[12]
            , (com.jingchen.pulltorefresh.PullToRefreshLayout) bindings[10]
            , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it.
        this.avatarImage.setTag(null);
        this.shareImage.setTag(null);
        this.investmentInstituteLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.titleBar.setTag(null);
        this.tvName.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Schedules the first bind; invalidateAll leaves only bit 0x8, replacing the all-ones
        // start value of mDirtyFlags.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough for a full refresh because executeBindings tests it
                // directly and also through the 0xe mask.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending; the lock pairs with the one executeBindings takes when it
        // clears the flags.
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
        // 184 is the id this binding uses for viewModel; any other id is left unset and reported
        // back as false.
        if (184 == variableId) {
            // A value that is not a MemberVM throws ClassCastException here; null is accepted and
            // binds as a missing user.
            setViewModel((MemberVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MemberVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xe mask, so the next pass re-reads the user field of the
            // new view model and moves registration slot 1 onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, with 0 carrying the theme field and 1 the user
        // field; an unknown slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeUser((androidx.databinding.ObservableField<cn.galvizo.acg.user.pojo.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // ObservableField.set reports field id 0, so only a whole-value change raises the bit; any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(androidx.databinding.ObservableField<cn.galvizo.acg.user.pojo.User> User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is inside the 0xe mask, so a new user value reruns every
                    // user-derived step.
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
            // Flags are copied and zeroed in one locked step, so a change that arrives while the
            // views are updated sets new bits for a later pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemberVM viewModel = mViewModel;
        int t1 = 0;
        int l2 = 0;
        int nav1 = 0;
        User viewModelUserValue = null;
        Drawable vIPMember = null;
        String viewModelUserInfoMemberLevelName = null;
        boolean viewModelUserIsGuest = false;
        boolean viewModelUserIsNotGuest = false;
        Spannable v1 = null;
        String viewModelUserAvatar = null;
        String viewModelUserNickName = null;

        // Theme.t1, Theme.l2 and Theme.nav_1 are static values read only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            t1 = Theme.t1;
            l2 = Theme.l2;
            nav1 = Theme.nav_1;
        }
        // 0xe combines user changed (0x2), view model set (0x4) and full invalidate (0x8).
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<User> viewModelUser = null;
            boolean viewModelUserIsMember = false;
            Info viewModelUserInfo = null;
            MemberInfo viewModelUserInfoMemberInfo = null;

                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.getUser();
                }
            // Registers slot 1 on the current user field, replacing the previous one, so its later
            // set calls come back through onChangeUser; passing null leaves the slot empty.
            updateRegistration(1, viewModelUser);

                if (viewModelUser != null) {
                    // read viewModel.user.get()
                    viewModelUserValue = viewModelUser.get();
                }

                if (viewModelUserValue != null) {
                    // read viewModel.user.get().isMember()
                    viewModelUserIsMember = viewModelUserValue.isMember();
                    // read viewModel.user.get().isGuest()
                    viewModelUserIsGuest = viewModelUserValue.isGuest();
                    // read viewModel.user.get().getInfo()
                    viewModelUserInfo = viewModelUserValue.getInfo();
                }
            // Local-only bits record the branch taken: 0x80 for a member, 0x40 otherwise, 0x20 and
            // 0x200 for a guest, and 0x10 and 0x100 for anyone else.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelUserIsMember) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelUserIsGuest) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read MemberVM.buildMemberText(viewModel.user.get())
                v1 = MemberVM.buildMemberText(viewModelUserValue);
                // read viewModel.user.isMember() ? @drawable/img_bg_member_gold : @drawable/img_bg_member_normal
                vIPMember = viewModelUserIsMember ? AppCompatResources.getDrawable(shareImage.getContext(), R.drawable.img_bg_member_gold) : AppCompatResources.getDrawable(shareImage.getContext(), R.drawable.img_bg_member_normal);
                // A null user reads as not a guest; for example, with no user the badge and level
                // text stay visible while the avatar URL and nickname remain null.
                viewModelUserIsNotGuest = !viewModelUserIsGuest;

                if (viewModelUserInfo != null) {
                    // read viewModel.user.getInfo().getMemberInfo()
                    viewModelUserInfoMemberInfo = viewModelUserInfo.getMemberInfo();
                }
                if (viewModelUserInfoMemberInfo != null) {
                    // read viewModel.user.info.memberInfo.levelName
                    viewModelUserInfoMemberLevelName = viewModelUserInfoMemberInfo.getLevelName();
                }
        }
        // Bit 0x10 is set only in the non-guest branch, so a guest's head URL is not read.
        if ((dirtyFlags & 0x10L) != 0 && viewModelUserValue != null) {
            // read viewModel.user.getHeadUrl()
            viewModelUserAvatar = viewModelUserValue.getHeadUrl();
        }
        if ((dirtyFlags & 0x100L) != 0 && viewModelUserValue != null) {
            // read viewModel.user.getNickName()
            viewModelUserNickName = viewModelUserValue.getNickName();
        }
        // Guests get an empty avatar URL and a fixed nickname string in place of the values read
        // for other users.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModelUserIsGuest) {
                viewModelUserAvatar = "";
            }
            if (viewModelUserIsGuest) {
                viewModelUserNickName = "\u70b9\u51fb\u767b\u5f55";
            }
        }
        else {
            viewModelUserNickName = null;
            viewModelUserAvatar = null;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Static styling runs only on a full invalidate: a px36 radius for the avatar, a top
            // margin of minus px22 for the investment layout, and the sp102 colour for the level
            // text.
            this.avatarImage.setRadius(this.avatarImage.getResources().getDimension(R.dimen.px36));
            BindingAdapters.bindMarginTop(this.investmentInstituteLayout, -this.investmentInstituteLayout.getResources().getDimension(R.dimen.px22));
            BindAdapters.bindTextColor(this.mboundView6, getColorFromResource(this.mboundView6, R.color.sp102));
            // nav1 becomes a colour drawable for the title bar background, while l2 and t1 go to
            // its bottom and text colour setters.
            ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(nav1));
            this.titleBar.setTitle_bottom_color(l2);
            this.titleBar.setTitle_txt_color(t1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // img_member_unlogin is passed as the default image alongside the avatar URL, which is
            // empty for guests and may be null.
            BindingAdapters.bindRoundImageUrlWithDefault(this.avatarImage, viewModelUserAvatar, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.img_member_unlogin));
            // The badge and the level text hide for guests and show for anyone else, including a
            // missing user.
            BindingAdapters.bindGoneUnless(this.shareImage, viewModelUserIsNotGuest);
            BindingAdapters.bindScaledImageDrawable(this.shareImage, vIPMember, null);
            BindingAdapters.bindGoneUnless(this.mboundView6, viewModelUserIsNotGuest);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelUserInfoMemberLevelName);
            // tvName shows the member text and tvStatus shows the nickname or the guest string.
            TextViewBindingAdapter.setText(this.tvName, v1);
            TextViewBindingAdapter.setText(this.tvStatus, viewModelUserNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
