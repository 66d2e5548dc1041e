/*
 * Exposes the page_dabanshengqi views: nested bindings for a calendar and a header, a
 * PullToRefreshLayout, a RecyclerView, two RadioGroups, eight rb button views, two tip TextViews
 * and an anchor View. A DabanshenqiViewModel is held in mViewModel and is set through the abstract
 * setViewModel. All seventeen view references are final and assigned once in the constructor.
 * Instances come from bind or from the inflate overloads, which use R.layout.page_dabanshengqi.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.act.market.suspensionAnalyze.dabanshenqi.DabanshenqiViewModel;
import android.widget.LinearLayout;
import com.jingchen.pulltorefresh.PullToRefreshLayout;
import android.widget.RadioGroup;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import android.view.View;
import cn.galvizo.ycstock.R;

public abstract class PageDabanshengqiBinding extends ViewDataBinding {
    /**
     * This is a binding object, not a View: reach the calendar's views through its own fields, and
     * its root view through getRoot().
     */
    @NonNull
    public final IncludeDabanshengqiCalendarBinding dateLayout;

    @NonNull
    public final View fblTipAnchor;

    /**
     * Also a nested binding, so the header's views are reached through its fields rather than
     * directly.
     */
    @NonNull
    public final ItemDabanshenqiHeaderBinding headerLayout;

    @NonNull
    public final TextView layoutFblTip;

    @NonNull
    public final PullToRefreshLayout ptrLayout;

    /**
     * Typed as a plain View like the other seven rb fields, so button methods such as setChecked
     * need a cast first.
     */
    @NonNull
    public final View rbLine1Btn1;

    @NonNull
    public final View rbLine1Btn2;

    @NonNull
    public final View rbLine1Btn3;

    @NonNull
    public final View rbLine1Btn4;

    @NonNull
    public final View rbLine2Btn1;

    @NonNull
    public final View rbLine2Btn2;

    @NonNull
    public final View rbLine2Btn3;

    @NonNull
    public final View rbLine2Btn4;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RadioGroup rgLine1;

    @NonNull
    public final RadioGroup rgLine2;

    @NonNull
    public final TextView viewShoubanTip;

    /**
     * Named mViewModel here; getViewModel returns it as stored, null until a model is set.
     */
    @Bindable
    protected DabanshenqiViewModel mViewModel;

    /**
     * Seventeen positional arguments with runs of the same type (nine Views, two RadioGroups, two
     * TextViews) must match the field list exactly, because a slip still compiles and binds the
     * wrong view.
     */
    protected PageDabanshengqiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeDabanshengqiCalendarBinding dateLayout
        , View fblTipAnchor
        , ItemDabanshenqiHeaderBinding headerLayout
        , TextView layoutFblTip
        , PullToRefreshLayout ptrLayout
        , View rbLine1Btn1
        , View rbLine1Btn2
        , View rbLine1Btn3
        , View rbLine1Btn4
        , View rbLine2Btn1
        , View rbLine2Btn2
        , View rbLine2Btn3
        , View rbLine2Btn4
        , RecyclerView recyclerView
        , RadioGroup rgLine1
        , RadioGroup rgLine2
        , TextView viewShoubanTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateLayout = dateLayout;
        this.fblTipAnchor = fblTipAnchor;
        this.headerLayout = headerLayout;
        this.layoutFblTip = layoutFblTip;
        this.ptrLayout = ptrLayout;
        this.rbLine1Btn1 = rbLine1Btn1;
        this.rbLine1Btn2 = rbLine1Btn2;
        this.rbLine1Btn3 = rbLine1Btn3;
        this.rbLine1Btn4 = rbLine1Btn4;
        this.rbLine2Btn1 = rbLine2Btn1;
        this.rbLine2Btn2 = rbLine2Btn2;
        this.rbLine2Btn3 = rbLine2Btn3;
        this.rbLine2Btn4 = rbLine2Btn4;
        this.recyclerView = recyclerView;
        this.rgLine1 = rgLine1;
        this.rgLine2 = rgLine2;
        this.viewShoubanTip = viewShoubanTip;
    }

    public abstract void setViewModel(@Nullable DabanshenqiViewModel viewModel);

    @Nullable
    public DabanshenqiViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PageDabanshengqiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageDabanshengqiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the page is added to root; with false, root supplies layout
        // params only.
        return ViewDataBinding.<PageDabanshengqiBinding>inflateInternal(inflater, R.layout.page_dabanshengqi, root, attachToRoot, component);
    }

    @NonNull
    public static PageDabanshengqiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageDabanshengqiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached root for the caller to place.
        return ViewDataBinding.<PageDabanshengqiBinding>inflateInternal(inflater, R.layout.page_dabanshengqi, null, false, component);
    }

    public static PageDabanshengqiBinding bind(@NonNull View view) {
        // Reuses a binding already attached to the view, if there is one.
        return DataBindingUtil.<PageDabanshengqiBinding>bind(view);
    }
}
