/*
 * Binds a ManagerDetailVm and the shared Theme.themeValues color map to a manager detail screen:
 * header image, name, description, follower text, remark, tags, a list and a pager. Observable
 * changes and setViewModel set bits in mDirtyFlags; executeBindings snapshots and clears them,
 * then runs separate blocks for theme colors (mask 0xa), manager data (0xd), adapter binding (0xc)
 * and one-time view setup (0x8). The theme block looks up named colors in the map and applies
 * them. The data block copies the Manager's fields into text views and hides some views for
 * program managers. The setup block applies fixed sizes from resources.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.galvizo.acg.act.jn.view.TagsView;
import cn.galvizo.acg.act.main.pojo.Manager;
import cn.galvizo.acg.act.manager.vm.ManagerDetailVm;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.widget.RoundRectImageView;
import cn.galvizo.ycstock.R;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;
import java.util.List;

public class ManagerDetailActivityBindingImpl extends ManagerDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views at indices 17 to 21 have ids but no binding expressions; mapBindings places
        // them in the slots given here so the constructor can pass them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl, 17);
        sViewsWithIds.put(R.id.vBg, 18);
        sViewsWithIds.put(R.id.ivExpand, 19);
        sViewsWithIds.put(R.id.vDiv, 20);
        sViewsWithIds.put(R.id.iv_back, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView13;

    public ManagerDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots cover indices 0 to 21; sIncludes is null, so there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ManagerDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: 0 is the view model's manager field and 1 is
        // Theme.themeValues.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[1]
            , (CoordinatorLayout) bindings[17]
            , (ConstraintLayout) bindings[16]
            , (RoundRectImageView) bindings[2]
            , (ImageView) bindings[21]
            , (ImageView) bindings[19]
            , (RecyclerView) bindings[12]
            , (TagsView) bindings[8]
            , (TitleBar) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (View) bindings[18]
            , (View) bindings[20]
            , (ViewPager) bindings[14]
            );
        this.appBar.setTag(null);
        this.headerLayout.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[11];
        this.mboundView1.setTag(null);
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);
        this.recyclerView.setTag(null);
        this.tagsView.setTag(null);
        this.titleBar.setTag(null);
        this.tvDesc.setTag(null);
        this.tvFollows.setTag(null);
        this.tvFollowText.setTag(null);
        this.tvRemarkLabel.setTag(null);
        this.tvRemark.setTag(null);
        this.tvName.setTag(null);
        this.tvTagsLabel.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting value to the full-rebind bit, so the first pass runs every
        // block once, including the setup block that only bit 0x8 reaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 172 is handled; other ids return false.
        if (172 == variableId) {
            setViewModel((ManagerDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ManagerDetailVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xd and 0xc, so a new view model rebinds the manager data and the
            // adapter but not the theme colors.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 signals the whole observable changed; other ids are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelManager((ObservableField) object, fieldId);
            case 1 :
                return onChangeThemeThemeValues((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelManager(ObservableField<Manager> Manager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThemeThemeValues(ObservableField<HashMap<String, Integer>> ThemeThemeValues, int fieldId) {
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
            // Bits set while this pass runs stay in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelGetName = null;
        String modelGetDesc = null;
        Integer themeThemeValuesGetValueB1 = null;
        Integer themeThemeValuesGetValueB2 = null;
        String modelGetFollowText = null;
        String modelGetRemark = null;
        boolean viewProgram = false;
        boolean modelIsProgram = false;
        Integer themeThemeValuesGetValueT1 = null;
        String modelGetFollows = null;
        Integer themeThemeValuesGetValueL2 = null;
        String modelGetHeadPic = null;
        Integer themeThemeValuesGetValueT5 = null;
        int ColorUtilsFormatColorThemeValuesGetValueT5 = 0;
        Integer themeThemeValuesGetValueNav_1 = null;
        int bg1Color = 0;
        int bg2Color = 0;
        int line2Color = 0;
        int text1Color = 0;
        int text5Color = 0;
        BindDataProvider viewModelI = null;
        ObservableField<Manager> modelManager = null;
        ObservableField<HashMap<String, Integer>> themeThemeValues = null;
        HashMap<String, Integer> themeThemeValuesGet = null;
        Manager modelGet = null;
        List<String> modelGetTagExperts = null;
        ManagerDetailVm viewModel = mViewModel;

        // 0xa is a theme change (0x2) or a full rebind (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                themeThemeValues = Theme.themeValues;
                // Theme.themeValues is a static field, so this registration listens to one shared
                // observable; replacing its value anywhere sets bit 0x2 here.
                updateRegistration(1, themeThemeValues);


                if (themeThemeValues != null) {
                    themeThemeValuesGet = themeThemeValues.get();
                }


                if (themeThemeValuesGet != null) {
                    themeThemeValuesGetValueB1 = themeThemeValuesGet.get("b1");
                    themeThemeValuesGetValueL2 = themeThemeValuesGet.get("l2");
                    themeThemeValuesGetValueT1 = themeThemeValuesGet.get("t1");
                    themeThemeValuesGetValueB2 = themeThemeValuesGet.get("b2");
                    themeThemeValuesGetValueT5 = themeThemeValuesGet.get("t5");
                    themeThemeValuesGetValueNav_1 = themeThemeValuesGet.get("nav_1");
                }


                    // safeUnbox turns a missing key's null into 0. Example: a map without "b1"
                    // gives bg1Color 0, and both appBar and viewPager get background color 0.
                    bg1Color = ViewDataBinding.safeUnbox(themeThemeValuesGetValueB1);
                    line2Color = ViewDataBinding.safeUnbox(themeThemeValuesGetValueL2);
                    text1Color = ViewDataBinding.safeUnbox(themeThemeValuesGetValueT1);
                    bg2Color = ViewDataBinding.safeUnbox(themeThemeValuesGetValueB2);
                    text5Color = ViewDataBinding.safeUnbox(themeThemeValuesGetValueT5);
                    // text color t5 at reduced alpha
                    ColorUtilsFormatColorThemeValuesGetValueT5 = ColorUtils.formatColor(50, text5Color);
        }
        // 0xd is a manager change (0x1), a new view model (0x4) or a full rebind (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    modelManager = viewModel.getManager();
                }
                // Moves the listener for local field 0 to the current view model's manager field,
                // or clears it when there is no view model.
                updateRegistration(0, modelManager);


                if (modelManager != null) {
                    modelGet = modelManager.get();
                }


                if (modelGet != null) {
                    modelGetFollowText = modelGet.getFollowText();
                    modelGetFollows = modelGet.getFollows();
                    modelGetDesc = modelGet.getDesc();
                    modelGetName = modelGet.getName();
                    modelGetHeadPic = modelGet.getHeadPic();
                    modelIsProgram = modelGet.isProgram();
                    modelGetTagExperts = modelGet.getTagExperts();
                    modelGetRemark = modelGet.getRemark();
                }

                    // With no Manager, modelIsProgram stays false, so viewProgram is true; a
                    // program manager gives false.
                    viewProgram = !modelIsProgram;

                // The adapter is read only when the view model is new or on a full rebind; a
                // change to the manager alone leaves viewModelI null, but the 0xc block below is
                // skipped in that case too, so null is not bound to the list.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    viewModelI = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Uses the colors computed above; when the theme map is null all of them are 0.
            this.appBar.setBackgroundColor(bg1Color);
            this.mboundView1.setBackgroundColor(bg2Color);
            this.mboundView13.setBackgroundColor(line2Color);
            this.tagsView.setTextColor(text5Color);
            // nav_1 is unboxed and wrapped in a ColorDrawable by Converters before use as the
            // title bar background.
            ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(themeThemeValuesGetValueNav_1)));
            this.titleBar.setTitle_bottom_color(line2Color);
            this.titleBar.setTitle_txt_color(text1Color);
            this.tvDesc.setTextColor(ColorUtilsFormatColorThemeValuesGetValueT5);
            this.tvFollows.setTextColor(text5Color);
            this.tvFollowText.setTextColor(text5Color);
            // Of these arguments only text5Color, 1.0F and the px5 dimension vary; all others are
            // zero or null.
            Drawables.setViewBackground(this.tvFollowText, 0, null, text5Color, 1.0F, 0, 0.0F, 0.0F, 0.0F,
                    this.tvFollowText.getResources().getDimension(R.dimen.px5), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null,
                    null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null,
                    null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null,
                    null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null,
                    null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null,
                    null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, 0);
            this.tvRemarkLabel.setTextColor(text5Color);
            this.tvRemark.setTextColor(ColorUtilsFormatColorThemeValuesGetValueT5);
            this.tvName.setTextColor(text5Color);
            this.tvTagsLabel.setTextColor(text5Color);
            this.viewPager.setBackgroundColor(bg1Color);
        }
        // Only a full rebind reaches this block, so these sizes and the tag background are applied
        // after invalidateAll, not on theme or data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.bindStatusPadding(this.headerLayout, true);
            this.ivHead.setRadius(this.ivHead.getResources().getDimension(R.dimen.px70));
            this.tagsView.setTextSize(this.tagsView.getResources().getDimension(R.dimen.txt_s2));
            this.tagsView.setHoriPadding(this.tagsView.getResources().getDimension(R.dimen.px11));
            this.tagsView.setHoriSpacing(this.tagsView.getResources().getDimension(R.dimen.px10));
            this.tagsView.setTagBg(R.drawable.tag_jn_detail);
            this.tagsView.setVertiPading(this.tagsView.getResources().getDimension(R.dimen.px5));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The default drawable is passed on every call; with no Manager the head picture URL
            // passed is null.
            BindingAdapters.bindRoundImageUrlWithDefault(this.ivHead, modelGetHeadPic, AppCompatResources.getDrawable(this.ivHead.getContext(), R.drawable.img_load_default_l));
            // Each bindGoneUnless call in this block gets viewProgram, so the divider, list, tags,
            // description and tags label follow isProgram together.
            BindingAdapters.bindGoneUnless(this.mboundView13, viewProgram);
            BindingAdapters.bindGoneUnless(this.recyclerView, viewProgram);
            // Receives null when there is no Manager.
            this.tagsView.setData(modelGetTagExperts);
            BindingAdapters.bindGoneUnless(this.tagsView, viewProgram);
            TextViewBindingAdapter.setText(this.tvDesc, modelGetDesc);
            BindingAdapters.bindGoneUnless(this.tvDesc, viewProgram);
            TextViewBindingAdapter.setText(this.tvFollows, modelGetFollows);
            TextViewBindingAdapter.setText(this.tvFollowText, modelGetFollowText);
            TextViewBindingAdapter.setText(this.tvRemark, modelGetRemark);
            TextViewBindingAdapter.setText(this.tvName, modelGetName);
            BindingAdapters.bindGoneUnless(this.tvTagsLabel, viewProgram);
        }
        // 0xc is a new view model (0x4) or a full rebind (0x8); the adapter stays bound through
        // manager or theme changes.
        if ((dirtyFlags & 0xcL) != 0) {

            BindAdapters.bindRecyclerView(this.recyclerView, viewModelI);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getManager()
        flag 1 (0x2L): Theme.themeValues
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
