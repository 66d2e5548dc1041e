/*
 * Gives typed access to two views of activity_index_setting, an ExpandableListView and a TitleBar,
 * and declares no bindable variables. The inflate overloads route through one another to
 * inflateInternal with that layout id, while bind attaches to a view inflated elsewhere. The
 * constructor stores whatever views the concrete subclass passes in.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.ycstock.R;

public abstract class ActivityIndexSettingBinding extends ViewDataBinding {
    @NonNull
    public final ExpandableListView indListView;

    @NonNull
    public final TitleBar mTitleBar;

    protected ActivityIndexSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExpandableListView indListView
        , TitleBar mTitleBar) {
        // _localFieldCount is forwarded unchanged; it sizes the superclass's table of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.indListView = indListView;
        this.mTitleBar = mTitleBar;
    }

    @NonNull
    public static ActivityIndexSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIndexSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityIndexSettingBinding>inflateInternal(inflater, R.layout.activity_index_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIndexSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form uses the default component, a null parent and no attaching, so it
        // matches calling the two-argument form with DataBindingUtil's default.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIndexSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityIndexSettingBinding>inflateInternal(inflater, R.layout.activity_index_setting, null, false, component);
    }

    public static ActivityIndexSettingBinding bind(@NonNull View view) {
        return DataBindingUtil.<ActivityIndexSettingBinding>bind(view);
    }
}
