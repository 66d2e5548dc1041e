/*
 * Declares the binding type for the segment_three layout and exposes its four id-named views as
 * final fields: a SegmentGroup and the left, center and right RadioButtons. The static inflate
 * overloads inflate the layout, with or without a parent and a binding component, and bind
 * attaches a binding to a view already inflated from it.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.RadioButton;
import cn.galvizo.acg.widget.SegmentGroup;
import cn.galvizo.ycstock.R;

public abstract class SegmentThreeBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton rbCenter;

    @NonNull
    public final RadioButton rbLeft;

    @NonNull
    public final RadioButton rbRight;

    @NonNull
    public final SegmentGroup segmentGroup;

    /**
     * Receives the views already found by the subclass and stores them in parameter order; the
     * RadioButton arguments come center, left, right, not left to right.
     */
    protected SegmentThreeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton rbCenter
        , RadioButton rbLeft
        , RadioButton rbRight
        , SegmentGroup segmentGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbCenter = rbCenter;
        this.rbLeft = rbLeft;
        this.rbRight = rbRight;
        this.segmentGroup = segmentGroup;
    }

    @NonNull
    public static SegmentThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SegmentThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SegmentThreeBinding>inflateInternal(inflater, R.layout.segment_three, root, attachToRoot, component);
    }

    @NonNull
    public static SegmentThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SegmentThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false: the root is returned unattached.
        return ViewDataBinding.<SegmentThreeBinding>inflateInternal(inflater, R.layout.segment_three, null, false, component);
    }

    public static SegmentThreeBinding bind(@NonNull View view) {
        // Returns the binding already attached to the view, if there is one.
        return DataBindingUtil.<SegmentThreeBinding>bind(view);
    }
}
