/*
 * Typed base binding for the course_sub_page layout. It holds nine views by id, one of which is
 * the binding of an included layout, and one bindable CourseSubVM. The getter reads the stored
 * field, but setViewModel is abstract, so how the view model reaches the views lies in a concrete
 * subclass. The static factories inflate the layout or attach to a view already inflated from it.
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

public abstract class CourseSubPageBinding extends ViewDataBinding {
    /**
     * This is the binding of an included layout, not a plain view, so the included layout's views
     * are reached through it.
     */
    @NonNull
    public final cn.galvizo.emstock.databinding.EmptyViewBinding emptyView;

    @NonNull
    public final android.widget.FrameLayout flPopContainer;

    /**
     * A ConstraintLayout Group: setting its visibility sets the visibility of every view it
     * references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group gCategory;

    @NonNull
    public final cn.galvizo.widget.PullableRecyclerView pullRecycler;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.view.View headerView;

    @NonNull
    public final android.widget.TextView messageText;

    @NonNull
    public final android.widget.ImageView tvCategoryArrow;

    @NonNull
    public final android.view.View vCategory;

    /**
     * Stays null until a subclass stores a value in it, and getViewModel returns it as is.
     */
    @Bindable
    protected cn.galvizo.acg.course.vm.CourseSubVM mViewModel;

    /**
     * All nine views are cast by the subclass from its bindings array and passed in, and each is
     * assigned exactly once.
     */
    protected CourseSubPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.emstock.databinding.EmptyViewBinding emptyView
        , android.widget.FrameLayout flPopContainer
        , androidx.constraintlayout.widget.Group gCategory
        , cn.galvizo.widget.PullableRecyclerView pullRecycler
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.view.View headerView
        , android.widget.TextView messageText
        , android.widget.ImageView tvCategoryArrow
        , android.view.View vCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.flPopContainer = flPopContainer;
        this.gCategory = gCategory;
        this.pullRecycler = pullRecycler;
        this.recyclerView = recyclerView;
        this.headerView = headerView;
        this.messageText = messageText;
        this.tvCategoryArrow = tvCategoryArrow;
        this.vCategory = vCategory;
    }

    /**
     * Abstract. The subclass decides whether to store the value into mViewModel and how to rebind.
     */
    public abstract void setViewModel(@Nullable cn.galvizo.acg.course.vm.CourseSubVM viewModel);

    @Nullable
    public cn.galvizo.acg.course.vm.CourseSubVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CourseSubPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CourseSubPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates course_sub_page under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<CourseSubPageBinding>inflateInternal(inflater, R.layout.course_sub_page, root, attachToRoot, component);
    }

    @NonNull
    public static CourseSubPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CourseSubPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout attributes are dropped until the caller places the
        // view.
        return ViewDataBinding.<CourseSubPageBinding>inflateInternal(inflater, R.layout.course_sub_page, null, false, component);
    }

    public static CourseSubPageBinding bind(@NonNull View view) {
        // Returns the binding already tied to view, or creates one for a root of this layout.
        return DataBindingUtil.<CourseSubPageBinding>bind(view);
    }
}
