/*
 * Holds the views of the item_multi_fs layout together with the FsItem they show. The inflate and
 * bind factories hand the layout's id to the data binding runtime, which locates eight views and
 * passes them to the constructor, where they become public final fields that callers can reach
 * directly. setItem is abstract, so storing the item into mItem and updating the views are left to
 * the concrete subclass; getItem reads mItem back.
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
import cn.galvizo.acg.act.multistock.items.FsItem;
import cn.galvizo.ycstock.R;

public abstract class ItemMultiFsBinding extends ViewDataBinding {
    /**
     * Typed as MultiFsContainer, so callers can use that widget's own methods without casting.
     */
    @NonNull
    public final cn.galvizo.acg.act.multistock.fs.MultiFsContainer container;

    @NonNull
    public final android.widget.ImageView icon;

    @NonNull
    public final android.widget.RelativeLayout marketCell;

    @NonNull
    public final android.widget.RelativeLayout rlItemMultiStockBottom;

    /**
     * The three value fields are DigitalTextViews, while nameText is a plain TextView.
     */
    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView firstValueText;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView secondValueText;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView thirdValueText;

    @Bindable
    protected FsItem mItem;

    /**
     * The parameter order must match the order in which the runtime supplies the located views;
     * each one is stored in the field of the same name.
     */
    protected ItemMultiFsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.acg.act.multistock.fs.MultiFsContainer container
        , android.widget.ImageView icon
        , android.widget.RelativeLayout marketCell
        , android.widget.RelativeLayout rlItemMultiStockBottom
        , cn.galvizo.acg.widget.DigitalTextView firstValueText
        , android.widget.TextView nameText
        , cn.galvizo.acg.widget.DigitalTextView secondValueText
        , cn.galvizo.acg.widget.DigitalTextView thirdValueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.marketCell = marketCell;
        this.rlItemMultiStockBottom = rlItemMultiStockBottom;
        this.firstValueText = firstValueText;
        this.nameText = nameText;
        this.secondValueText = secondValueText;
        this.thirdValueText = thirdValueText;
    }

    /**
     * Abstract here; the implementing subclass assigns mItem and schedules the view update.
     */
    public abstract void setItem(@Nullable FsItem item);

    @Nullable
    public FsItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemMultiFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. root supplies layout params, and attachToRoot decides
        // whether the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMultiFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every path with a parent ends here with this layout's id.
        return ViewDataBinding.<ItemMultiFsBinding>inflateInternal(inflater, R.layout.item_multi_fs, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMultiFsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMultiFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMultiFsBinding>inflateInternal(inflater, R.layout.item_multi_fs, null, false, component);
    }

    public static ItemMultiFsBinding bind(@NonNull View view) {
        // Returns the binding already on view or creates one; view must be this layout's root.
        return DataBindingUtil.<ItemMultiFsBinding>bind(view);
    }
}
