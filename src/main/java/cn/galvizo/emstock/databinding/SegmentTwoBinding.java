/*
 * Typed handle for the segment_two layout: two radio buttons inside a SegmentGroup, exposed as
 * final fields so callers reach them without findViewById. The static factories either inflate the
 * layout or wrap a view already inflated from it. The layout declares no variables, so nothing
 * must be set before the views are used.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.widget.SegmentGroup;
import cn.galvizo.ycstock.R;

public abstract class SegmentTwoBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton rbLeft;

    @NonNull
    public final RadioButton rbRight;

    @NonNull
    public final SegmentGroup segmentGroup;

    /**
     * The views arrive already found in the inflated tree. _localFieldCount tells the base class
     * how many observable slots to reserve.
     */
    protected SegmentTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton rbLeft
        , RadioButton rbRight
        , SegmentGroup segmentGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbLeft = rbLeft;
        this.rbRight = rbRight;
        this.segmentGroup = segmentGroup;
    }

    @NonNull
    public static SegmentTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SegmentTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SegmentTwoBinding>inflateInternal(inflater, R.layout.segment_two, root, attachToRoot, component);
    }

    @NonNull
    public static SegmentTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SegmentTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SegmentTwoBinding>inflateInternal(inflater, R.layout.segment_two, null, false, component);
    }

    /**
     * Wraps a view already inflated from segment_two instead of inflating a new one.
     */
    public static SegmentTwoBinding bind(@NonNull View view) {
        return DataBindingUtil.<SegmentTwoBinding>bind(view);
    }
}
