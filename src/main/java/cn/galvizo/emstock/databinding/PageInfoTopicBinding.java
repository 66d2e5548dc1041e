/*
 * Binding for page_info_topic that exposes an InfoPtrLayout and a PullableRecyclerView and holds
 * one bindable InfoTopicModel. Instances come from the inflate overloads or bind. setTopic,
 * implemented by a subclass, supplies the model. getTopic reads back the protected field, which is
 * null until a topic is set. The two views are final and assigned once in the constructor.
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
import cn.galvizo.acg.act.info.topic.InfoTopicModel;
import cn.galvizo.acg.widget.InfoPtrLayout;
import cn.galvizo.ycstock.R;
import com.jingchen.pulltorefresh.PullableRecyclerView;

public abstract class PageInfoTopicBinding extends ViewDataBinding {
    @NonNull
    public final InfoPtrLayout ptrLayout;

    @NonNull
    public final PullableRecyclerView recyclerView;

    @Bindable
    protected InfoTopicModel topic;

    protected PageInfoTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , InfoPtrLayout ptrLayout
        , PullableRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ptrLayout = ptrLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setTopic(@Nullable InfoTopicModel topic);

    @Nullable
    public InfoTopicModel getTopic() {
        return topic;
    }

    /**
     * Uses the default component, which is null unless one was registered through
     * DataBindingUtil.setDefaultComponent.
     */
    @NonNull
    public static PageInfoTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageInfoTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PageInfoTopicBinding>inflateInternal(inflater, R.layout.page_info_topic, root, attachToRoot, component);
    }

    /**
     * Passes no parent and attachToRoot false. The root comes back detached, with its layout_
     * attributes not yet applied.
     */
    @NonNull
    public static PageInfoTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageInfoTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PageInfoTopicBinding>inflateInternal(inflater, R.layout.page_info_topic, null, false, component);
    }

    /**
     * Wraps an inflated page_info_topic root, reusing any binding it already has.
     */
    public static PageInfoTopicBinding bind(@NonNull View view) {
        return DataBindingUtil.<PageInfoTopicBinding>bind(view);
    }
}
