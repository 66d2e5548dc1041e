/*
 * Gives typed access to the include_layout_minute_matrix layout: sixteen nested
 * LayoutMatrixDanCountBinding instances, two nested LayoutMatrixBuySellBinding instances and two
 * TextView labels, plus inflate and bind factories. Each nested field is itself a binding, so a
 * view inside an included layout is reached in two steps, through that nested binding's own
 * fields. A concrete subclass passes all twenty references to the protected constructor, which
 * assigns each one to a final field.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class IncludeLayoutMinuteMatrixBinding extends ViewDataBinding {
    /**
     * The dan-count fields are not in numeric order. danCount9 to danCount16 come first, then the
     * two buy-sell bindings, then danCount8 down to danCount1, and the constructor follows the
     * same order.
     */
    @NonNull
    public final cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding danCount9;

    @NonNull
    public final cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding danCount10;

    @NonNull
    public final cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding danCount11;

    @NonNull
    public final cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding danCount12;

    @NonNull
    public final cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding danCount13;

    @NonNull
    public final cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding danCount14;

    @NonNull
    public final cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding danCount15;

    @NonNull
    public final cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding danCount16;

    /**
     * buySell2 is declared before buySell1, and the constructor takes them in that order. Both
     * share one type, so swapping them would still compile.
     */
    @NonNull
    public final cn.galvizo.emstock.databinding.LayoutMatrixBuySellBinding buySell2;

    @NonNull
    public final cn.galvizo.emstock.databinding.LayoutMatrixBuySellBinding buySell1;

    @NonNull
    public final cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding danCount8;

    @NonNull
    public final cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding danCount7;

    @NonNull
    public final cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding danCount6;

    @NonNull
    public final cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding danCount5;

    @NonNull
    public final cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding danCount4;

    @NonNull
    public final cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding danCount3;

    @NonNull
    public final cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding danCount2;

    @NonNull
    public final cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding danCount1;

    /**
     * secondLabel comes before firstLabel in both the fields and the parameters.
     */
    @NonNull
    public final android.widget.TextView secondLabel;

    @NonNull
    public final android.widget.TextView firstLabel;

    /**
     * Twenty arguments follow the three ViewDataBinding ones, and sixteen of them share
     * LayoutMatrixDanCountBinding. Position alone decides which include each danCount field refers
     * to. For example, passing the danCount1 include in the ninth slot makes danCount9 refer to
     * it, with no error raised.
     */
    protected IncludeLayoutMinuteMatrixBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding danCount9
        , cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding danCount10
        , cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding danCount11
        , cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding danCount12
        , cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding danCount13
        , cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding danCount14
        , cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding danCount15
        , cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding danCount16
        , cn.galvizo.emstock.databinding.LayoutMatrixBuySellBinding buySell2
        , cn.galvizo.emstock.databinding.LayoutMatrixBuySellBinding buySell1
        , cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding danCount8
        , cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding danCount7
        , cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding danCount6
        , cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding danCount5
        , cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding danCount4
        , cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding danCount3
        , cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding danCount2
        , cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding danCount1
        , android.widget.TextView secondLabel
        , android.widget.TextView firstLabel) {
        // ViewDataBinding is initialised first with the component, the root and the local field
        // count. Each field is then assigned once, without null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.danCount9 = danCount9;
        this.danCount10 = danCount10;
        this.danCount11 = danCount11;
        this.danCount12 = danCount12;
        this.danCount13 = danCount13;
        this.danCount14 = danCount14;
        this.danCount15 = danCount15;
        this.danCount16 = danCount16;
        this.buySell2 = buySell2;
        this.buySell1 = buySell1;
        this.danCount8 = danCount8;
        this.danCount7 = danCount7;
        this.danCount6 = danCount6;
        this.danCount5 = danCount5;
        this.danCount4 = danCount4;
        this.danCount3 = danCount3;
        this.danCount2 = danCount2;
        this.danCount1 = danCount1;
        this.secondLabel = secondLabel;
        this.firstLabel = firstLabel;
    }

    @NonNull
    public static IncludeLayoutMinuteMatrixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the overload that inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeLayoutMinuteMatrixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates include_layout_minute_matrix under root, attaching only if attachToRoot is
        // true, and returns the binding for the new view.
        return ViewDataBinding.<IncludeLayoutMinuteMatrixBinding>inflateInternal(inflater, R.layout.include_layout_minute_matrix, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeLayoutMinuteMatrixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeLayoutMinuteMatrixBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the caller must add the returned root to a view
        // hierarchy.
        return ViewDataBinding.<IncludeLayoutMinuteMatrixBinding>inflateInternal(inflater, R.layout.include_layout_minute_matrix, null, false, component);
    }

    public static IncludeLayoutMinuteMatrixBinding bind(@NonNull View view) {
        // Returns the existing binding, or creates one, for a view already inflated from this
        // layout. The result is not annotated @NonNull.
        return DataBindingUtil.<IncludeLayoutMinuteMatrixBinding>bind(view);
    }
}
