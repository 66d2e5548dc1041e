/*
 * Declares the binding for layout_float_video, which holds a close ImageView, a video LinearLayout
 * and one bindable String, liveStatus. A concrete subclass supplies the two views through the
 * constructor and implements setLiveStatus. getLiveStatus returns the stored value. The inflate
 * overloads build the tree from R.layout.layout_float_video, and bind wraps an existing one.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import cn.galvizo.ycstock.R;

public abstract class LayoutFloatVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final LinearLayout videoContainer;

    /**
     * Stays null until setLiveStatus runs, so getLiveStatus can return null.
     */
    @Bindable
    protected String mLiveStatus;

    /**
     * The close button and the container are stored unchanged; the subclass passes them in this
     * order.
     */
    protected LayoutFloatVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton
        , LinearLayout videoContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.videoContainer = videoContainer;
    }

    /**
     * Accepts null, which the concrete binding shows as empty text.
     */
    public abstract void setLiveStatus(@Nullable String liveStatus);

    @Nullable
    public String getLiveStatus() {
        return mLiveStatus;
    }

    /**
     * Default component; root only supplies layout params unless attachToRoot is true.
     */
    @NonNull
    public static LayoutFloatVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes a caller-chosen component; the layout id is fixed here.
     */
    @NonNull
    @Deprecated
    public static LayoutFloatVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutFloatVideoBinding>inflateInternal(inflater, R.layout.layout_float_video, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutFloatVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attach, so the caller adds getRoot() to a container.
     */
    @NonNull
    @Deprecated
    public static LayoutFloatVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutFloatVideoBinding>inflateInternal(inflater, R.layout.layout_float_video, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout.
     */
    public static LayoutFloatVideoBinding bind(@NonNull View view) {
        return DataBindingUtil.<LayoutFloatVideoBinding>bind(view);
    }
}
