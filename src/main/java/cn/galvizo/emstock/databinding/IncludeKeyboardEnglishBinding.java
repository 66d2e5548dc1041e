/*
 * Holds typed references to the views of the include_keyboard_english layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * class is abstract, so an instance comes from inflate or bind, and a concrete subclass passes the
 * located views to the protected constructor. The constructor stores each view once in a final
 * field. The two overloads without a component look up the default component and delegate to their
 * deprecated counterparts, which call ViewDataBinding.inflateInternal.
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

public abstract class IncludeKeyboardEnglishBinding extends ViewDataBinding {
    /**
     * Nested binding for the voice include. The include's root is reached through this
     * IncludeKeyboardVoiceBinding, not through a plain View field.
     */
    @NonNull
    public final IncludeKeyboardVoiceBinding voiceLayout;

    /**
     * Fields are not in numeric order: keyView10 comes before keyView1, and the constructor
     * parameters keep that order. A call that assumed numeric order would swap these two TextViews
     * without a compile error.
     */
    @NonNull
    public final android.widget.TextView keyView10;

    @NonNull
    public final android.widget.TextView keyView1;

    @NonNull
    public final android.widget.TextView keyView2;

    @NonNull
    public final android.widget.TextView keyView3;

    @NonNull
    public final android.widget.TextView keyView4;

    @NonNull
    public final android.widget.TextView keyView5;

    @NonNull
    public final android.widget.TextView keyView6;

    @NonNull
    public final android.widget.TextView keyView7;

    @NonNull
    public final android.widget.TextView keyView8;

    @NonNull
    public final android.widget.TextView keyView9;

    @NonNull
    public final android.widget.TextView keyView11;

    @NonNull
    public final android.widget.TextView keyView12;

    @NonNull
    public final android.widget.TextView keyView13;

    @NonNull
    public final android.widget.TextView keyView14;

    @NonNull
    public final android.widget.TextView keyView15;

    @NonNull
    public final android.widget.TextView keyView16;

    @NonNull
    public final android.widget.TextView keyView17;

    @NonNull
    public final android.widget.TextView keyView18;

    @NonNull
    public final android.widget.TextView keyView19;

    @NonNull
    public final android.widget.TextView keyView20;

    @NonNull
    public final android.widget.TextView keyView21;

    @NonNull
    public final android.widget.TextView keyView22;

    @NonNull
    public final android.widget.TextView keyView23;

    @NonNull
    public final android.widget.TextView keyView24;

    @NonNull
    public final android.widget.TextView keyView25;

    @NonNull
    public final android.widget.TextView keyView26;

    @NonNull
    public final android.widget.TextView keyView27;

    /**
     * This is the only key field that is a LinearLayout, so TextView methods such as setText
     * cannot be called on it. The suffixes also skip 29.
     */
    @NonNull
    public final android.widget.LinearLayout keyView28;

    @NonNull
    public final android.widget.TextView keyView30;

    @NonNull
    public final android.widget.TextView keyView31;

    @NonNull
    public final android.widget.TextView keyView32;

    @NonNull
    public final android.widget.TextView keyView33;

    /**
     * Takes 33 views by position, 31 of them of type TextView, so the caller must supply them in
     * exactly the declared order.
     */
    protected IncludeKeyboardEnglishBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeKeyboardVoiceBinding voiceLayout
        , android.widget.TextView keyView10
        , android.widget.TextView keyView1
        , android.widget.TextView keyView2
        , android.widget.TextView keyView3
        , android.widget.TextView keyView4
        , android.widget.TextView keyView5
        , android.widget.TextView keyView6
        , android.widget.TextView keyView7
        , android.widget.TextView keyView8
        , android.widget.TextView keyView9
        , android.widget.TextView keyView11
        , android.widget.TextView keyView12
        , android.widget.TextView keyView13
        , android.widget.TextView keyView14
        , android.widget.TextView keyView15
        , android.widget.TextView keyView16
        , android.widget.TextView keyView17
        , android.widget.TextView keyView18
        , android.widget.TextView keyView19
        , android.widget.TextView keyView20
        , android.widget.TextView keyView21
        , android.widget.TextView keyView22
        , android.widget.TextView keyView23
        , android.widget.TextView keyView24
        , android.widget.TextView keyView25
        , android.widget.TextView keyView26
        , android.widget.TextView keyView27
        , android.widget.LinearLayout keyView28
        , android.widget.TextView keyView30
        , android.widget.TextView keyView31
        , android.widget.TextView keyView32
        , android.widget.TextView keyView33) {
        // ViewDataBinding must be built first. The fields are then assigned without null checks,
        // so @NonNull holds only if the caller passes non-null views.
        super(_bindingComponent, _root, _localFieldCount);
        this.voiceLayout = voiceLayout;
        this.keyView10 = keyView10;
        this.keyView1 = keyView1;
        this.keyView2 = keyView2;
        this.keyView3 = keyView3;
        this.keyView4 = keyView4;
        this.keyView5 = keyView5;
        this.keyView6 = keyView6;
        this.keyView7 = keyView7;
        this.keyView8 = keyView8;
        this.keyView9 = keyView9;
        this.keyView11 = keyView11;
        this.keyView12 = keyView12;
        this.keyView13 = keyView13;
        this.keyView14 = keyView14;
        this.keyView15 = keyView15;
        this.keyView16 = keyView16;
        this.keyView17 = keyView17;
        this.keyView18 = keyView18;
        this.keyView19 = keyView19;
        this.keyView20 = keyView20;
        this.keyView21 = keyView21;
        this.keyView22 = keyView22;
        this.keyView23 = keyView23;
        this.keyView24 = keyView24;
        this.keyView25 = keyView25;
        this.keyView26 = keyView26;
        this.keyView27 = keyView27;
        this.keyView28 = keyView28;
        this.keyView30 = keyView30;
        this.keyView31 = keyView31;
        this.keyView32 = keyView32;
        this.keyView33 = keyView33;
    }

    /**
     * Adds the default component so that this overload and the component-taking overload share one
     * inflation path.
     */
    @NonNull
    public static IncludeKeyboardEnglishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeKeyboardEnglishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching only when attachToRoot is true, and returns the binding
        // for the new view.
        return ViewDataBinding.<IncludeKeyboardEnglishBinding>inflateInternal(inflater, R.layout.include_keyboard_english, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeKeyboardEnglishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeKeyboardEnglishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root comes back detached and the caller must add
        // it to a hierarchy.
        return ViewDataBinding.<IncludeKeyboardEnglishBinding>inflateInternal(inflater, R.layout.include_keyboard_english, null, false, component);
    }

    public static IncludeKeyboardEnglishBinding bind(@NonNull View view) {
        return DataBindingUtil.<IncludeKeyboardEnglishBinding>bind(view);
    }
}
