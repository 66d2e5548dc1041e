/*
 * Typed access to the header_feedback_list layout: four included quick-question item bindings and
 * a LinearLayout. A subclass hands all five in through the protected constructor, and they are
 * kept in final fields. Callers create the binding with one of the inflate overloads, which route
 * to ViewDataBinding.inflateInternal with this layout id, or wrap an existing view with bind.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class HeaderFeedbackListBinding extends ViewDataBinding {
    /**
     * Each question field is the nested binding of an included item layout, so that item's own
     * child views are reached through it rather than through this class.
     */
    @NonNull
    public final IncludeFeedbackQuickQuestionItemBinding questionOne;

    @NonNull
    public final IncludeFeedbackQuickQuestionItemBinding questionTwo;

    @NonNull
    public final IncludeFeedbackQuickQuestionItemBinding questionThree;

    @NonNull
    public final IncludeFeedbackQuickQuestionItemBinding questionFour;

    @NonNull
    public final LinearLayout layoutA;

    /**
     * Arguments are stored unchecked in the order received, so swapping two question arguments
     * would silently swap which included item each field names.
     */
    protected HeaderFeedbackListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeFeedbackQuickQuestionItemBinding questionOne
        , IncludeFeedbackQuickQuestionItemBinding questionTwo
        , IncludeFeedbackQuickQuestionItemBinding questionThree
        , IncludeFeedbackQuickQuestionItemBinding questionFour
        , LinearLayout layoutA) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionOne = questionOne;
        this.questionTwo = questionTwo;
        this.questionThree = questionThree;
        this.questionFour = questionFour;
        this.layoutA = layoutA;
    }

    @NonNull
    public static HeaderFeedbackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderFeedbackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeaderFeedbackListBinding>inflateInternal(inflater, R.layout.header_feedback_list, root, attachToRoot, component);
    }

    @NonNull
    public static HeaderFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the root is returned without being added to any parent.
     */
    @NonNull
    @Deprecated
    public static HeaderFeedbackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HeaderFeedbackListBinding>inflateInternal(inflater, R.layout.header_feedback_list, null, false, component);
    }

    public static HeaderFeedbackListBinding bind(@NonNull View view) {
        return DataBindingUtil.<HeaderFeedbackListBinding>bind(view);
    }
}
