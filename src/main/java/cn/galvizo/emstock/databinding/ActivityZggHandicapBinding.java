/*
 * Gives typed access to the activity_zgg_handicap layout and to its one bindable variable,
 * handicap, which holds a ShuJuViewModel. A caller gets an instance from one of the inflate
 * overloads or from bind on a view that already exists. The overloads without a component argument
 * look up the default binding component and pass it to the deprecated overloads, which do the
 * inflating through inflateInternal with the layout id.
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

public abstract class ActivityZggHandicapBinding extends ViewDataBinding {
    /**
     * Only read here, by getHandicap. Nothing in this class assigns it, so it stays null until a
     * subclass's setHandicap writes it.
     */
    @Bindable
    protected cn.galvizo.acg.act.quote.handicap.pankou.ShuJuViewModel handicap;

    protected ActivityZggHandicapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Left to a subclass. getHandicap only returns a model if that subclass stores the argument in
     * the handicap field.
     */
    public abstract void setHandicap(@Nullable cn.galvizo.acg.act.quote.handicap.pankou.ShuJuViewModel handicap);

    @Nullable
    public cn.galvizo.acg.act.quote.handicap.pankou.ShuJuViewModel getHandicap() {
        return handicap;
    }

    @NonNull
    public static ActivityZggHandicapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityZggHandicapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and the attach flag are passed through unchanged, so the caller decides
        // whether the inflated root is added to root straight away.
        return ViewDataBinding.<ActivityZggHandicapBinding>inflateInternal(inflater, R.layout.activity_zgg_handicap, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityZggHandicapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityZggHandicapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not attached anywhere and the
        // caller must add it to a hierarchy itself.
        return ViewDataBinding.<ActivityZggHandicapBinding>inflateInternal(inflater, R.layout.activity_zgg_handicap, null, false, component);
    }

    public static ActivityZggHandicapBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return DataBindingUtil.<ActivityZggHandicapBinding>bind(view);
    }
}
