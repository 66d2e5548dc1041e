/*
 * Abstract binding for ind_custom_item. It exposes sixteen views as final fields: a CheckBox,
 * eight TextViews, two ImageViews, a RelativeLayout, a LinearLayout and three plain Views. It also
 * holds two bindable values, one CustomIndItem and an ObservableArrayList of CustomIndItems. The
 * subclass passes every view through the protected constructor and implements setItem and
 * setSelectedItems. inflate and bind create or find instances against this layout.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;
import cn.galvizo.ycstock.R;

public abstract class IndCustomItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView deleteButton;

    /**
     * divider, indItem and inds are typed as plain View, so callers get only View methods unless
     * they cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View indItem;

    @NonNull
    public final TextView indName;

    @NonNull
    public final View inds;

    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final ImageView labelIcon;

    @NonNull
    public final TextView masterOrderButton;

    @NonNull
    public final LinearLayout newStrategyLayout;

    @NonNull
    public final TextView orderButton;

    @NonNull
    public final TextView removeFirstButton;

    @NonNull
    public final TextView removeSecondButton;

    @NonNull
    public final TextView saveButton;

    @NonNull
    public final TextView settingButton;

    @NonNull
    public final ImageView tipIcon;

    /**
     * Holds the row's item; nothing in this class writes it.
     */
    @Bindable
    protected cn.galvizo.acg.act.quote.ind.CustomIndItem mItem;

    /**
     * The list type can notify list-change callbacks on add and remove. This class registers none
     * itself and only holds the reference.
     */
    @Bindable
    protected androidx.databinding.ObservableArrayList<cn.galvizo.acg.act.quote.ind.CustomIndItem> mSelectedItems;

    /**
     * Views arrive in alphabetical order of their field names. Many share TextView or View, so a
     * misordered call still compiles and silently mixes up the fields.
     */
    protected IndCustomItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox
        , TextView deleteButton
        , View divider
        , View indItem
        , TextView indName
        , View inds
        , RelativeLayout itemLayout
        , ImageView labelIcon
        , TextView masterOrderButton
        , LinearLayout newStrategyLayout
        , TextView orderButton
        , TextView removeFirstButton
        , TextView removeSecondButton
        , TextView saveButton
        , TextView settingButton
        , ImageView tipIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.deleteButton = deleteButton;
        this.divider = divider;
        this.indItem = indItem;
        this.indName = indName;
        this.inds = inds;
        this.itemLayout = itemLayout;
        this.labelIcon = labelIcon;
        this.masterOrderButton = masterOrderButton;
        this.newStrategyLayout = newStrategyLayout;
        this.orderButton = orderButton;
        this.removeFirstButton = removeFirstButton;
        this.removeSecondButton = removeSecondButton;
        this.saveButton = saveButton;
        this.settingButton = settingButton;
        this.tipIcon = tipIcon;
    }

    /**
     * Left to a subclass; no code here stores into mItem.
     */
    public abstract void setItem(@Nullable cn.galvizo.acg.act.quote.ind.CustomIndItem item);

    /**
     * Left to a subclass; the list is held as given, with no copy made in this class.
     */
    public abstract void setSelectedItems(@Nullable androidx.databinding.ObservableArrayList<cn.galvizo.acg.act.quote.ind.CustomIndItem> selectedItems);

    @NonNull
    public static IndCustomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IndCustomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters to the inflated row.
        return ViewDataBinding.<IndCustomItemBinding>inflateInternal(inflater, R.layout.ind_custom_item, root, attachToRoot, component);
    }

    @NonNull
    public static IndCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IndCustomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false leaves the row detached and without container layout
        // parameters.
        return ViewDataBinding.<IndCustomItemBinding>inflateInternal(inflater, R.layout.ind_custom_item, null, false, component);
    }

    public static IndCustomItemBinding bind(@NonNull View view) {
        // The view must be the root of this layout. A binding already stored on it is returned.
        return DataBindingUtil.<IndCustomItemBinding>bind(view);
    }
}
