/*
 * Collects the page_alert_set views for alert settings. Each of four thresholds (price below,
 * change below, price above, change above) gets an ImageView, a CheckBox and an EditText. The rest
 * are limit-up and limit-down CheckBoxes, two LinearLayouts, a TitleBar, a plain background View
 * and four TextViews. A bindable GoodsAlarmViewModel sits beside them and is set through the
 * abstract setViewModel. The constructor takes all twenty-two views in one fixed order and stores
 * each in a final field, and callers reach an instance through inflate or bind.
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

public abstract class PageAlertSetBinding extends ViewDataBinding {
    /**
     * There is one ImageView per threshold, named with the same four suffixes the CheckBoxes and
     * EditTexts use below. Each threshold therefore has a matching trio, and all three must be
     * kept in step when a threshold is added or renamed.
     */
    @NonNull
    public final android.widget.ImageView clearPriceBelow;

    @NonNull
    public final android.widget.ImageView clearChangeBelow;

    @NonNull
    public final android.widget.ImageView clearPriceAbove;

    @NonNull
    public final android.widget.ImageView clearChangeAbove;

    /**
     * Unlike the four threshold CheckBoxes that follow, these two have no EditText or ImageView
     * partner.
     */
    @NonNull
    public final android.widget.CheckBox checkLimitUp;

    @NonNull
    public final android.widget.CheckBox checkLimitDown;

    @NonNull
    public final android.widget.CheckBox checkPriceBelow;

    @NonNull
    public final android.widget.CheckBox checkChangeBelow;

    @NonNull
    public final android.widget.CheckBox checkPriceAbove;

    @NonNull
    public final android.widget.CheckBox checkChangeAbove;

    /**
     * Typed as a plain View, so it offers only View methods without a cast.
     */
    @NonNull
    public final android.view.View viewTopBackground;

    /**
     * Text typed into these fields is reachable only through these references; nothing in this
     * class reads or validates it.
     */
    @NonNull
    public final android.widget.EditText editPriceBelow;

    @NonNull
    public final android.widget.EditText editChangeBelow;

    @NonNull
    public final android.widget.EditText editPriceAbove;

    @NonNull
    public final android.widget.EditText editChangeAbove;

    @NonNull
    public final android.widget.LinearLayout layoutEdit;

    @NonNull
    public final android.widget.LinearLayout layoutPrice;

    @NonNull
    public final cn.galvizo.sky.libs.bar.TitleBar titleBar;

    @NonNull
    public final android.widget.TextView textAlarmToggle;

    @NonNull
    public final android.widget.TextView textHeader;

    @NonNull
    public final android.widget.TextView textGoodsName;

    @NonNull
    public final android.widget.TextView textFooter;

    /**
     * Assigned by the implementing setViewModel; getViewModel returns it unchanged, and it is null
     * until then.
     */
    @Bindable
    protected cn.galvizo.acg.act.alert.GoodsAlarmViewModel viewModel;

    /**
     * Twenty-two views are passed in one fixed order, and several runs share a type (four
     * ImageViews, six CheckBoxes, four EditTexts, four TextViews). A misplaced argument therefore
     * compiles and silently binds a field to the wrong widget.
     */
    protected PageAlertSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView clearPriceBelow
        , android.widget.ImageView clearChangeBelow
        , android.widget.ImageView clearPriceAbove
        , android.widget.ImageView clearChangeAbove
        , android.widget.CheckBox checkLimitUp
        , android.widget.CheckBox checkLimitDown
        , android.widget.CheckBox checkPriceBelow
        , android.widget.CheckBox checkChangeBelow
        , android.widget.CheckBox checkPriceAbove
        , android.widget.CheckBox checkChangeAbove
        , android.view.View viewTopBackground
        , android.widget.EditText editPriceBelow
        , android.widget.EditText editChangeBelow
        , android.widget.EditText editPriceAbove
        , android.widget.EditText editChangeAbove
        , android.widget.LinearLayout layoutEdit
        , android.widget.LinearLayout layoutPrice
        , cn.galvizo.sky.libs.bar.TitleBar titleBar
        , android.widget.TextView textAlarmToggle
        , android.widget.TextView textHeader
        , android.widget.TextView textGoodsName
        , android.widget.TextView textFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearPriceBelow = clearPriceBelow;
        this.clearChangeBelow = clearChangeBelow;
        this.clearPriceAbove = clearPriceAbove;
        this.clearChangeAbove = clearChangeAbove;
        this.checkLimitUp = checkLimitUp;
        this.checkLimitDown = checkLimitDown;
        this.checkPriceBelow = checkPriceBelow;
        this.checkChangeBelow = checkChangeBelow;
        this.checkPriceAbove = checkPriceAbove;
        this.checkChangeAbove = checkChangeAbove;
        this.viewTopBackground = viewTopBackground;
        this.editPriceBelow = editPriceBelow;
        this.editChangeBelow = editChangeBelow;
        this.editPriceAbove = editPriceAbove;
        this.editChangeAbove = editChangeAbove;
        this.layoutEdit = layoutEdit;
        this.layoutPrice = layoutPrice;
        this.titleBar = titleBar;
        this.textAlarmToggle = textAlarmToggle;
        this.textHeader = textHeader;
        this.textGoodsName = textGoodsName;
        this.textFooter = textFooter;
    }

    public abstract void setViewModel(@Nullable cn.galvizo.acg.act.alert.GoodsAlarmViewModel viewModel);

    @Nullable
    public cn.galvizo.acg.act.alert.GoodsAlarmViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static PageAlertSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageAlertSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the page is added to root; with false, root only lends its layout
        // params.
        return ViewDataBinding.<PageAlertSetBinding>inflateInternal(inflater, R.layout.page_alert_set, root, attachToRoot, component);
    }

    @NonNull
    public static PageAlertSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageAlertSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root.
        return ViewDataBinding.<PageAlertSetBinding>inflateInternal(inflater, R.layout.page_alert_set, null, false, component);
    }

    public static PageAlertSetBinding bind(@NonNull View view) {
        // Returns the binding already on the view if there is one; otherwise it builds one for
        // this layout.
        return DataBindingUtil.<PageAlertSetBinding>bind(view);
    }
}
