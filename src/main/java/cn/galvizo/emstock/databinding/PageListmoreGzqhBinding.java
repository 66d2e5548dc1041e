/*
 * Holds direct references to the views of a list screen, plus the bindable ListMoreViewModel that
 * drives them. The screen has a title bar and a header with a radio group of three tabs, one
 * indicator image per tab, and left and right labels above a fixed-header list.
 * PageListmoreGzqhBindingImpl finds the views, passes them to the constructor and implements
 * setViewModel. Every view field is final and assigned once in the constructor, so callers can use
 * them as soon as the binding exists.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.listmore.ListMoreViewModel;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.widget.FixedHeaderListview;

public abstract class PageListmoreGzqhBinding extends ViewDataBinding {

    @NonNull
    public final RadioGroup headerRadioGroup;
    @NonNull
    public final RadioButton tabRadioButton1;
    @NonNull
    public final RadioButton tabRadioButton2;
    @NonNull
    public final RadioButton tabRadioButton3;
    @NonNull
    public final ImageView modeIndicator1;
    @NonNull
    public final ImageView modeIndicator2;
    @NonNull
    public final ImageView modeIndicator3;
    @NonNull
    public final FixedHeaderListview listView;
    @NonNull
    public final LinearLayout slideTabContent;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView leftLabel;
    @NonNull
    public final TextView rightLabel;
    /**
     * Written only through setViewModel. The subclass's executeBindings reads it once per pass and
     * accepts null, which leaves the bound values at their defaults.
     */
    @Bindable
    protected ListMoreViewModel mViewModel;
    @NonNull
    public final LinearLayout indicatorLineFrame;

    /**
     * _localFieldCount sizes the base class's table of observable registrations. The subclass
     * passes 4, one for each slot from 0 to 3 that its onFieldChange handles.
     */
    protected PageListmoreGzqhBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RadioGroup headerRadioGroup,
                                      RadioButton tabRadioButton1,
                                      RadioButton tabRadioButton2,
                                      RadioButton tabRadioButton3,
                                      ImageView modeIndicator1,
                                      ImageView modeIndicator2,
                                      ImageView modeIndicator3,
                                      FixedHeaderListview listView,
                                      LinearLayout slideTabContent,
                                      RelativeLayout headerLayout,
                                      TitleBar titleBar,
                                      TextView leftLabel,
                                      TextView rightLabel,
                                      LinearLayout indicatorLineFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerRadioGroup = headerRadioGroup;
        this.tabRadioButton1 = tabRadioButton1;
        this.tabRadioButton2 = tabRadioButton2;
        this.tabRadioButton3 = tabRadioButton3;
        this.modeIndicator1 = modeIndicator1;
        this.modeIndicator2 = modeIndicator2;
        this.modeIndicator3 = modeIndicator3;
        this.listView = listView;
        this.slideTabContent = slideTabContent;
        this.headerLayout = headerLayout;
        this.titleBar = titleBar;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.indicatorLineFrame = indicatorLineFrame;
    }

    /**
     * Takes null. The implementation stores the argument as given and schedules a rebind instead
     * of updating views at once.
     */
    public abstract void setViewModel(@Nullable ListMoreViewModel vm);

}
