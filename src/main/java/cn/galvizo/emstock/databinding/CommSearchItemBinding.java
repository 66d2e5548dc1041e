/*
 * Typed binding for the comm_search_item layout. It exposes six views by id and three bindable
 * variables: a Goods, a selected flag and a keyword. The getters read the stored fields. The
 * setters are abstract, so only a concrete subclass decides how each value reaches the views. The
 * static factories inflate the layout or attach to a view already inflated from it.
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

public abstract class CommSearchItemBinding extends ViewDataBinding {
    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView codeText;

    @NonNull
    public final android.widget.ImageView optionalIcon;

    @NonNull
    public final android.widget.LinearLayout itemLayout;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.TextView typeText;

    @NonNull
    public final android.view.View divider;

    /**
     * Stays null until a subclass stores a value in it, and getGoods returns it exactly as stored.
     */
    @Bindable
    protected cn.galvizo.acg.share.model.Goods mGoods;

    /**
     * A primitive, so it reads false until a subclass sets it.
     */
    @Bindable
    protected boolean mSelected;

    @Bindable
    protected java.lang.String mKeyword;

    /**
     * Each view is cast and passed in by the subclass constructor, and each is assigned exactly
     * once.
     */
    protected CommSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.acg.widget.DigitalTextView codeText
        , android.widget.ImageView optionalIcon
        , android.widget.LinearLayout itemLayout
        , android.widget.TextView nameText
        , android.widget.TextView typeText
        , android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeText = codeText;
        this.optionalIcon = optionalIcon;
        this.itemLayout = itemLayout;
        this.nameText = nameText;
        this.typeText = typeText;
        this.divider = divider;
    }

    /**
     * Abstract. Storing the value into mGoods and scheduling a rebind are left to the subclass, so
     * getGoods reflects only what the subclass keeps.
     */
    public abstract void setGoods(@Nullable cn.galvizo.acg.share.model.Goods goods);

    @Nullable
    public cn.galvizo.acg.share.model.Goods getGoods() {
        return mGoods;
    }

    public abstract void setSelected(boolean selected);

    @Nullable
    public boolean getSelected() {
        return mSelected;
    }

    public abstract void setKeyword(@Nullable java.lang.String keyword);

    @Nullable
    public java.lang.String getKeyword() {
        return mKeyword;
    }

    @NonNull
    public static CommSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates comm_search_item under root. The component argument is passed to
        // inflateInternal unchanged.
        return ViewDataBinding.<CommSearchItemBinding>inflateInternal(inflater, R.layout.comm_search_item, root, attachToRoot, component);
    }

    @NonNull
    public static CommSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the root's layout attributes are dropped, and the
        // caller must add the view to a parent.
        return ViewDataBinding.<CommSearchItemBinding>inflateInternal(inflater, R.layout.comm_search_item, null, false, component);
    }

    public static CommSearchItemBinding bind(@NonNull View view) {
        // Returns the binding already tied to view, or builds one when view is a root of this
        // layout.
        return DataBindingUtil.<CommSearchItemBinding>bind(view);
    }
}
