/*
 * Abstract binding base that exposes the views of a handicap screen as public final fields: an
 * image, a container layout, three radio buttons in a radio group and a PageSwitcher. The
 * constructor assigns each view once, so callers read the fields directly. A subclass supplies the
 * views and the local field count.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.sky.libs.widget.PageSwitcher;

public abstract class ActivityHandicapBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final RadioButton radioButton1;
    @NonNull
    public final RadioButton radioButton2;
    @NonNull
    public final RadioButton radioButton3;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final PageSwitcher pageSwitcher;
    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observables a
     * subclass can register. The seven views are stored in final fields, so they can't be replaced
     * after construction.
     */
    protected ActivityHandicapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, LinearLayout containerLayout, RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3, RadioGroup radioGroup, PageSwitcher pageSwitcher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioGroup = radioGroup;
        this.pageSwitcher = pageSwitcher;
    }
}
