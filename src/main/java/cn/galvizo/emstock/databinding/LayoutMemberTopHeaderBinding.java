/*
 * Abstract binding for the member top header layout: it holds typed references to the views the
 * layout exposes and to the MemberTopHeaderLayoutVM variable, while a subclass supplies the
 * binding logic through setViewModel. The static inflate methods build it from the layout resource
 * and return whichever concrete binding the data-binding runtime maps to that layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.main.component.MemberTopHeaderLayoutVM;
import cn.galvizo.acg.widget.recyclerview.CycleHorizontalRecyclerView;
import cn.galvizo.sky.libs.widget.TriangleView;
import cn.galvizo.ycstock.R;

public abstract class LayoutMemberTopHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBuy;
    @NonNull
    public final ConstraintLayout memberLayout;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ImageView levelIconView;
    @NonNull
    public final RecyclerView goodsRecyclerView;
    @NonNull
    public final CycleHorizontalRecyclerView cycleRecyclerView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView privilegeSubtitleText;
    @NonNull
    public final TextView benefitText;
    @NonNull
    public final TriangleView rightBuyTriangle;
    @Bindable
    protected MemberTopHeaderLayoutVM mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass tracks and is passed on to
     * ViewDataBinding. Every view argument is stored exactly as given.
     */
    protected LayoutMemberTopHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clBuy
            , ConstraintLayout memberLayout
            , ConstraintLayout topLayout
            , ImageView levelIconView
            , RecyclerView goodsRecyclerView
            , CycleHorizontalRecyclerView cycleRecyclerView
            , TextView nameText
            , TextView privilegeSubtitleText
            , TextView benefitText
            , TriangleView rightBuyTriangle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBuy = clBuy;
        this.memberLayout = memberLayout;
        this.topLayout = topLayout;
        this.levelIconView = levelIconView;
        this.goodsRecyclerView = goodsRecyclerView;
        this.cycleRecyclerView = cycleRecyclerView;
        this.nameText = nameText;
        this.privilegeSubtitleText = privilegeSubtitleText;
        this.benefitText = benefitText;
        this.rightBuyTriangle = rightBuyTriangle;
    }

    /**
     * Takes a nullable model; the implementation stores it, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable MemberTopHeaderLayoutVM viewModel);

    @NonNull
    public static LayoutMemberTopHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMemberTopHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; root may be null, in
        // which case no parent layout params are applied.
        return ViewDataBinding.<LayoutMemberTopHeaderBinding>inflateInternal(inflater, R.layout.layout_member_top_header, root, attachToRoot, bindingComponent);
    }
}
