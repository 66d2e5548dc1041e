/*
 * Declares the public view handles and the bindable CfjnVm for a screen with a title bar, two
 * lists and an included empty-state layout; the generated subclass fills the handles from the
 * inflated tree and implements setVm.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.jn.vm.CfjnVm;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.widget.PullableRecyclerView;

public abstract class CfjnAtyBinding extends ViewDataBinding {

    /**
     * Bindable view model that the subclass writes in setVm and reads in executeBindings.
     */
    @Bindable
    protected CfjnVm vm;

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * A binding of its own rather than a View: it holds the included empty layout, whose state is
     * set through its own binding methods.
     */
    @NonNull
    public final EmptyViewBinding emptyView;

    @NonNull
    public final PullableRecyclerView pullableRecyclerView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View headerDivider;
    @NonNull
    public final View footerDivider;


    /**
     * Stores the views handed over by the subclass constructor, in parameter order;
     * localFieldCount is passed to ViewDataBinding as the number of observable slots.
     */
    protected CfjnAtyBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout,
                             EmptyViewBinding emptyView, PullableRecyclerView pullableRecyclerView,
                             RecyclerView recyclerView,
                             TitleBar titleBar,
                             TextView titleText, View headerDivider, View footerDivider

    ) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.emptyView = emptyView;
        this.pullableRecyclerView = pullableRecyclerView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.headerDivider = headerDivider;
        this.footerDivider = footerDivider;
    }

    public abstract void setVm(@Nullable CfjnVm vm);
}
