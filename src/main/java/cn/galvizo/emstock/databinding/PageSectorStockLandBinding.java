/*
 * Declares four views of a sector-stock list layout as public final fields, filled once at
 * construction: a FixedHeaderListview, a header LinearLayout, a title RelativeLayout and a title
 * TextView.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.sky.libs.widget.FixedHeaderListview;

public abstract class PageSectorStockLandBinding extends ViewDataBinding {
    @NonNull
    public final FixedHeaderListview listView;
    @NonNull
    public final LinearLayout headerContainer;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView titleText;
    protected PageSectorStockLandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FixedHeaderListview listView
        , LinearLayout headerContainer
        , RelativeLayout titleLayout
        , TextView titleText
    ) {
        // The local field count sets how many observables the subclass can register;
        // PageSectorStockLandBindingImpl passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.headerContainer = headerContainer;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
    }
}
