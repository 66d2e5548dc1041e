/*
 * Returns a new CourseCategoryViewModel on each call and serves as CategoryPopup's lazy
 * initializer.
 */
package cn.galvizo.acg.course

import cn.galvizo.acg.course.vm.CourseCategoryViewModel

internal fun CategoryVMFactory(): CourseCategoryViewModel {
    return CourseCategoryViewModel()
}
