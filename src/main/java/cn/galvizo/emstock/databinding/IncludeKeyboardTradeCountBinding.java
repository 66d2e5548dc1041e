/*
 * Exposes the views of the include_keyboard_trade_count layout as final fields and provides
 * inflate and bind factories. Eleven keys are DigitalTextView instances, keyView16 and keyView18
 * are LinearLayout containers, and the rest are TextView, so code handling a key must use that
 * field's own type. The factories return an instance, and a concrete subclass fills it once
 * through the protected constructor in declared order.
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

public abstract class IncludeKeyboardTradeCountBinding extends ViewDataBinding {
    /**
     * The DigitalTextView keys are declared in the order 8, 12, 5, 9, 13, 6, 10, 14, 7, 11, 15,
     * and the constructor follows the same order. All eleven share one type, so a misplaced
     * argument still compiles.
     */
    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView keyView8;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView keyView12;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView keyView5;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView keyView9;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView keyView13;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView keyView6;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView keyView10;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView keyView14;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView keyView7;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView keyView11;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView keyView15;

    /**
     * The only field without the keyView prefix. It sits between the digit keys and the remaining
     * keys in both the field list and the parameter list.
     */
    @NonNull
    public final android.widget.TextView tvBuySell;

    @NonNull
    public final android.widget.TextView keyView20;

    /**
     * No keyView17 or keyView19 field exists, so the suffixes are not a dense index for loops.
     */
    @NonNull
    public final android.widget.LinearLayout keyView16;

    @NonNull
    public final android.widget.LinearLayout keyView18;

    @NonNull
    public final android.widget.TextView keyView2;

    @NonNull
    public final android.widget.TextView keyView3;

    @NonNull
    public final android.widget.TextView keyView4;

    @NonNull
    public final android.widget.TextView keyView1;

    /**
     * Takes 19 views by position after the three ViewDataBinding arguments. The superclass is
     * built first, then each field is assigned once.
     */
    protected IncludeKeyboardTradeCountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.acg.widget.DigitalTextView keyView8
        , cn.galvizo.acg.widget.DigitalTextView keyView12
        , cn.galvizo.acg.widget.DigitalTextView keyView5
        , cn.galvizo.acg.widget.DigitalTextView keyView9
        , cn.galvizo.acg.widget.DigitalTextView keyView13
        , cn.galvizo.acg.widget.DigitalTextView keyView6
        , cn.galvizo.acg.widget.DigitalTextView keyView10
        , cn.galvizo.acg.widget.DigitalTextView keyView14
        , cn.galvizo.acg.widget.DigitalTextView keyView7
        , cn.galvizo.acg.widget.DigitalTextView keyView11
        , cn.galvizo.acg.widget.DigitalTextView keyView15
        , android.widget.TextView tvBuySell
        , android.widget.TextView keyView20
        , android.widget.LinearLayout keyView16
        , android.widget.LinearLayout keyView18
        , android.widget.TextView keyView2
        , android.widget.TextView keyView3
        , android.widget.TextView keyView4
        , android.widget.TextView keyView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyView8 = keyView8;
        this.keyView12 = keyView12;
        this.keyView5 = keyView5;
        this.keyView9 = keyView9;
        this.keyView13 = keyView13;
        this.keyView6 = keyView6;
        this.keyView10 = keyView10;
        this.keyView14 = keyView14;
        this.keyView7 = keyView7;
        this.keyView11 = keyView11;
        this.keyView15 = keyView15;
        this.tvBuySell = tvBuySell;
        this.keyView20 = keyView20;
        this.keyView16 = keyView16;
        this.keyView18 = keyView18;
        this.keyView2 = keyView2;
        this.keyView3 = keyView3;
        this.keyView4 = keyView4;
        this.keyView1 = keyView1;
    }

    @NonNull
    public static IncludeKeyboardTradeCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Looks up the default component and hands off to the component-taking overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeKeyboardTradeCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates include_keyboard_trade_count under root, attaching only if attachToRoot is
        // true.
        return ViewDataBinding.<IncludeKeyboardTradeCountBinding>inflateInternal(inflater, R.layout.include_keyboard_trade_count, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeKeyboardTradeCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeKeyboardTradeCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the root view is returned unattached.
        return ViewDataBinding.<IncludeKeyboardTradeCountBinding>inflateInternal(inflater, R.layout.include_keyboard_trade_count, null, false, component);
    }

    public static IncludeKeyboardTradeCountBinding bind(@NonNull View view) {
        // Returns the existing binding, or creates one, for a view already inflated from this
        // layout.
        return DataBindingUtil.<IncludeKeyboardTradeCountBinding>bind(view);
    }
}
