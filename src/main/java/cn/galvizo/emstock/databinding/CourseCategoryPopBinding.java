/*
 * Declares the popup's binding type with one bindable view model whose setter subclasses
 * implement; the constructor hands the binding component, root and observable-slot count to
 * ViewDataBinding.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.course.vm.CourseCategoryViewModel;

public abstract class CourseCategoryPopBinding extends ViewDataBinding {
    @Bindable
    protected CourseCategoryViewModel categoryVM;

    public abstract void setCategoryVM(@Nullable CourseCategoryViewModel CategoryVM);

    protected CourseCategoryPopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
