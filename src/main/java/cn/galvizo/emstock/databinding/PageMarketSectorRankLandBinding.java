/*
 * Holds final references to the views of one layout and a bindable IndexViewModel. The views are a
 * ConstraintLayout root, a LinearLayout, four tab FrameLayouts and two more FrameLayouts.
 * setViewModel is left to a subclass, which writes colors and selection state into these views.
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

public abstract class PageMarketSectorRankLandBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frHScrollRank;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout ivLandClose;
    @NonNull
    public final FrameLayout tab3Layout;
    @NonNull
    public final FrameLayout tab1Layout;
    @NonNull
    public final FrameLayout tab2Layout;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final FrameLayout tab0Layout;
    /**
     * Null until setViewModel is called with a model; a null model may also be stored.
     */
    @Bindable
    protected IndexViewModel viewModel;

    /**
     * Arguments arrive in a different order from the field declarations, so a subclass must pass
     * each view in exactly this position; the first view after _localFieldCount becomes
     * frHScrollRank, not rootLayout.
     */
    protected PageMarketSectorRankLandBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frHScrollRank, ConstraintLayout rootLayout, FrameLayout ivLandClose, FrameLayout tab3Layout, FrameLayout tab1Layout, FrameLayout tab2Layout, LinearLayout listLayout, FrameLayout tab0Layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frHScrollRank = frHScrollRank;
        this.rootLayout = rootLayout;
        this.ivLandClose = ivLandClose;
        this.tab3Layout = tab3Layout;
        this.tab1Layout = tab1Layout;
        this.tab2Layout = tab2Layout;
        this.listLayout = listLayout;
        this.tab0Layout = tab0Layout;
    }

    /**
     * Implementations store the model in viewModel and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable IndexViewModel viewModel);
}
