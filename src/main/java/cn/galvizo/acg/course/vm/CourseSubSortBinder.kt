/*
 * Gives every entry in the sort-option list the course_sub_sort_item layout.
 */
package cn.galvizo.acg.course.vm

import cn.galvizo.bind.BindDataProvider
import cn.galvizo.ycstock.R

class CourseSubSortBinder : BindDataProvider() {
    override fun getLayout(pos: Int, item: Any): Int = R.layout.course_sub_sort_item
}
