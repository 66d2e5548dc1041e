/*
 * Holds direct references to the views of a list screen, plus the bindable ListMoreViewModel2. The
 * screen has a title bar and a header with left and right labels and an indicator image above a
 * fixed-header list. PageListmoreListviewBindingImpl finds the views, passes them to the
 * constructor and implements setViewModel to store the model and schedule a rebind.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.listmore.ListMoreViewModel2;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.widget.FixedHeaderListview;

public abstract class PageListmoreListviewBinding extends ViewDataBinding {

    @NonNull
    public final FixedHeaderListview listView;
    @NonNull
    public final LinearLayout slideTabContent;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ImageView indicatorImage;
    @NonNull
    public final TextView leftLabel;
    @NonNull
    public final TextView rightLabel;
    /**
     * Written only through setViewModel. Null is accepted, and the bound values then fall back to
     * defaults.
     */
    @Bindable
    protected ListMoreViewModel2 mViewModel;

    /**
     * The subclass passes a _localFieldCount of 3, one registration slot for each of theme,
     * tabIndex and items.
     */
    protected PageListmoreListviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          FixedHeaderListview listView,
                                          LinearLayout slideTabContent,
                                          RelativeLayout headerLayout,
                                          TitleBar titleBar,
                                          ImageView indicatorImage,
                                          TextView leftLabel,
                                          TextView rightLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.slideTabContent = slideTabContent;
        this.headerLayout = headerLayout;
        this.titleBar = titleBar;
        this.indicatorImage = indicatorImage;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
    }

    public abstract void setViewModel(@Nullable ListMoreViewModel2 vm);

}
