/*
 * Abstract binding for the include_chat_time layout, with no view fields. It declares bindable
 * text, showTime and mTime fields whose abstract setters a subclass implements, while the getters
 * read the fields directly. The inflate overloads and bind create an instance, and all inflation
 * goes through inflateInternal with R.layout.include_chat_time.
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

public abstract class IncludeChatTimeBinding extends ViewDataBinding {
    @Bindable
    protected java.lang.String text;

    /**
     * A primitive, so it is false until set and getShowTime never returns null.
     */
    @Bindable
    protected boolean showTime;

    protected IncludeChatTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTimeText(@Nullable java.lang.String timeText);

    /**
     * Reads the text field, not mTime.
     */
    @Nullable
    public java.lang.String getTimeText() {
        return text;
    }

    public abstract void setShowTime(boolean showTime);

    @Nullable
    public boolean getShowTime() {
        return showTime;
    }

    @NonNull
    public static IncludeChatTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeChatTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<IncludeChatTimeBinding>inflateInternal(inflater, R.layout.include_chat_time, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeChatTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeChatTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller adds getRoot() to a hierarchy.
        return ViewDataBinding.<IncludeChatTimeBinding>inflateInternal(inflater, R.layout.include_chat_time, null, false, component);
    }

    public static IncludeChatTimeBinding bind(@NonNull View view) {
        return DataBindingUtil.<IncludeChatTimeBinding>bind(view);
    }

    /**
     * Only a setter, setTime, is declared for this field; this class has no getter for it.
     */
    @Bindable
    protected String mTime;

    public abstract void setTime(@Nullable String time);
}
