/*
 * Returns one row layout for every position and item; its package-private constructor limits
 * creation to this package.
 */
package cn.galvizo.acg.course.vm;

import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.ycstock.R;

import org.jetbrains.annotations.NotNull;

public final class CourseCategoryItemBinder extends BindDataProvider {

    CourseCategoryItemBinder() {
    }

    @Override
    public int getLayout(int position, @NotNull Object data) {
        return R.layout.course_category_pop_item;
    }
}
