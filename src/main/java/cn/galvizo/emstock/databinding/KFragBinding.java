/*
 * Holds typed references to the views of the k_frag layout and one bindable KlineViewModel. The
 * views are a KLineView chart with its progress bar, move, zoom and toggle buttons, an indicator
 * bar, several text labels and a plain View. A concrete subclass fills every final view field
 * through the protected constructor. The static inflate overloads build the tree from
 * R.layout.k_frag through ViewDataBinding.inflateInternal, and bind wraps a tree that was already
 * inflated from it. The model is set through the abstract setViewModel and read back with
 * getViewModel.
 */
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
    public final ImageView ivOperateToggle;

    @NonNull
    public final ImageView ivScreenSwitch;

    @NonNull
    public final ImageView ivMoveLeft;

    @NonNull
    public final ImageView ivMoveRight;

    @NonNull
    public final ImageView ivZoomIn;

    @NonNull
    public final ImageView ivZoomOut;

    @NonNull
    public final KLineView klineView;

    @NonNull
    public final FrameLayout layoutChart;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final QuoteIndListView indBar;

    @NonNull
    public final LinearLayout topBarLayout;

    @NonNull
    public final LinearLayout layoutOperate;

    @NonNull
    public final LinearLayout llOpreateAllBtns;

    @NonNull
    public final LinearLayout layoutOperateButtons;

    @NonNull
    public final TextView riseTipView;

    @NonNull
    public final TextView tvVol;

    @NonNull
    public final TextView tvCmfb;

    @NonNull
    public final ImageView ivIndSetting;

    @NonNull
    public final View storyBar;

    @Bindable
    protected KlineViewModel mViewModel;

    protected KFragBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , ImageView ivOperateToggle
        , ImageView ivScreenSwitch
        , ImageView ivMoveLeft
        , ImageView ivMoveRight
        , ImageView ivZoomIn
        , ImageView ivZoomOut
        , KLineView klineView
        , FrameLayout layoutChart
        , ConstraintLayout layoutRoot
        , QuoteIndListView indBar
        , LinearLayout topBarLayout
        , LinearLayout layoutOperate
        , LinearLayout llOpreateAllBtns
        , LinearLayout layoutOperateButtons
        , TextView riseTipView
        , TextView tvVol
        , TextView tvCmfb
        , ImageView ivIndSetting
        , View storyBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.ivOperateToggle = ivOperateToggle;
        this.ivScreenSwitch = ivScreenSwitch;
        this.ivMoveLeft = ivMoveLeft;
        this.ivMoveRight = ivMoveRight;
        this.ivZoomIn = ivZoomIn;
        this.ivZoomOut = ivZoomOut;
        this.klineView = klineView;
        this.layoutChart = layoutChart;
        this.layoutRoot = layoutRoot;
        this.indBar = indBar;
        this.topBarLayout = topBarLayout;
        this.layoutOperate = layoutOperate;
        this.llOpreateAllBtns = llOpreateAllBtns;
        this.layoutOperateButtons = layoutOperateButtons;
        this.riseTipView = riseTipView;
        this.tvVol = tvVol;
        this.tvCmfb = tvCmfb;
        this.ivIndSetting = ivIndSetting;
        this.storyBar = storyBar;
    }

    public abstract void setViewModel(@Nullable KlineViewModel viewModel);

    @Nullable
    public KlineViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot true the new tree is added to root;
     * with false, root only supplies layout params, as LayoutInflater does.
     */
    @NonNull
    public static KFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overload that takes a caller-chosen component. The three-argument overload above
     * delegates here, and the layout id R.layout.k_frag is fixed in this call.
     */
    @NonNull
    @Deprecated
    public static KFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<KFragBinding>inflateInternal(inflater, R.layout.k_frag, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and the default component by way of the deprecated two-argument
     * overload below.
     */
    @NonNull
    public static KFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so the caller must add getRoot() to a container
     * itself.
     */
    @NonNull
    @Deprecated
    public static KFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<KFragBinding>inflateInternal(inflater, R.layout.k_frag, null, false, component);
    }

    public static KFragBinding bind(@NonNull View view) {
        return DataBindingUtil.<KFragBinding>bind(view);
    }
}
