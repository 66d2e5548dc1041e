/*
 * Base binding for the item_wxyb_tags layout, with five bindable values: a ReportIndexModel item
 * and the untyped isFirstOfDate, date, isLastOfDate and tagName. Each value sits in a protected
 * field that its getter returns. The abstract setters are left to the subclass, which stores the
 * value and schedules a rebind. The static inflate and bind factories create or attach the
 * binding, and the forms without a component pass DataBindingUtil's default component on.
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
import cn.galvizo.acg.data.protocol.webapi.fivestar.ReportIndexModel;
import cn.galvizo.ycstock.R;

public abstract class ItemWxybTagsBinding extends ViewDataBinding {
    @Bindable
    protected ReportIndexModel mItem;

    @Bindable
    protected Object mIsFirstOfDate;

    @Bindable
    protected Object mDate;

    @Bindable
    protected Object mIsLastOfDate;

    /**
     * Declared as Object, so a value of any type compiles here. The subclass casts it to
     * CharSequence when it writes the label, so a value of any other type fails when the binding
     * runs.
     */
    @Bindable
    protected Object mTagName;

    protected ItemWxybTagsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable ReportIndexModel item);

    @Nullable
    public ReportIndexModel getItem() {
        return mItem;
    }

    public abstract void setIsFirstOfDate(@Nullable Object isFirstOfDate);

    @Nullable
    public Object getIsFirstOfDate() {
        return mIsFirstOfDate;
    }

    public abstract void setDate(@Nullable Object date);

    @Nullable
    public Object getDate() {
        return mDate;
    }

    public abstract void setIsLastOfDate(@Nullable Object isLastOfDate);

    @Nullable
    public Object getIsLastOfDate() {
        return mIsLastOfDate;
    }

    /**
     * Setting this is what updates the row's visible text; the other four setters leave the view
     * as it is.
     */
    public abstract void setTagName(@Nullable Object tagName);

    @Nullable
    public Object getTagName() {
        return mTagName;
    }

    @NonNull
    public static ItemWxybTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWxybTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWxybTagsBinding>inflateInternal(inflater, R.layout.item_wxyb_tags, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWxybTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWxybTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent; the caller adds the returned root view itself.
        return ViewDataBinding.<ItemWxybTagsBinding>inflateInternal(inflater, R.layout.item_wxyb_tags, null, false, component);
    }

    public static ItemWxybTagsBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout.
        return DataBindingUtil.<ItemWxybTagsBinding>bind(view);
    }
}
