/*
 * Abstract binding for the member page, holding typed references to its title bar, pull-to-refresh
 * container, header, institute and record sections and profile views, plus the MemberVM variable.
 * The subclass supplies setViewModel and the binding logic; this class only stores what it is
 * given.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.component.MemberInvestmentInstituteLayout;
import cn.galvizo.acg.act.main.component.MemberRecordLayout;
import cn.galvizo.acg.act.main.component.MemberTopHeaderLayout;
import cn.galvizo.acg.act.main.vm.MemberVM;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.widget.RoundRectImageView;

import com.jingchen.pulltorefresh.PullToRefreshLayout;

public abstract class PageMemberBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RoundRectImageView avatarImage;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final MemberTopHeaderLayout topHeaderLayout;
    @NonNull
    public final MemberInvestmentInstituteLayout investmentInstituteLayout;
    @NonNull
    public final MemberRecordLayout recordLayout;
    @NonNull
    public final PullToRefreshLayout refreshLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final View dividerView;
    @Bindable
    protected MemberVM mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass watches and is passed to
     * ViewDataBinding; each view argument is stored as given.
     */
    protected PageMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout contentLayout
            , RoundRectImageView avatarImage
            , ImageView shareImage
            , MemberTopHeaderLayout topHeaderLayout
            , MemberInvestmentInstituteLayout investmentInstituteLayout
            , MemberRecordLayout recordLayout
            , PullToRefreshLayout refreshLayout
            , TitleBar titleBar
            , TextView tvName
            , TextView tvStatus
            , View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.shareImage = shareImage;
        this.topHeaderLayout = topHeaderLayout;
        this.investmentInstituteLayout = investmentInstituteLayout;
        this.recordLayout = recordLayout;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.dividerView = dividerView;
    }

    /**
     * Takes a nullable model.
     */
    public abstract void setViewModel(@Nullable MemberVM viewModel);

}
