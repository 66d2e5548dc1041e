/*
 * Sets up list binding for course items. Every row uses one sub-item layout. Clicking a Course
 * opens its courseUri and records an analytics event keyed by its courseSetId.
 */
package cn.galvizo.acg.act.main.pojo

import android.view.View

import app.navigation.SchemeRouter

import cn.galvizo.acg.course.pojo.Course
import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.ycstock.R

class JXKC(courses: List<Course>) {

    var provider: BindDataProvider

    var event: ItemEventListener

    init {

        provider = object : BindDataProvider() {
            override fun getLayout(position: Int, obj: Any): Int {
                return R.layout.home_item_jxkc_sub
            }
        }

        // Data that is not a Course is ignored. The view and position arguments are unused.
        event = ItemEventListener { _: View?, data: Any?, _: Int ->
            if (data is Course) {
                SchemeRouter.open(data.courseUri)
                //精选课程 单专题点击统计
                AnalysisUtil.addEventRecord(EventId.getInstance().YktHome_Home_Course_Item, PageId.getInstance().YktHome_Home, AnalysisUtil.getJsonString("id", data.courseSetId))
            }
        }

        // The listener is registered and the courses are added inside the constructor, so callers
        // receive a fully filled provider.
        provider.registerEventListener(event)
        provider.datas.addAll(courses)
    }

}
