/*
 * Holds the two typed header views and the bindable headerItem; the constructor only stores the
 * views. No setter is declared here, and ItemInfoRollHeaderBindingImpl adds setHeaderItem.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.info.news.roll.NewsRollItem;

public abstract class ItemInfoRollHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final TextView headerSource;
    @Bindable
    protected NewsRollItem headerItem;

    protected ItemInfoRollHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView headerTitle
        , TextView headerSource
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTitle = headerTitle;
        this.headerSource = headerSource;
    }

}
