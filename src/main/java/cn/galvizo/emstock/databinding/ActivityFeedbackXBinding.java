/*
 * Holds the views of the activity_feedback_x layout: two EditTexts, six ImageViews, a RadioGroup
 * and five TextViews, all in final fields set once by the constructor. It also holds a bindable
 * FeedbackViewModel in mViewModel. A caller gets the binding from an inflate overload or bind,
 * passes the model to the abstract setViewModel that a subclass implements, and reads it back with
 * getViewModel. Each inflate overload resolves to inflateInternal with
 * R.layout.activity_feedback_x.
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
import android.widget.EditText;
import cn.galvizo.acg.feedback.viewmodel.FeedbackViewModel;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import cn.galvizo.ycstock.R;

public abstract class ActivityFeedbackXBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivImage1;

    @NonNull
    public final ImageView ivImage2;

    @NonNull
    public final ImageView ivImage3;

    @NonNull
    public final ImageView ivImage4;

    @NonNull
    public final ImageView ivImage5;

    @NonNull
    public final ImageView ivUpload;

    /**
     * A RadioGroup; the four tvType* TextViews are separate fields, so reaching them does not
     * depend on how they sit inside the group.
     */
    @NonNull
    public final RadioGroup rgType;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTypeLiveReport;

    @NonNull
    public final TextView tvTypeOther;

    @NonNull
    public final TextView tvTypeProductSuggest;

    @NonNull
    public final TextView tvTypeQa;

    @Bindable
    protected FeedbackViewModel mViewModel;

    protected ActivityFeedbackXBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etContent
        , EditText etPhone
        , ImageView ivImage1
        , ImageView ivImage2
        , ImageView ivImage3
        , ImageView ivImage4
        , ImageView ivImage5
        , ImageView ivUpload
        , RadioGroup rgType
        , TextView tvSubmit
        , TextView tvTypeLiveReport
        , TextView tvTypeOther
        , TextView tvTypeProductSuggest
        , TextView tvTypeQa) {
        // The fourteen view arguments come in the same order as the fields are declared, and each
        // is stored without a null check.
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.etPhone = etPhone;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.ivImage4 = ivImage4;
        this.ivImage5 = ivImage5;
        this.ivUpload = ivUpload;
        this.rgType = rgType;
        this.tvSubmit = tvSubmit;
        this.tvTypeLiveReport = tvTypeLiveReport;
        this.tvTypeOther = tvTypeOther;
        this.tvTypeProductSuggest = tvTypeProductSuggest;
        this.tvTypeQa = tvTypeQa;
    }

    /**
     * Implemented by the concrete binding, which stores the model, marks it dirty and asks for a
     * rebind.
     */
    public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

    @Nullable
    public FeedbackViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFeedbackXBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the DataBindingUtil default component, null unless one has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackXBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The new root is added to the parent only when attachToRoot is true; otherwise the parent
        // only supplies layout params.
        return ViewDataBinding.<ActivityFeedbackXBinding>inflateInternal(inflater, R.layout.activity_feedback_x, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFeedbackXBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackXBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root comes back detached, so the caller must add it to a container or set it as
        // content.
        return ViewDataBinding.<ActivityFeedbackXBinding>inflateInternal(inflater, R.layout.activity_feedback_x, null, false, component);
    }

    public static ActivityFeedbackXBinding bind(@NonNull View view) {
        // A view that already has a binding recorded on it returns that binding; otherwise it is
        // bound as an activity_feedback_x root.
        return DataBindingUtil.<ActivityFeedbackXBinding>bind(view);
    }
}
