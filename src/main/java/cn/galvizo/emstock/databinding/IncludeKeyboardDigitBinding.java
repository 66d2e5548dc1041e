/*
 * Gives typed access to the include_keyboard_digit layout: twenty numbered key views plus the
 * binding of an included voice layout, with no bindable variables. Instances come from the inflate
 * overloads or from bind, and callers then work with the key fields directly, since nothing here
 * binds data to them. The constructor takes every view by position and stores each one in a final
 * field.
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

public abstract class IncludeKeyboardDigitBinding extends ViewDataBinding {
    /**
     * A nested binding object for an included layout, not a view. Its own fields reach the voice
     * views, and its root is the part of this keyboard's tree that the include produced.
     */
    @NonNull
    public final IncludeKeyboardVoiceBinding voiceLayout;

    /**
     * Key views are not all one type: 15 are DigitalTextView, keyView11, keyView16, keyView20 and
     * keyView21 are plain TextView, and keyView5 is a LinearLayout, so code that loops over them
     * must not assume a single type.
     */
    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView keyView1;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView keyView2;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView keyView3;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView keyView4;

    /**
     * A LinearLayout, so it has no text of its own; anything shown there lives in its children.
     */
    @NonNull
    public final android.widget.LinearLayout keyView5;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView keyView7;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView keyView8;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView keyView9;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView keyView10;

    /**
     * A plain TextView, unlike its DigitalTextView neighbours.
     */
    @NonNull
    public final android.widget.TextView keyView11;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView keyView12;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView keyView13;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView keyView14;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView keyView15;

    @NonNull
    public final android.widget.TextView keyView16;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView keyView17;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView keyView18;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView keyView19;

    @NonNull
    public final android.widget.TextView keyView20;

    @NonNull
    public final android.widget.TextView keyView21;

    /**
     * Parameter order must match the order in which the concrete subclass passes views. With so
     * many arguments of the same type, a shift by one compiles and binds every later key to the
     * wrong view.
     */
    protected IncludeKeyboardDigitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeKeyboardVoiceBinding voiceLayout
        , cn.galvizo.acg.widget.DigitalTextView keyView1
        , cn.galvizo.acg.widget.DigitalTextView keyView2
        , cn.galvizo.acg.widget.DigitalTextView keyView3
        , cn.galvizo.acg.widget.DigitalTextView keyView4
        , android.widget.LinearLayout keyView5
        , cn.galvizo.acg.widget.DigitalTextView keyView7
        , cn.galvizo.acg.widget.DigitalTextView keyView8
        , cn.galvizo.acg.widget.DigitalTextView keyView9
        , cn.galvizo.acg.widget.DigitalTextView keyView10
        , android.widget.TextView keyView11
        , cn.galvizo.acg.widget.DigitalTextView keyView12
        , cn.galvizo.acg.widget.DigitalTextView keyView13
        , cn.galvizo.acg.widget.DigitalTextView keyView14
        , cn.galvizo.acg.widget.DigitalTextView keyView15
        , android.widget.TextView keyView16
        , cn.galvizo.acg.widget.DigitalTextView keyView17
        , cn.galvizo.acg.widget.DigitalTextView keyView18
        , cn.galvizo.acg.widget.DigitalTextView keyView19
        , android.widget.TextView keyView20
        , android.widget.TextView keyView21) {
        super(_bindingComponent, _root, _localFieldCount);
        this.voiceLayout = voiceLayout;
        this.keyView1 = keyView1;
        this.keyView2 = keyView2;
        this.keyView3 = keyView3;
        this.keyView4 = keyView4;
        this.keyView5 = keyView5;
        this.keyView7 = keyView7;
        this.keyView8 = keyView8;
        this.keyView9 = keyView9;
        this.keyView10 = keyView10;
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
    }

    @NonNull
    public static IncludeKeyboardDigitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeKeyboardDigitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attach flag go straight to inflateInternal; with attachToRoot true, the
        // keyboard is added to root immediately.
        return ViewDataBinding.<IncludeKeyboardDigitBinding>inflateInternal(inflater, R.layout.include_keyboard_digit, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeKeyboardDigitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeKeyboardDigitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so layout parameters from the root element are not applied
        // until the caller adds it to a container.
        return ViewDataBinding.<IncludeKeyboardDigitBinding>inflateInternal(inflater, R.layout.include_keyboard_digit, null, false, component);
    }

    public static IncludeKeyboardDigitBinding bind(@NonNull View view) {
        // Returns the binding already tied to the view if one exists, so calling it again on the
        // same keyboard root gives the same object.
        return DataBindingUtil.<IncludeKeyboardDigitBinding>bind(view);
    }
}
