package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding the adUrl variable for the ad item.
 */
public abstract class ItemUserAdBinding extends ViewDataBinding {
    @Bindable
    protected String adUrl;

    protected ItemUserAdBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
