/*
 * Connects the views of the item_msg_center_content layout to a
 * MessageCenterAdapter.MessageCenterItem. The static inflate and bind factories give the layout id
 * to the data binding runtime, which builds the concrete subclass and passes the four located
 * views to the constructor, where they become public fields. Callers then give an item to setItem
 * and read it back with getItem. Storing the item and refreshing the views are left to the
 * subclass that implements setItem.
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

public abstract class ItemMsgCenterContentBinding extends ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imageView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;

    @NonNull
    public final android.widget.TextView timeText;

    @NonNull
    public final android.widget.TextView contentText;

    @Bindable
    protected cn.galvizo.acg.act.message.MessageCenterAdapter.MessageCenterItem item;

    /**
     * The views arrive already located by the runtime; _localFieldCount is the number of
     * observable fields the subclass watches, and it is passed on unchanged.
     */
    protected ItemMsgCenterContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView imageView
        , androidx.constraintlayout.widget.ConstraintLayout itemLayout
        , android.widget.TextView timeText
        , android.widget.TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.itemLayout = itemLayout;
        this.timeText = timeText;
        this.contentText = contentText;
    }

    public abstract void setItem(@Nullable cn.galvizo.acg.act.message.MessageCenterAdapter.MessageCenterItem item);

    @Nullable
    public cn.galvizo.acg.act.message.MessageCenterAdapter.MessageCenterItem getItem() {
        return item;
    }

    @NonNull
    public static ItemMsgCenterContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. root supplies the layout params for the new view,
        // and attachToRoot decides whether the view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMsgCenterContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths with a parent end here with this layout's id, so the runtime knows
        // which concrete binding to build.
        return ViewDataBinding.<ItemMsgCenterContentBinding>inflateInternal(inflater, R.layout.item_msg_center_content, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMsgCenterContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the view comes back unattached and the layout_ attributes on its
        // root element have no parent to resolve against.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMsgCenterContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMsgCenterContentBinding>inflateInternal(inflater, R.layout.item_msg_center_content, null, false, component);
    }

    public static ItemMsgCenterContentBinding bind(@NonNull View view) {
        // Returns the binding already set on view if there is one, and otherwise builds one; view
        // must be the root of this layout.
        return DataBindingUtil.<ItemMsgCenterContentBinding>bind(view);
    }
}
