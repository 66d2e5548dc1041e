/*
 * Gives typed access to the manager_detail_activity layout, whose views range from an
 * AppBarLayout, a CoordinatorLayout and a ConstraintLayout header to a RecyclerView, a ViewPager,
 * image and text views and the app's own TagsView, TitleBar and RoundRectImageView. A concrete
 * subclass locates these views and passes them to the constructor, which stores each in a public
 * final field. The ManagerDetailVm is held in a @Bindable field whose setter the subclass
 * implements. Callers get an instance from the inflate overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal, or from bind on an existing tree.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import cn.galvizo.acg.act.jn.view.TagsView;
import cn.galvizo.acg.act.manager.vm.ManagerDetailVm;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.widget.RoundRectImageView;
import cn.galvizo.ycstock.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ManagerDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CoordinatorLayout cl;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final RoundRectImageView ivHead;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivExpand;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TagsView tagsView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvFollows;

    @NonNull
    public final TextView tvFollowText;

    @NonNull
    public final TextView tvRemarkLabel;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTagsLabel;

    @NonNull
    public final View vBg;

    @NonNull
    public final View vDiv;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Returned by getViewModel; assigned by the subclass, as this class never writes it.
     */
    @Bindable
    protected ManagerDetailVm mViewModel;

    /**
     * The subclass must pass the views in exactly this order: several parameters share a type
     * (ImageView, TextView, View), so a swapped pair would still compile and bind the wrong view
     * to a field.
     */
    protected ManagerDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , CoordinatorLayout cl
        , ConstraintLayout headerLayout
        , RoundRectImageView ivHead
        , ImageView ivBack
        , ImageView ivExpand
        , RecyclerView recyclerView
        , TagsView tagsView
        , TitleBar titleBar
        , TextView tvDesc
        , TextView tvFollows
        , TextView tvFollowText
        , TextView tvRemarkLabel
        , TextView tvRemark
        , TextView tvName
        , TextView tvTagsLabel
        , View vBg
        , View vDiv
        , ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.cl = cl;
        this.headerLayout = headerLayout;
        this.ivHead = ivHead;
        this.ivBack = ivBack;
        this.ivExpand = ivExpand;
        this.recyclerView = recyclerView;
        this.tagsView = tagsView;
        this.titleBar = titleBar;
        this.tvDesc = tvDesc;
        this.tvFollows = tvFollows;
        this.tvFollowText = tvFollowText;
        this.tvRemarkLabel = tvRemarkLabel;
        this.tvRemark = tvRemark;
        this.tvName = tvName;
        this.tvTagsLabel = tvTagsLabel;
        this.vBg = vBg;
        this.vDiv = vDiv;
        this.viewPager = viewPager;
    }

    /**
     * Implemented by the subclass; null is permitted.
     */
    public abstract void setViewModel(@Nullable ManagerDetailVm viewModel);

    /**
     * Returns whatever the subclass last stored, or null before any model is set.
     */
    @Nullable
    public ManagerDetailVm getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with DataBindingUtil's default component; attachToRoot decides whether the tree is
     * added to root or root only provides layout parameters.
     */
    @NonNull
    public static ManagerDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent-aware overloads end here; the parentless ones end at the two-argument version
     * below.
     */
    @NonNull
    @Deprecated
    public static ManagerDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ManagerDetailActivityBinding>inflateInternal(inflater, R.layout.manager_detail_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ManagerDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout parameters apply and the
     * caller attaches getRoot() itself.
     */
    @NonNull
    @Deprecated
    public static ManagerDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ManagerDetailActivityBinding>inflateInternal(inflater, R.layout.manager_detail_activity, null, false, component);
    }

    /**
     * Binds an already inflated manager_detail_activity root; a different layout's binding would
     * fail the implicit cast.
     */
    public static ManagerDetailActivityBinding bind(@NonNull View view) {
        return DataBindingUtil.<ManagerDetailActivityBinding>bind(view);
    }
}
