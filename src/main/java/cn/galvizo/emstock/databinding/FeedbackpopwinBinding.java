/*
 * Abstract data-binding class for the feedbackpopwin layout that holds references to three text
 * views, two dividers, two other views and a bindable FeedbackItem. The concrete subclass passes
 * all seven views into the constructor, which stores them in final fields, so callers can use them
 * directly after inflate or bind. The item is written through the abstract setFeedbackItem and
 * read back through getFeedbackItem.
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

public abstract class FeedbackpopwinBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView thirdText;

    @NonNull
    public final android.widget.TextView firstText;

    @NonNull
    public final android.widget.TextView secondText;

    @NonNull
    public final android.view.View vOther;

    @NonNull
    public final android.view.View firstDivider;

    @NonNull
    public final android.view.View secondDivider;

    @NonNull
    public final android.view.View vTop;

    /**
     * Stays null until setFeedbackItem is called, and getFeedbackItem returns the same reference.
     */
    @Bindable
    protected cn.galvizo.acg.feedback.viewmodel.FeedbackItem feedbackItem;

    /**
     * The argument order must match the order in which the subclass passes views from its bindings
     * array. Swapping two TextViews still compiles but puts the wrong view in each field.
     */
    protected FeedbackpopwinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView thirdText
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        , android.view.View vOther
        , android.view.View firstDivider
        , android.view.View secondDivider
        , android.view.View vTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thirdText = thirdText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.vOther = vOther;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.vTop = vTop;
    }

    public abstract void setFeedbackItem(@Nullable cn.galvizo.acg.feedback.viewmodel.FeedbackItem feedbackItem);

    @Nullable
    public cn.galvizo.acg.feedback.viewmodel.FeedbackItem getFeedbackItem() {
        return feedbackItem;
    }

    /**
     * Delegates with DataBindingUtil's default component; whether the view is attached is
     * controlled by attachToRoot.
     */
    @NonNull
    public static FeedbackpopwinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeedbackpopwinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FeedbackpopwinBinding>inflateInternal(inflater, R.layout.feedbackpopwin, root, attachToRoot, component);
    }

    @NonNull
    public static FeedbackpopwinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root view to a container.
     */
    @NonNull
    @Deprecated
    public static FeedbackpopwinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FeedbackpopwinBinding>inflateInternal(inflater, R.layout.feedbackpopwin, null, false, component);
    }

    /**
     * Returns the binding already stored on view, or creates one; view must come from the
     * feedbackpopwin layout.
     */
    public static FeedbackpopwinBinding bind(@NonNull View view) {
        return DataBindingUtil.<FeedbackpopwinBinding>bind(view);
    }
}
