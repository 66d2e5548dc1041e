/*
 * Drives a course screen that has an advertisement strip and four tabs. loadAds replaces the ads
 * with the items of every returned group, passes one tracking path per ad to
 * AdTracker.uploadPaths, and sets hasAds. Tapping an ad builds a path, opens the ad's route with
 * that path appended, and uploads the path. loadRedTip sets the Ordered tab's red dot from the
 * server's boolean and redraws the tabs, ignoring any errors.
 */
package cn.galvizo.acg.course.vm

import android.app.Application
import androidx.databinding.ObservableBoolean
import app.navigation.SchemeRouter
import cn.galvizo.acg.helper.advert.AdTracker
import cn.galvizo.acg.util.CollectionUtils
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.comm.pojo.AD
import cn.galvizo.comm.pojo.ADItem
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.net.postResponseOrFail
import cn.galvizo.net.viewModelRequest
import cn.galvizo.pojo.NavItem

class CourseVM(application: Application) : BaseViewModel(application) {
    val adAdapter: BindDataProvider = AdSubBinder()
    private val adListener = ItemEventListener { v, item, pos ->
        if (item is AD) {
            // Built with true here, while loadAds builds its paths with false.
            val path = AdTracker.joinParams(true, "app_course", item.id)
            SchemeRouter.helper.open(AdTracker.appendSourcePath(path, item.route))
            AdTracker.uploadSource(path)
        }
    }
    val tabAdapter: BindDataProvider = CourseSortBinder()
    /**
     * Kept as a field so loadRedTip can toggle its dot; the dot starts hidden.
     */
    private val orderedItem = NavItem("已购").`object`("Ordered").setShowRedDot(false)
    val hasAds = ObservableBoolean()

    init {
        adAdapter.registerEventListener(adListener)
        // The first tab starts selected; each tab carries a type string such as "AllMonthAndYear".
        tabAdapter.datas.add(NavItem("往期").isSelect(1).`object`("AllMonthAndYear"))
        tabAdapter.datas.add(NavItem("订阅").`object`("Subscribed"))
        tabAdapter.datas.add(NavItem("专辑").`object`("Album"))
        tabAdapter.datas.add(orderedItem)
    }

    fun loadAds() {
        val url = "https://api.lessons.example/Message/Activity/Advertisements"
        val req = viewModelRequest(url).putParam("codes", "course")
        req.postResponseOrFail<List<ADItem>>({
            // The list is cleared only on success, so after a failure the old ads stay in the
            // adapter while hasAds turns false.
            adAdapter.datas.clear()
            val ads = ArrayList<String>()
            // Every group adds all of its items; e.g. two groups of 2 and 3 ads give 5 rows and 5
            // paths.
            it.detail.forEach {
                adAdapter.datas.addAll(it.list)
                it.list.forEach { ads.add(AdTracker.joinParams(false, "app_course", it.id)) }
            }
            AdTracker.uploadPaths(ads)
            adAdapter.notifyDataChanged()
            hasAds.set(!CollectionUtils.isEmpty(adAdapter.datas))
        }, {
            hasAds.set(false)
        })
    }

    fun loadRedTip() {
        val request = viewModelRequest("https://api.lessons.example/Course/Api/RedTip")
        request.postResponseOrFail<Boolean>({
            orderedItem.setShowRedDot(it.detail)
            tabAdapter.notifyDataChanged()
        }, EmptyErrorHandler)
    }

}
