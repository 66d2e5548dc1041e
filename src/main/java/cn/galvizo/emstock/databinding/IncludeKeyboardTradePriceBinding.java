/*
 * Gives typed access to the views of the include_keyboard_trade_price layout, together with
 * inflate and bind factories. key1 to key11 are DigitalTextView, tvBuySell and funcKey16 are
 * TextView, and closeKey and deleteKey are LinearLayout containers. The factories create
 * instances, and the protected constructor fills each field once.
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

public abstract class IncludeKeyboardTradePriceBinding extends ViewDataBinding {
    /**
     * Declared in the order 4, 8, 1, 5, 9, 2, 6, 10, 3, 7, 11, and the constructor keeps that
     * order. The argument at each position must therefore be the view meant for that name.
     */
    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView key4;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView key8;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView key1;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView key5;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView key9;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView key2;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView key6;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView key10;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView key3;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView key7;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView key11;

    @NonNull
    public final android.widget.TextView tvBuySell;

    @NonNull
    public final android.widget.TextView funcKey16;

    /**
     * closeKey and deleteKey are containers, not text views, so only View and ViewGroup methods
     * apply to them.
     */
    @NonNull
    public final android.widget.LinearLayout closeKey;

    @NonNull
    public final android.widget.LinearLayout deleteKey;

    /**
     * Takes fifteen view arguments by position. The first eleven share one type, so ordering
     * mistakes among them are not caught at compile time.
     */
    protected IncludeKeyboardTradePriceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.acg.widget.DigitalTextView key4
        , cn.galvizo.acg.widget.DigitalTextView key8
        , cn.galvizo.acg.widget.DigitalTextView key1
        , cn.galvizo.acg.widget.DigitalTextView key5
        , cn.galvizo.acg.widget.DigitalTextView key9
        , cn.galvizo.acg.widget.DigitalTextView key2
        , cn.galvizo.acg.widget.DigitalTextView key6
        , cn.galvizo.acg.widget.DigitalTextView key10
        , cn.galvizo.acg.widget.DigitalTextView key3
        , cn.galvizo.acg.widget.DigitalTextView key7
        , cn.galvizo.acg.widget.DigitalTextView key11
        , android.widget.TextView tvBuySell
        , android.widget.TextView funcKey16
        , android.widget.LinearLayout closeKey
        , android.widget.LinearLayout deleteKey) {
        super(_bindingComponent, _root, _localFieldCount);
        this.key4 = key4;
        this.key8 = key8;
        this.key1 = key1;
        this.key5 = key5;
        this.key9 = key9;
        this.key2 = key2;
        this.key6 = key6;
        this.key10 = key10;
        this.key3 = key3;
        this.key7 = key7;
        this.key11 = key11;
        this.tvBuySell = tvBuySell;
        this.funcKey16 = funcKey16;
        this.closeKey = closeKey;
        this.deleteKey = deleteKey;
    }

    @NonNull
    public static IncludeKeyboardTradePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeKeyboardTradePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the include_keyboard_trade_price layout id, the parent, the attach flag and the
        // component to ViewDataBinding.inflateInternal.
        return ViewDataBinding.<IncludeKeyboardTradePriceBinding>inflateInternal(inflater, R.layout.include_keyboard_trade_price, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeKeyboardTradePriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeKeyboardTradePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, leaving the caller to attach the
        // returned root.
        return ViewDataBinding.<IncludeKeyboardTradePriceBinding>inflateInternal(inflater, R.layout.include_keyboard_trade_price, null, false, component);
    }

    public static IncludeKeyboardTradePriceBinding bind(@NonNull View view) {
        return DataBindingUtil.<IncludeKeyboardTradePriceBinding>bind(view);
    }
}
