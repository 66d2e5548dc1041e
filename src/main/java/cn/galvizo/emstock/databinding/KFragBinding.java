package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.act.quote.ind.QuoteIndListView;
import cn.galvizo.acg.act.quote.xt.KlineViewModel;
import cn.galvizo.acg.act.quote.xt.view.KLineView;
import cn.galvizo.ycstock.R;

public abstract class KFragBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivFullscreen;

    @NonNull
    public final ImageView ivMoveLeft;

    @NonNull
    public final ImageView ivMoveRight;

    @NonNull
    public final ImageView ivZoomIn;

    @NonNull
    public final ImageView ivZoomOut;

    @NonNull
    public final KLineView kLineView;

    @NonNull
    public final FrameLayout chartFrame;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final QuoteIndListView indListView;

    @NonNull
    public final LinearLayout topBarLayout;

    @NonNull
    public final LinearLayout llOperation;

    @NonNull
    public final LinearLayout llOpreateAllBtns;

    @NonNull
    public final LinearLayout llOpreateBtns;

    @NonNull
    public final TextView riseTipView;

    @NonNull
    public final TextView tvVol;

    @Bindable
    protected KlineViewModel mViewModel;

    protected KFragBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , ImageView ivClose
        , ImageView ivFullscreen
        , ImageView ivMoveLeft
        , ImageView ivMoveRight
        , ImageView ivZoomIn
        , ImageView ivZoomOut
        , KLineView kLineView
        , FrameLayout chartFrame
        , ConstraintLayout rootLayout
        , QuoteIndListView indListView
        , LinearLayout topBarLayout
        , LinearLayout llOperation
        , LinearLayout llOpreateAllBtns
        , LinearLayout llOpreateBtns
        , TextView riseTipView
        , TextView tvVol) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.ivClose = ivClose;
        this.ivFullscreen = ivFullscreen;
        this.ivMoveLeft = ivMoveLeft;
        this.ivMoveRight = ivMoveRight;
        this.ivZoomIn = ivZoomIn;
        this.ivZoomOut = ivZoomOut;
        this.kLineView = kLineView;
        this.chartFrame = chartFrame;
        this.rootLayout = rootLayout;
        this.indListView = indListView;
        this.topBarLayout = topBarLayout;
        this.llOperation = llOperation;
        this.llOpreateAllBtns = llOpreateAllBtns;
        this.llOpreateBtns = llOpreateBtns;
        this.riseTipView = riseTipView;
        this.tvVol = tvVol;
    }

    public abstract void setViewModel(@Nullable KlineViewModel viewModel);

    @Nullable
    public KlineViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static KFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<KFragBinding>inflateInternal(inflater, R.layout.k_frag, root, attachToRoot, component);
    }

    @NonNull
    public static KFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<KFragBinding>inflateInternal(inflater, R.layout.k_frag, null, false, component);
    }

    public static KFragBinding bind(@NonNull View view) {
        return DataBindingUtil.<KFragBinding>bind(view);
    }
}
