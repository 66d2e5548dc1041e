/*
 * Exposes the six views of the include_hushen_more layout (two images, a LinearLayout, a
 * RelativeLayout header and two text views) and one bindable title string. Instances come from
 * inflate or bind. setTitle is abstract, so the concrete subclass stores mTitle and decides how it
 * reaches the views, and getTitle reads the stored string back.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class IncludeHushenMoreBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivExpand;

    @NonNull
    public final LinearLayout llHushenMoreName;

    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final TextView tvEnter;

    @NonNull
    public final TextView tvTitle;

    /**
     * Null until setTitle runs, and getTitle returns it unchanged, so callers must handle null.
     */
    @Bindable
    protected String mTitle;

    /**
     * Views arrive by position. ivMore and ivExpand share a type, as do tvEnter and tvTitle, so
     * swapping such a pair still compiles but binds each field to the other view.
     */
    protected IncludeHushenMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivMore
        , ImageView ivExpand
        , LinearLayout llHushenMoreName
        , RelativeLayout rlHeader
        , TextView tvEnter
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMore = ivMore;
        this.ivExpand = ivExpand;
        this.llHushenMoreName = llHushenMoreName;
        this.rlHeader = rlHeader;
        this.tvEnter = tvEnter;
        this.tvTitle = tvTitle;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static IncludeHushenMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeHushenMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeHushenMoreBinding>inflateInternal(inflater, R.layout.include_hushen_more, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeHushenMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the layout attributes on the root element
        // are not resolved against any container until the caller adds the view somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeHushenMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeHushenMoreBinding>inflateInternal(inflater, R.layout.include_hushen_more, null, false, component);
    }

    public static IncludeHushenMoreBinding bind(@NonNull View view) {
        return DataBindingUtil.<IncludeHushenMoreBinding>bind(view);
    }
}
