/*
 * Holds one page of courses, with flags for replacing the list and for the end of paging.
 */
package cn.galvizo.acg.course.pojo

data class CourseListResp(
        val end: Boolean,
        val flush: Boolean,
        val list: List<Course>
)
