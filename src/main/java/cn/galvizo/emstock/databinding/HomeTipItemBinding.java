/*
 * Abstract base for the tip row's data binding. It holds the icon view handed in by the subclass
 * constructor and three bindable values: the subclass's setters fill them, and its bind and click
 * code read them.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.pojo.HomeItem;
import cn.galvizo.acg.act.main.pojo.Tip;
import cn.galvizo.bind.BindDataProvider;

/**
  *数据绑定辅助类
  *
  */
public abstract class HomeTipItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    /**
     * May be null. The subclass then binds a null title and ignores clicks.
     */
    @Bindable protected HomeItem<Tip> tipItem;
    @Bindable protected int index;
    @Bindable protected BindDataProvider listener;

    protected HomeTipItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }

}
