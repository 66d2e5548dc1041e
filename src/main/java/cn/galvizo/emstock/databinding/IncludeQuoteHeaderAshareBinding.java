/*
 * Base binding for the quote header include: a subclass constructor hands in the icon ImageView
 * and the container LinearLayout, and the protected @Bindable headerData field holds the
 * QuoteHeadViewModel for the header; this class declares no setter for it.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.QuoteHeadViewModel;

public abstract class IncludeQuoteHeaderAshareBinding extends ViewDataBinding {


    protected IncludeQuoteHeaderAshareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon, LinearLayout container
    ) {
    super(_bindingComponent, _root, _localFieldCount
    );
    this.icon = icon;
    this.container = container;
    }

    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout container;

    @Bindable
    protected QuoteHeadViewModel headerData;


}
