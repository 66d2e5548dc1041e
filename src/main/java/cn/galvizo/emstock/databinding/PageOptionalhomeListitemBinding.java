/*
 * Holds twenty-eight views from page_optionalhome_listitem as final fields, with no bindable
 * variables. They are two header TextViews, a fixed-tab LinearLayout, twelve numbered slide-tab
 * LinearLayouts plus their content container, and twelve numbered slide-tab TextViews. The
 * numbered views are individual fields rather than an array, so code that walks them by index must
 * name each one. Inflation ends at ViewDataBinding.inflateInternal with
 * R.layout.page_optionalhome_listitem, and bind wraps a root that has already been inflated.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class PageOptionalhomeListitemBinding extends ViewDataBinding {
    /**
     * headerText2 is declared before headerText1, and the constructor takes them in that same
     * order, so callers must match these two by name, not by number.
     */
    @NonNull
    public final TextView headerText2;

    @NonNull
    public final TextView headerText1;

    /**
     * The single fixed-tab layout, separate from the numbered slide-tab layouts that follow.
     */
    @NonNull
    public final LinearLayout llHeaderFixedtab;

    /**
     * Declared in text order 0, 1, 10, 11, 2 through 9 rather than numeric order, so match these
     * fields by the number in the name, not by position.
     */
    @NonNull
    public final LinearLayout llHeaderSlidetab0;

    @NonNull
    public final LinearLayout llHeaderSlidetab1;

    @NonNull
    public final LinearLayout llHeaderSlidetab10;

    @NonNull
    public final LinearLayout llHeaderSlidetab11;

    @NonNull
    public final LinearLayout llHeaderSlidetab2;

    @NonNull
    public final LinearLayout llHeaderSlidetab3;

    @NonNull
    public final LinearLayout llHeaderSlidetab4;

    @NonNull
    public final LinearLayout llHeaderSlidetab5;

    @NonNull
    public final LinearLayout llHeaderSlidetab6;

    @NonNull
    public final LinearLayout llHeaderSlidetab7;

    @NonNull
    public final LinearLayout llHeaderSlidetab8;

    @NonNull
    public final LinearLayout llHeaderSlidetab9;

    /**
     * A separate LinearLayout, distinct from the twelve numbered slide-tab layouts above it.
     */
    @NonNull
    public final LinearLayout llHeaderSlidetabContent;

    /**
     * Follows the same 0, 1, 10, 11, 2 through 9 order as the layout fields; slideTabText5 and
     * llHeaderSlidetab5 share a number, but this class does nothing to link them.
     */
    @NonNull
    public final TextView slideTabText0;

    @NonNull
    public final TextView slideTabText1;

    @NonNull
    public final TextView slideTabText10;

    @NonNull
    public final TextView slideTabText11;

    @NonNull
    public final TextView slideTabText2;

    @NonNull
    public final TextView slideTabText3;

    @NonNull
    public final TextView slideTabText4;

    @NonNull
    public final TextView slideTabText5;

    @NonNull
    public final TextView slideTabText6;

    @NonNull
    public final TextView slideTabText7;

    @NonNull
    public final TextView slideTabText8;

    @NonNull
    public final TextView slideTabText9;

    /**
     * Arguments follow the field order, including the 0, 1, 10, 11, 2 through 9 run in both
     * numbered groups. For example, the fifth numbered LinearLayout argument is llHeaderSlidetab2,
     * not llHeaderSlidetab4, so a caller listing the views numerically would compile yet cross
     * every field from index 2 on.
     */
    protected PageOptionalhomeListitemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView headerText2
        , TextView headerText1
        , LinearLayout llHeaderFixedtab
        , LinearLayout llHeaderSlidetab0
        , LinearLayout llHeaderSlidetab1
        , LinearLayout llHeaderSlidetab10
        , LinearLayout llHeaderSlidetab11
        , LinearLayout llHeaderSlidetab2
        , LinearLayout llHeaderSlidetab3
        , LinearLayout llHeaderSlidetab4
        , LinearLayout llHeaderSlidetab5
        , LinearLayout llHeaderSlidetab6
        , LinearLayout llHeaderSlidetab7
        , LinearLayout llHeaderSlidetab8
        , LinearLayout llHeaderSlidetab9
        , LinearLayout llHeaderSlidetabContent
        , TextView slideTabText0
        , TextView slideTabText1
        , TextView slideTabText10
        , TextView slideTabText11
        , TextView slideTabText2
        , TextView slideTabText3
        , TextView slideTabText4
        , TextView slideTabText5
        , TextView slideTabText6
        , TextView slideTabText7
        , TextView slideTabText8
        , TextView slideTabText9) {
        // Only the three leading arguments reach ViewDataBinding; the twenty-eight views are
        // stored here and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText2 = headerText2;
        this.headerText1 = headerText1;
        this.llHeaderFixedtab = llHeaderFixedtab;
        this.llHeaderSlidetab0 = llHeaderSlidetab0;
        this.llHeaderSlidetab1 = llHeaderSlidetab1;
        this.llHeaderSlidetab10 = llHeaderSlidetab10;
        this.llHeaderSlidetab11 = llHeaderSlidetab11;
        this.llHeaderSlidetab2 = llHeaderSlidetab2;
        this.llHeaderSlidetab3 = llHeaderSlidetab3;
        this.llHeaderSlidetab4 = llHeaderSlidetab4;
        this.llHeaderSlidetab5 = llHeaderSlidetab5;
        this.llHeaderSlidetab6 = llHeaderSlidetab6;
        this.llHeaderSlidetab7 = llHeaderSlidetab7;
        this.llHeaderSlidetab8 = llHeaderSlidetab8;
        this.llHeaderSlidetab9 = llHeaderSlidetab9;
        this.llHeaderSlidetabContent = llHeaderSlidetabContent;
        this.slideTabText0 = slideTabText0;
        this.slideTabText1 = slideTabText1;
        this.slideTabText10 = slideTabText10;
        this.slideTabText11 = slideTabText11;
        this.slideTabText2 = slideTabText2;
        this.slideTabText3 = slideTabText3;
        this.slideTabText4 = slideTabText4;
        this.slideTabText5 = slideTabText5;
        this.slideTabText6 = slideTabText6;
        this.slideTabText7 = slideTabText7;
        this.slideTabText8 = slideTabText8;
        this.slideTabText9 = slideTabText9;
    }

    @NonNull
    public static PageOptionalhomeListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent(), then defers to the four-argument overload
        // with the same root and attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageOptionalhomeListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the same layout id as the detached overload below, so both paths build identical
        // view trees.
        return ViewDataBinding.<PageOptionalhomeListitemBinding>inflateInternal(inflater, R.layout.page_optionalhome_listitem, root, attachToRoot, component);
    }

    @NonNull
    public static PageOptionalhomeListitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageOptionalhomeListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent with attachToRoot false, so the root view returns without a parent and the
        // caller must add it.
        return ViewDataBinding.<PageOptionalhomeListitemBinding>inflateInternal(inflater, R.layout.page_optionalhome_listitem, null, false, component);
    }

    public static PageOptionalhomeListitemBinding bind(@NonNull View view) {
        // Returns the binding already attached to the view if there is one, otherwise creates one
        // for the layout the view came from.
        return DataBindingUtil.<PageOptionalhomeListitemBinding>bind(view);
    }
}
