/*
 * Base type for a recommendation row binding: it keeps the row's rounded image, auto-shrinking
 * name text, price and change texts and divider, and declares the bindable Manager, position and
 * listener variables that a subclass fills in and binds.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.pojo.Manager;
import cn.galvizo.acg.widget.AutoShrinkTextView;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.widget.RoundRectImageView;

public abstract class HomeRecomendItemBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final RoundRectImageView imageView;
    @NonNull
    public final AutoShrinkTextView nameView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView changeView;
    @NonNull
    public final View dividerView;

    // variables
    @Bindable
    protected Manager manager;
    @Bindable
    protected int position;
    @Bindable
    protected BindDataProvider listener;

    protected HomeRecomendItemBinding(Object bindingComponent, View root, int localFieldCount
        , RoundRectImageView imageView
        , AutoShrinkTextView nameView
        , TextView priceView
        , TextView changeView
        , View dividerView
    ) {
        // localFieldCount comes from the subclass and sets how many observable slots the base
        // binding reserves.
        super(bindingComponent, root, localFieldCount);

        // init fields
        this.imageView = imageView;
        this.nameView = nameView;
        this.priceView = priceView;
        this.changeView = changeView;
        this.dividerView = dividerView;
    }
}
