/*
 * Holds the four digit text views of the index bar's bottom layout and two bindable values, a
 * display mode and a bar-data object. The setters are abstract, so a subclass does the storing and
 * refreshing. The getters here just return what is in the protected fields. The static helpers
 * inflate the index_bar_bottom_vs layout or bind a view already inflated from it.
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

public abstract class IndexBarBottomVsBinding extends ViewDataBinding {
    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView preName1Text;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView preName2Text;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView value1Text;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView value2Text;

    /**
     * An int, so it reads 0 until a subclass stores a value through setDisplayMode.
     */
    @Bindable
    protected int mDisplayMode;

    /**
     * Starts null, so getIndexBarData returns null until data has been stored.
     */
    @Bindable
    protected cn.galvizo.acg.act.market.business.ashare.pojo.IndexBarBottomData mIndexBarData;

    protected IndexBarBottomVsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.acg.widget.DigitalTextView preName1Text
        , cn.galvizo.acg.widget.DigitalTextView preName2Text
        , cn.galvizo.acg.widget.DigitalTextView value1Text
        , cn.galvizo.acg.widget.DigitalTextView value2Text) {
        // The four views arrive already looked up and are kept in the public fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.preName1Text = preName1Text;
        this.preName2Text = preName2Text;
        this.value1Text = value1Text;
        this.value2Text = value2Text;
    }

    /**
     * Subclasses supply the storing and refreshing behind this setter and the one for the bar
     * data.
     */
    public abstract void setDisplayMode(int displayMode);

    @Nullable
    public int getDisplayMode() {
        return mDisplayMode;
    }

    public abstract void setIndexBarData(@Nullable cn.galvizo.acg.act.market.business.ashare.pojo.IndexBarBottomData indexBarData);

    @Nullable
    public cn.galvizo.acg.act.market.business.ashare.pojo.IndexBarBottomData getIndexBarData() {
        return mIndexBarData;
    }

    @NonNull
    public static IndexBarBottomVsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The variants that take one are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IndexBarBottomVsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IndexBarBottomVsBinding>inflateInternal(inflater, R.layout.index_bar_bottom_vs, root, attachToRoot, component);
    }

    @NonNull
    public static IndexBarBottomVsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IndexBarBottomVsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and false: the returned root is detached and the caller adds it.
        return ViewDataBinding.<IndexBarBottomVsBinding>inflateInternal(inflater, R.layout.index_bar_bottom_vs, null, false, component);
    }

    public static IndexBarBottomVsBinding bind(@NonNull View view) {
        // Attaches this binding type to a view inflated from this layout.
        return DataBindingUtil.<IndexBarBottomVsBinding>bind(view);
    }
}
