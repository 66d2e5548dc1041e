/*
 * Typed binding for the dialog_bshost_switch layout. It exposes an ImageView, a RadiusTextView,
 * two RadioButtons and a RadioGroup, plus one bindable int, mode. getMode reads the stored field,
 * but setMode is abstract, so how mode reaches the views lies in a subclass. The static factories
 * inflate the layout or attach to a view already inflated from it.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.widget.RadiusTextView;
import cn.galvizo.ycstock.R;

public abstract class DialogBshostSwitchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final RadiusTextView confirmButton;

    @NonNull
    public final RadioButton firstRadioButton;

    @NonNull
    public final RadioButton secondRadioButton;

    /**
     * A RadioGroup keeps at most one of its direct RadioButton children checked at a time.
     */
    @NonNull
    public final RadioGroup radioGroupBshostChannel;

    /**
     * A primitive, so it reads 0 until a subclass stores a value in it.
     */
    @Bindable
    protected int mode;

    protected DialogBshostSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeIcon
        , RadiusTextView confirmButton
        , RadioButton firstRadioButton
        , RadioButton secondRadioButton
        , RadioGroup radioGroupBshostChannel) {
        // The views arrive already cast from a subclass and are assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.confirmButton = confirmButton;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.radioGroupBshostChannel = radioGroupBshostChannel;
    }

    /**
     * Abstract; getMode returns only what a subclass stored in mode.
     */
    public abstract void setMode(int mode);

    @Nullable
    public int getMode() {
        return mode;
    }

    @NonNull
    public static DialogBshostSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBshostSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_bshost_switch under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<DialogBshostSwitchBinding>inflateInternal(inflater, R.layout.dialog_bshost_switch, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBshostSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBshostSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and not attached, so the root's layout attributes are dropped until the caller
        // adds it.
        return ViewDataBinding.<DialogBshostSwitchBinding>inflateInternal(inflater, R.layout.dialog_bshost_switch, null, false, component);
    }

    public static DialogBshostSwitchBinding bind(@NonNull View view) {
        // Returns the binding already tied to view, or creates one for a root of this layout.
        return DataBindingUtil.<DialogBshostSwitchBinding>bind(view);
    }
}
