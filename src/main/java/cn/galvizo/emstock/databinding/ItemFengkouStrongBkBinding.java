/*
 * Declares the four text views of the item_fengkou_strong_bk row (tvBkname, tvSubBk1, tvSubBk2 and
 * tvZdf) and the FengkouStrongBKItem they show. ItemFengkouStrongBkBindingImpl passes the views in
 * through the constructor and implements setItem. It also accepts a FkqsBKResp.BK row and converts
 * it into its own FengkouStrongBKItem, so the row can show data while mItem stays null.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.act.godeye_look.FengkouStrongBKItem;
import cn.galvizo.ycstock.R;

public abstract class ItemFengkouStrongBkBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBkname;

    @NonNull
    public final TextView tvSubBk1;

    @NonNull
    public final TextView tvSubBk2;

    @NonNull
    public final TextView tvZdf;

    /**
     * Stays null before setItem runs, and also when only a FkqsBKResp.BK was supplied, because
     * that row is kept in a separate subclass field.
     */
    @Bindable
    protected FengkouStrongBKItem mItem;

    /**
     * The views must come in tvBkname, tvSubBk1, tvSubBk2, tvZdf order, which is the order in
     * which the Impl reads them from slots 1 to 4.
     */
    protected ItemFengkouStrongBkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvBkname
        , TextView tvSubBk1
        , TextView tvSubBk2
        , TextView tvZdf
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBkname = tvBkname;
        this.tvSubBk1 = tvSubBk1;
        this.tvSubBk2 = tvSubBk2;
        this.tvZdf = tvZdf;
    }

    public abstract void setItem(@Nullable FengkouStrongBKItem item);

    @Nullable
    public FengkouStrongBKItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemFengkouStrongBkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFengkouStrongBkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFengkouStrongBkBinding>inflateInternal(inflater, R.layout.item_fengkou_strong_bk, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFengkouStrongBkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFengkouStrongBkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFengkouStrongBkBinding>inflateInternal(inflater, R.layout.item_fengkou_strong_bk, null, false, component);
    }

    public static ItemFengkouStrongBkBinding bind(@NonNull View view) {
        return DataBindingUtil.<ItemFengkouStrongBkBinding>bind(view);
    }
}
