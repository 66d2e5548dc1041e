/*
 * Gives typed access to the views of page_suspension_analyze: a pull-to-refresh container, an app
 * bar, three radio buttons inside a sort-type group, tip views, a list, and two nested bindings
 * for included layouts. It also holds one bindable variable, a SuspensionAnalysisViewModel, which
 * a subclass stores through setViewModel. Instances come only from the static inflate and bind
 * methods. The protected constructor receives all fourteen views at once and assigns each to a
 * final field.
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
import cn.galvizo.ycstock.R;

public abstract class PageSuspensionAnalyzeBinding extends ViewDataBinding {
    /**
     * This field is typed as the pullable coordinator layout and not as a material AppBarLayout;
     * the material app bar is the separate appbar field.
     */
    @NonNull
    public final com.jingchen.pulltorefresh.PullableCoordinatorLayout appBarLayout;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;

    @NonNull
    public final android.widget.RadioButton radioFirst;

    @NonNull
    public final android.widget.RadioButton radioSecond;

    @NonNull
    public final android.widget.RadioButton radioThird;

    /**
     * Nested binding for an included layout. Its own views are reached through this object rather
     * than through fields of this class.
     */
    @NonNull
    public final IncludeDabanshengqiCalendarBinding includeCalendar;

    @NonNull
    public final android.widget.LinearLayout layoutZbl;

    @NonNull
    public final android.widget.FrameLayout layoutZblTip;

    @NonNull
    public final android.widget.LinearLayout tipLayout;

    /**
     * A second nested binding, this one for the header include. Like includeCalendar, it is fixed
     * for the lifetime of this binding.
     */
    @NonNull
    public final ItemDabanshenqiHeaderBinding includeHeader;

    /**
     * The refresh container. Pull gestures start from it, and it is distinct from the coordinator
     * layout held in appBarLayout.
     */
    @NonNull
    public final com.jingchen.pulltorefresh.PullToRefreshLayout ptrLayout;

    /**
     * The group that holds radioFirst, radioSecond and radioThird. The buttons are exposed one by
     * one so that callers can check or style each directly.
     */
    @NonNull
    public final android.widget.RadioGroup raSorttype;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.ImageView tipImage;

    /**
     * Backing field for the viewModel variable. It stays null until setViewModel is called, and
     * getViewModel returns it as is.
     */
    @Bindable
    protected cn.galvizo.acg.act.market.suspensionAnalyze.analysis.SuspensionAnalysisViewModel mViewModel;

    protected PageSuspensionAnalyzeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.jingchen.pulltorefresh.PullableCoordinatorLayout appBarLayout
        , com.google.android.material.appbar.AppBarLayout appbar
        , android.widget.RadioButton radioFirst
        , android.widget.RadioButton radioSecond
        , android.widget.RadioButton radioThird
        , IncludeDabanshengqiCalendarBinding includeCalendar
        , android.widget.LinearLayout layoutZbl
        , android.widget.FrameLayout layoutZblTip
        , android.widget.LinearLayout tipLayout
        , ItemDabanshenqiHeaderBinding includeHeader
        , com.jingchen.pulltorefresh.PullToRefreshLayout ptrLayout
        , android.widget.RadioGroup raSorttype
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.ImageView tipImage) {
        // The nested bindings arrive already built, together with the plain views, so this
        // constructor only stores references and creates nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.appbar = appbar;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
        this.includeCalendar = includeCalendar;
        this.layoutZbl = layoutZbl;
        this.layoutZblTip = layoutZblTip;
        this.tipLayout = tipLayout;
        this.includeHeader = includeHeader;
        this.ptrLayout = ptrLayout;
        this.raSorttype = raSorttype;
        this.recyclerView = recyclerView;
        this.tipImage = tipImage;
    }

    /**
     * Subclasses must store the model and schedule a rebind. Passing null is allowed by the
     * annotation.
     */
    public abstract void setViewModel(@Nullable cn.galvizo.acg.act.market.suspensionAnalyze.analysis.SuspensionAnalysisViewModel viewModel);

    @Nullable
    public cn.galvizo.acg.act.market.suspensionAnalyze.analysis.SuspensionAnalysisViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PageSuspensionAnalyzeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates page_suspension_analyze with the default component; the parent and attach flag
        // behave as they do in LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageSuspensionAnalyzeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PageSuspensionAnalyzeBinding>inflateInternal(inflater, R.layout.page_suspension_analyze, root, attachToRoot, component);
    }

    @NonNull
    public static PageSuspensionAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation. The result must be added to a container by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageSuspensionAnalyzeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PageSuspensionAnalyzeBinding>inflateInternal(inflater, R.layout.page_suspension_analyze, null, false, component);
    }

    /**
     * Reuses a view already inflated from page_suspension_analyze. Passing a view from another
     * layout leaves the returned type unmatched.
     */
    public static PageSuspensionAnalyzeBinding bind(@NonNull View view) {
        return DataBindingUtil.<PageSuspensionAnalyzeBinding>bind(view);
    }
}
