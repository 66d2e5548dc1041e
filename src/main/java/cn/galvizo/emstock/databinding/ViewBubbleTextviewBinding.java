/*
 * Abstract binding for view_bubble_textview that exposes a single BubbleTextView from the com.cpiz
 * bubbleview library. The inflate overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those overloads call ViewDataBinding.inflateInternal
 * with R.layout.view_bubble_textview. A concrete subclass supplies the mapped BubbleTextView
 * through the protected constructor, and bind returns the binding for an already inflated root.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cpiz.android.bubbleview.BubbleTextView;
import cn.galvizo.ycstock.R;

public abstract class ViewBubbleTextviewBinding extends ViewDataBinding {
    @NonNull
    public final BubbleTextView bubbleText;

    /**
     * The BubbleTextView arrives already found and cast, so this class does no view lookup itself.
     */
    protected ViewBubbleTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BubbleTextView bubbleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bubbleText = bubbleText;
    }

    @NonNull
    public static ViewBubbleTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBubbleTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates view_bubble_textview under root, attaching only when attachToRoot is true. The
        // component is passed through unchanged.
        return ViewDataBinding.<ViewBubbleTextviewBinding>inflateInternal(inflater, R.layout.view_bubble_textview, root, attachToRoot, component);
    }

    @NonNull
    public static ViewBubbleTextviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBubbleTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the inflated root detached, so the caller must add getRoot() to a
        // hierarchy.
        return ViewDataBinding.<ViewBubbleTextviewBinding>inflateInternal(inflater, R.layout.view_bubble_textview, null, false, component);
    }

    /**
     * Finds or creates the binding for a view already inflated from view_bubble_textview instead
     * of inflating a new one.
     */
    public static ViewBubbleTextviewBinding bind(@NonNull View view) {
        return DataBindingUtil.<ViewBubbleTextviewBinding>bind(view);
    }
}
