/*
 * Typed entry point for the aty_learn_combat_video_home layout. It has no view fields and no
 * bindable variables, so it only supplies the inflate and bind factories. The overloads without a
 * component argument fetch the default binding component and pass it on to the deprecated
 * overloads, which call inflateInternal with the layout id.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class AtyLearnCombatVideoHomeBinding extends ViewDataBinding {
    /**
     * localFieldCount is forwarded unchanged. AtyLearnCombatVideoHomeBindingImpl passes 0, because
     * it observes no fields.
     */
    protected AtyLearnCombatVideoHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AtyLearnCombatVideoHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AtyLearnCombatVideoHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates aty_learn_combat_video_home under the given parent. It attaches to that parent
        // only when attachToRoot is true.
        return ViewDataBinding.<AtyLearnCombatVideoHomeBinding>inflateInternal(inflater, R.layout.aty_learn_combat_video_home, root, attachToRoot, component);
    }

    @NonNull
    public static AtyLearnCombatVideoHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AtyLearnCombatVideoHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attach, leaving it to the caller to insert the returned root view.
        return ViewDataBinding.<AtyLearnCombatVideoHomeBinding>inflateInternal(inflater, R.layout.aty_learn_combat_video_home, null, false, component);
    }

    public static AtyLearnCombatVideoHomeBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout rather than inflating a new one.
        return DataBindingUtil.<AtyLearnCombatVideoHomeBinding>bind(view);
    }
}
