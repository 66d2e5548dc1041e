/*
 * Gives every entry in the course tab list the course_sort_item layout.
 */
package cn.galvizo.acg.course.vm

import cn.galvizo.bind.BindDataProvider
import cn.galvizo.ycstock.R

class CourseSortBinder : BindDataProvider() {
    override fun getLayout(pos: Int, item: Any): Int = R.layout.course_sort_item

}
