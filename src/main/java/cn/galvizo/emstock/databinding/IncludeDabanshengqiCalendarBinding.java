/*
 * Abstract binding for the include_dabanshengqi_calendar layout. It exposes an ImageView and a
 * LinearLayout container, and declares bindable info, timestamp and mDate fields with abstract
 * setters for a subclass to implement. info and timestamp have getters that return the fields as
 * stored; mDate has none. The inflate overloads and bind create an instance through
 * inflateInternal with R.layout.include_dabanshengqi_calendar.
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

public abstract class IncludeDabanshengqiCalendarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;

    @NonNull
    public final android.widget.LinearLayout container;

    /**
     * Null until assigned; getInfo returns it unchanged.
     */
    @Bindable
    protected java.lang.String info;

    /**
     * A boxed Long, so it can hold null, unlike the primitive mDate below.
     */
    @Bindable
    protected java.lang.Long timestamp;

    /**
     * Both views come from the mapped layout and stay fixed for the binding's lifetime.
     */
    protected IncludeDabanshengqiCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        , android.widget.LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.container = container;
    }

    public abstract void setInfo(@Nullable java.lang.String info);

    @Nullable
    public java.lang.String getInfo() {
        return info;
    }

    public abstract void setTimestamp(@Nullable java.lang.Long timestamp);

    @Nullable
    public java.lang.Long getTimestamp() {
        return timestamp;
    }

    @NonNull
    public static IncludeDabanshengqiCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeDabanshengqiCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<IncludeDabanshengqiCalendarBinding>inflateInternal(inflater, R.layout.include_dabanshengqi_calendar, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeDabanshengqiCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeDabanshengqiCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached; the caller must add getRoot() to a layout.
        return ViewDataBinding.<IncludeDabanshengqiCalendarBinding>inflateInternal(inflater, R.layout.include_dabanshengqi_calendar, null, false, component);
    }

    /**
     * Returns the binding of an existing view of this layout instead of inflating a new one.
     */
    public static IncludeDabanshengqiCalendarBinding bind(@NonNull View view) {
        return DataBindingUtil.<IncludeDabanshengqiCalendarBinding>bind(view);
    }

    /**
     * A primitive long, so it reads 0 until a value is set, and this class has no getter for it.
     */
    @Bindable
    protected long mDate;

    public abstract void setDate(long date);
}
