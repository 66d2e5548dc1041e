/*
 * Holds the view fields and the view-model slot for a landscape rank layout's binding. A concrete
 * subclass hands in the views it mapped and implements setViewModel.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.land.IndexViewModel;

public abstract class PageMarketRankLandBinding extends ViewDataBinding {

    /**
     * Holds the model the subclass's setViewModel stores; it is null until set.
     */
    @Bindable
    protected IndexViewModel mViewModel;
    @NonNull
    public final FrameLayout frHScrollRank;
    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final FrameLayout frLeftCell;
    @NonNull
    public final FrameLayout frFirstCell;
    @NonNull
    public final FrameLayout frSecondCell;
    @NonNull
    public final FrameLayout frThirdCell;
    @NonNull
    public final LinearLayout llRankRoot;
    @NonNull
    public final FrameLayout frCloseButton;

    /**
     * Keeps the views the subclass resolved from its mapped array; the local field count goes
     * straight through to ViewDataBinding.
     */
    protected PageMarketRankLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frHScrollRank, ConstraintLayout constraintRoot, FrameLayout frLeftCell,
        FrameLayout frFirstCell, FrameLayout frSecondCell, FrameLayout frThirdCell,
        LinearLayout llRankRoot, FrameLayout frCloseButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frHScrollRank = frHScrollRank;
        this.constraintRoot = constraintRoot;
        this.frLeftCell = frLeftCell;
        this.frFirstCell = frFirstCell;
        this.frSecondCell = frSecondCell;
        this.frThirdCell = frThirdCell;
        this.llRankRoot = llRankRoot;
        this.frCloseButton = frCloseButton;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable IndexViewModel viewModel);
}
