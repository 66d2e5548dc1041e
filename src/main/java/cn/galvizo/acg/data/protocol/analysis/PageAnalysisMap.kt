/*
 * Builds a static lookup from page and activity classes to the page identifier strings held on the
 * PageId singleton. The companion's init block fills the shared HashMap once, when the companion
 * is first initialized, reading every identifier from a single PageId instance. It puts 32
 * entries, and no class key repeats. Callers look a page up by its exact Class, and Java callers
 * reach the map statically through @JvmStatic.
 */
package cn.galvizo.acg.data.protocol.analysis

import cn.galvizo.acg.act.jn.JNDetailActivity
import cn.galvizo.acg.act.jn.JNListActivity
import cn.galvizo.acg.act.jn.pages.CcmxPage
import cn.galvizo.acg.act.jn.pages.JydtPage
import cn.galvizo.acg.act.main.pages.HomePage
import cn.galvizo.acg.act.main.pages.JNPage
import cn.galvizo.acg.act.main.pages.MinePage
import cn.galvizo.acg.act.manager.ManagerDetailActivity
import cn.galvizo.acg.act.manager.ManagerListActivity
import cn.galvizo.acg.act.manager.pages.ManagerCoursePage
import cn.galvizo.acg.act.manager.pages.ManagerGuanDianPage
import cn.galvizo.acg.act.manager.pages.ManagerJNPage
import cn.galvizo.acg.act.message.MessageAct
import cn.galvizo.acg.act.message.MessageListPage
import cn.galvizo.acg.act.my.AboutAct
import cn.galvizo.acg.act.my.orders.OrderPage
import cn.galvizo.acg.act.my.push.PushSettingsActivity
import cn.galvizo.acg.act.nickname.NicknameEditActivity
import cn.galvizo.acg.act.search.SearchActivity
import cn.galvizo.acg.act.search.page.SearchCoursePage
import cn.galvizo.acg.act.search.page.SearchGDPage
import cn.galvizo.acg.act.search.page.SearchJNPage
import cn.galvizo.acg.act.search.page.SearchManagerPage
import cn.galvizo.acg.act.service.ServiceActivity
import cn.galvizo.acg.act.tv.pages.TvLivePage
import cn.galvizo.acg.act.tv.pages.TvPage
import cn.galvizo.acg.course.CourseSubPage
import cn.galvizo.acg.favor.FavorActivity
import cn.galvizo.acg.feedback.FeedbackAct291
import cn.galvizo.acg.follow.FollowActivity
import cn.galvizo.acg.user.UserInfoActivity
import cn.galvizo.video.AliVideoAty

import java.util.HashMap

/**
 * Only the companion carries state; instances of the outer class hold nothing.
 */
class PageAnalysisMap {
    companion object {
        @JvmStatic
        var data = HashMap<Class<*>, String>();

        /**
         * Keys are compared by Class equality, so a subclass of a listed class gets no id unless
         * it is registered itself; the order of puts does not matter since no key repeats.
         */
        init {
            // Each value is read from p at the moment of its put, so the map keeps the strings
            // read here even if PageId fields change afterwards.
            val p = PageId.getInstance()
            //【我的】页面
            data.put(AboutAct::class.java, p.UserCenter_About)
            data.put(ServiceActivity::class.java, p.UserCenter_Customer)
            data.put(PushSettingsActivity::class.java, p.UserCenter_Message)
            data.put(FeedbackAct291::class.java, p.UserCenter_Feedback)
            data.put(FollowActivity::class.java, p.UserCenter_MyFavorites)
            data.put(FavorActivity::class.java, p.UserCenter_MyCollections)
            data.put(OrderPage::class.java, p.UserCenter_MyOrders)
            data.put(NicknameEditActivity::class.java, p.UserCenter_NickChange)
            data.put(UserInfoActivity::class.java, p.UserCenter_UserInfos)
            data.put(MinePage::class.java, p.UserCenter_Home)
            //【视频课程】页面
            data.put(CourseSubPage::class.java, p.Course_List)
            //【投教直播】页面
            data.put(TvLivePage::class.java, p.TV_Living_List)
            // AliVideoAty comes from a different package than the other TV pages but is keyed here
            // within the TV group.
            data.put(AliVideoAty::class.java, p.TV_Living_Detail)
            data.put(TvPage::class.java, p.TV_List)
            //【消息中心】页面
            data.put(MessageListPage::class.java, p.MessageCenter_List)
            data.put(MessageAct::class.java, p.MessageCenter_Home)
            //【搜索】页面
            data.put(SearchManagerPage::class.java, p.YktSearch_List_Authors)
            data.put(SearchCoursePage::class.java, p.YktSearch_List_Courses)
            data.put(SearchJNPage::class.java, p.YktSearch_List_JinNang)
            data.put(SearchGDPage::class.java, p.YktSearch_List_DianJin)
            // SearchActivity is put after its search pages; with distinct keys in a HashMap this
            // order has no effect on lookups.
            data.put(SearchActivity::class.java, p.YktSearch_Home)
            //【首页】页面
            data.put(HomePage::class.java, p.YktHome_Home)
            //【投资导师】页面
            data.put(ManagerCoursePage::class.java, p.Author_Course)
            data.put(ManagerJNPage::class.java, p.Author_JinNang)
            data.put(ManagerGuanDianPage::class.java, p.Author_DianJin)
            data.put(ManagerDetailActivity::class.java, p.Author_Detail)
            data.put(ManagerListActivity::class.java, p.Author_List)
            //【锦囊】页面
            data.put(JydtPage::class.java, p.JinNang_TradeDetail)
            data.put(CcmxPage::class.java, p.JinNang_PositionDetail)
            data.put(JNDetailActivity::class.java, p.JinNang_Detail)
            data.put(JNListActivity::class.java, p.JinNang_Filter)
            // Any class not listed in this block gets null from data.get.
            data.put(JNPage::class.java, p.JinNang_Home)
        }
    }

}
