/*
 * Binding contract for the item_info_topic_subject_header layout, which exposes no view fields and
 * carries a single bindable String title. A concrete subclass implements setTitle to write the
 * value into the layout. getTitle returns whatever was last stored, or null before the first call.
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

public abstract class ItemInfoTopicSubjectHeaderBinding extends ViewDataBinding {
    @Bindable
    protected String title;

    /**
     * Takes no view arguments beyond the root, so callers reach the header's views only through
     * the root or through the bound title.
     */
    protected ItemInfoTopicSubjectHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public static ItemInfoTopicSubjectHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemInfoTopicSubjectHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Hands the given component object on to the library's inflateInternal. The non-deprecated
        // three-argument overload supplies the default component instead.
        return ViewDataBinding.<ItemInfoTopicSubjectHeaderBinding>inflateInternal(inflater, R.layout.item_info_topic_subject_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemInfoTopicSubjectHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemInfoTopicSubjectHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemInfoTopicSubjectHeaderBinding>inflateInternal(inflater, R.layout.item_info_topic_subject_header, null, false, component);
    }

    public static ItemInfoTopicSubjectHeaderBinding bind(@NonNull View view) {
        return DataBindingUtil.<ItemInfoTopicSubjectHeaderBinding>bind(view);
    }
}
