/*
 * Binding for view_optionpicker_custom with no variables, giving direct fields for three WheelView
 * columns, the LinearLayout optionspicker, the top RelativeLayout rlTop and the TextViews
 * startText and endText. The concrete class finds the views and passes them to the constructor,
 * which stores each in a final field. Callers get an instance through inflate or bind and work on
 * the views directly.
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

public abstract class ViewOptionpickerCustomBinding extends ViewDataBinding {
    /**
     * The three wheels share no state in this class; any link between their selections has to be
     * made by the code using the binding.
     */
    @NonNull
    public final com.bigkoo.pickerview.lib.WheelView options1;

    @NonNull
    public final com.bigkoo.pickerview.lib.WheelView options2;

    @NonNull
    public final com.bigkoo.pickerview.lib.WheelView options3;

    @NonNull
    public final android.widget.LinearLayout optionspicker;

    /**
     * The top bar container; startText and endText are separate fields, and nothing here ties them
     * to rlTop.
     */
    @NonNull
    public final android.widget.RelativeLayout rlTop;

    @NonNull
    public final android.widget.TextView startText;

    @NonNull
    public final android.widget.TextView endText;

    /**
     * Argument order must match the assignments below; swapping two WheelView or two TextView
     * arguments still compiles but wires the wrong view to a field.
     */
    protected ViewOptionpickerCustomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.bigkoo.pickerview.lib.WheelView options1
        , com.bigkoo.pickerview.lib.WheelView options2
        , com.bigkoo.pickerview.lib.WheelView options3
        , android.widget.LinearLayout optionspicker
        , android.widget.RelativeLayout rlTop
        , android.widget.TextView startText
        , android.widget.TextView endText) {
        // The base class is set up first; each view field is final and assigned exactly once after
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        this.optionspicker = optionspicker;
        this.rlTop = rlTop;
        this.startText = startText;
        this.endText = endText;
    }

    @NonNull
    public static ViewOptionpickerCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewOptionpickerCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Performs the inflation for the three-argument overload with the view_optionpicker_custom
        // resource.
        return ViewDataBinding.<ViewOptionpickerCustomBinding>inflateInternal(inflater, R.layout.view_optionpicker_custom, root, attachToRoot, component);
    }

    @NonNull
    public static ViewOptionpickerCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewOptionpickerCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: no parent, no attach.
        return ViewDataBinding.<ViewOptionpickerCustomBinding>inflateInternal(inflater, R.layout.view_optionpicker_custom, null, false, component);
    }

    /**
     * Gives back the binding stored on a view_optionpicker_custom root view, or creates one.
     */
    public static ViewOptionpickerCustomBinding bind(@NonNull View view) {
        return DataBindingUtil.<ViewOptionpickerCustomBinding>bind(view);
    }
}
