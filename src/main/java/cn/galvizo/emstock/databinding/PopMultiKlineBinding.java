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

public abstract class PopMultiKlineBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvItem4;

    @NonNull
    public final android.widget.TextView tvItem6;

    @NonNull
    public final android.widget.TextView tvItem7;

    @NonNull
    public final android.widget.TextView tvItem5;

    @NonNull
    public final android.widget.TextView tvItem3;

    @NonNull
    public final android.widget.TextView tvItem0;

    @NonNull
    public final android.widget.TextView tvItem2;

    @NonNull
    public final android.widget.TextView tvItem1;

    @Bindable
    protected cn.galvizo.acg.act.multistock.kline.KlinePeriodModel mKline;

    protected PopMultiKlineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvItem4
        , android.widget.TextView tvItem6
        , android.widget.TextView tvItem7
        , android.widget.TextView tvItem5
        , android.widget.TextView tvItem3
        , android.widget.TextView tvItem0
        , android.widget.TextView tvItem2
        , android.widget.TextView tvItem1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItem4 = tvItem4;
        this.tvItem6 = tvItem6;
        this.tvItem7 = tvItem7;
        this.tvItem5 = tvItem5;
        this.tvItem3 = tvItem3;
        this.tvItem0 = tvItem0;
        this.tvItem2 = tvItem2;
        this.tvItem1 = tvItem1;
    }

    public abstract void setKline(@Nullable cn.galvizo.acg.act.multistock.kline.KlinePeriodModel kline);

    @Nullable
    public cn.galvizo.acg.act.multistock.kline.KlinePeriodModel getKline() {
        return mKline;
    }

    @NonNull
    public static PopMultiKlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopMultiKlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopMultiKlineBinding>inflateInternal(inflater, R.layout.pop_multi_kline, root, attachToRoot, component);
    }

    @NonNull
    public static PopMultiKlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopMultiKlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopMultiKlineBinding>inflateInternal(inflater, R.layout.pop_multi_kline, null, false, component);
    }

    public static PopMultiKlineBinding bind(@NonNull View view) {
        return DataBindingUtil.<PopMultiKlineBinding>bind(view);
    }

    @Bindable
    protected cn.galvizo.acg.act.multistock.kline.KlinePeriodModel mModel;

    public abstract void setModel(@Nullable cn.galvizo.acg.act.multistock.kline.KlinePeriodModel model);
}
