/*
 * Declares the binding for the cfjn_tag_item layout: one TextView, tagText, plus three bindable
 * values that the concrete class turns into text and a click callback. The values are a
 * CfjnSubTile item, its list position and a BindDataProvider listener. The static factories either
 * inflate R.layout.cfjn_tag_item or wrap an existing view.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.act.jn.pojo.CfjnSubTile;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.ycstock.R;

public abstract class CfjnTagItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tagText;

    @Bindable
    protected CfjnSubTile item;

    /**
     * This is a primitive int, so it reads 0 until a position is set.
     */
    @Bindable
    protected int position;

    /**
     * Receives taps. It may be null, in which case the concrete class ignores the click.
     */
    @Bindable
    protected BindDataProvider listener;

    protected CfjnTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tagText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagText = tagText;
    }

    @NonNull
    public static CfjnTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CfjnTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CfjnTagItemBinding>inflateInternal(inflater, R.layout.cfjn_tag_item, root, attachToRoot, component);
    }

    @NonNull
    public static CfjnTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CfjnTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<CfjnTagItemBinding>inflateInternal(inflater, R.layout.cfjn_tag_item, null, false, component);
    }

    public static CfjnTagItemBinding bind(@NonNull View view) {
        return DataBindingUtil.<CfjnTagItemBinding>bind(view);
    }
}
