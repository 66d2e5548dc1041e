/*
 * Binds the user profile screen to a UserInfoVm and to the theme color map. Two observable fields
 * are watched: Theme.themeValues as local field 0 and the view model's userInfo as local field 1.
 * Setters and change callbacks set bits in mDirtyFlags, and executeBindings rereads only the
 * groups those bits select. The user group fills the avatar, nickname and masked mobile text, and
 * the theme group colors the background, title bar, labels and dividers. A one-time pass applies
 * the avatar corner radius.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.user.pojo.Info;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.user.vm.UserInfoVm;
import cn.galvizo.ycstock.R;

import java.util.HashMap;

public class UserInfoActivityBindingImpl extends UserInfoActivityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The two arrow ImageViews are found by resource id rather than binding tag and land in
        // slots 13 and 14; no value is ever bound to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatarMore, 13);
        sViewsWithIds.put(R.id.ivNickNameMore, 14);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView mobileMaskView;

    public UserInfoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 view slots: 13 tagged views at indexes 0 to 12 plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private UserInfoActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can register, matching cases 0 and
        // 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (cn.galvizo.widget.RoundRectImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            );
        this.avatarView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mobileMaskView = (android.widget.TextView) bindings[12];
        this.mobileMaskView.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerMid.setTag(null);
        this.titleBar.setTag(null);
        this.accountLabel.setTag(null);
        this.phoneLabel.setTag(null);
        this.nickNameView.setTag(null);
        this.mobileLabel.setTag(null);
        this.rowDividerOne.setTag(null);
        this.rowDividerTwo.setTag(null);
        this.rowDividerThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the first-bind flag; it matches both masks 0x9 and 0xe, so every view is
                // set on the first pass.
                mDirtyFlags = 0x8L;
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
        if (172 == variableId) {
            setViewModel((cn.galvizo.acg.user.vm.UserInfoVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.galvizo.acg.user.vm.UserInfoVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThemeMap((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>>) object, fieldId);
            case 1 :
                return onChangeUser((androidx.databinding.ObservableField<cn.galvizo.acg.user.pojo.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThemeMap(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> ThemeMap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(androidx.databinding.ObservableField<cn.galvizo.acg.user.pojo.User> User, int fieldId) {
        // Field id 0 is the whole-object change id, raised when the ObservableField's value is
        // replaced; other property ids are ignored.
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
        // Bits are copied and cleared under the lock before any view work, so changes during
        // binding schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfoVm viewModel = this.viewModel;
        int themeValuesT1 = 0;
        int themeValuesB2 = 0;
        int themeValuesB1 = 0;
        int themeValuesL2 = 0;
        Integer themeValuesNav1 = null;
        String viewModelUserInfoHeadUrl = null;
        String viewModelUserInfoNickName = null;
        String viewModelInfoGetMobileMask = null;

        // 0x9 covers a theme change (0x1) and the first bind (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            // read Theme.themeValues
            ObservableField<HashMap<String, Integer>> themeValues = Theme.themeValues;
            updateRegistration(0, themeValues);
            HashMap<String, Integer> themeValuesMap = null;
            if (themeValues != null) {
                themeValuesMap = themeValues.get();
            }
            Integer themeValuesT1Value = null;
            Integer themeValuesB2Value = null;
            Integer themeValuesB1Value = null;
            Integer themeValuesL2Value = null;
            if (themeValuesMap != null) {
                themeValuesT1Value = themeValuesMap.get("t1");
                themeValuesB2Value = themeValuesMap.get("b2");
                themeValuesB1Value = themeValuesMap.get("b1");
                themeValuesL2Value = themeValuesMap.get("l2");
                // nav_1 stays boxed here and is unboxed only where the title bar background is
                // set; a missing key becomes color 0 there.
                themeValuesNav1 = themeValuesMap.get("nav_1");
            }
            themeValuesT1 = ViewDataBinding.safeUnbox(themeValuesT1Value);
            themeValuesB2 = ViewDataBinding.safeUnbox(themeValuesB2Value);
            themeValuesB1 = ViewDataBinding.safeUnbox(themeValuesB1Value);
            themeValuesL2 = ViewDataBinding.safeUnbox(themeValuesL2Value);
        }

        // 0xe covers a userInfo change (0x2), a new view model (0x4) and the first bind (0x8).
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<User> viewModelUserInfo = null;
            if (viewModel != null) {
                // read viewModel.userInfo
                viewModelUserInfo = viewModel.getUserInfo();
            }
            // Called even when viewModelUserInfo is null, so a null view model drops the observer
            // on the old field.
            updateRegistration(1, viewModelUserInfo);
            User viewModelUserInfoValue = null;
            if (viewModelUserInfo != null) {
                // read viewModel.userInfo.value
                viewModelUserInfoValue = viewModelUserInfo.get();
            }
            Info viewModelUserInfoInfo = null;
            if (viewModelUserInfoValue != null) {
                // read viewModel.userInfo.value.headUrl
                viewModelUserInfoHeadUrl = viewModelUserInfoValue.getHeadUrl();
                // read viewModel.userInfo.value.nickName
                viewModelUserInfoNickName = viewModelUserInfoValue.getNickName();
                // read viewModel.userInfo.value.info
                viewModelUserInfoInfo = viewModelUserInfoValue.getInfo();
            }
            // A null user or null info leaves the avatar URL, nickname and masked mobile at null,
            // which shows the ic_mine_default image and empty text.
            if (viewModelUserInfoInfo != null) {
                // read viewModel.userInfo.value.info.mobileMask
                viewModelInfoGetMobileMask = viewModelUserInfoInfo.getMobileMask();
            }
        }

        // Only the first-bind bit applies the radius, since it does not depend on any data.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatarView.setRadius(this.avatarView.getResources().getDimension(R.dimen.px35));
        }

        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.bindRoundImageUrlWithDefault(this.avatarView, viewModelUserInfoHeadUrl,
                    AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.ic_mine_default));
            TextViewBindingAdapter.setText(this.mobileMaskView, viewModelInfoGetMobileMask);
            TextViewBindingAdapter.setText(this.nickNameView, viewModelUserInfoNickName);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            this.rootLayout.setBackgroundColor(themeValuesB2);
            this.mobileMaskView.setTextColor(themeValuesT1);
            this.dividerTop.setBackgroundColor(themeValuesL2);
            this.dividerMid.setBackgroundColor(themeValuesL2);
            // convertColorToDrawable wraps the unboxed nav_1 value in a color drawable for the
            // title bar background.
            ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(themeValuesNav1)));
            this.titleBar.setTitle_bottom_color(themeValuesL2);
            this.titleBar.setTitle_txt_color(themeValuesT1);
            this.accountLabel.setTextColor(themeValuesT1);
            this.phoneLabel.setTextColor(themeValuesT1);
            this.nickNameView.setTextColor(themeValuesT1);
            this.mobileLabel.setTextColor(themeValuesT1);
            // The three row dividers use "b1", unlike the top and middle dividers, which use "l2".
            this.rowDividerOne.setBackgroundColor(themeValuesB1);
            this.rowDividerTwo.setBackgroundColor(themeValuesB1);
            this.rowDividerThree.setBackgroundColor(themeValuesB1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Theme.themeValues
        flag 1 (0x2L): viewModel.userInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    */
}
