/*
 * Drives the paged home feed: loadHome fetches a page of typed home items into a footer-aware
 * adapter, uploads ad tracking paths for network responses, hides tips already read, and updates
 * the empty state and footer load state. The adapter picks a layout from each item's type ordinal
 * and gives nested lists a horizontal layout when a row binding is created. Clicks go to a
 * companion handler that receives the view model explicitly and opens routes, records analytics
 * events, or marks a tip read and hides it.
 */
package cn.galvizo.acg.act.main.home.vm

import android.app.Application
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation.SchemeRouter
import cn.galvizo.acg.act.main.pojo.ADItem
import cn.galvizo.acg.act.main.pojo.Div
import cn.galvizo.acg.act.main.pojo.Guandian
import cn.galvizo.acg.act.main.pojo.HomeItem
import cn.galvizo.acg.act.main.pojo.HomeResp
import cn.galvizo.acg.act.main.pojo.TYPE
import cn.galvizo.acg.act.main.pojo.Tip
import cn.galvizo.acg.act.main.pojo.Title
import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.feedback.utils.ObservableIntX
import cn.galvizo.acg.helper.advert.AdTracker
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.acg.util.CollectionUtils
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.comm.pojo.SystemInfo
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.emstock.databinding.HomeAdItemBinding
import cn.galvizo.emstock.databinding.HomeItemAuthorRecommendBinding
import cn.galvizo.emstock.databinding.HomeItemJxkcBinding
import cn.galvizo.emstock.databinding.HomeRmclItemBinding
import cn.galvizo.net.pojo.ComResp
import cn.galvizo.net.postResponseOrFail
import cn.galvizo.net.viewModelRequest
import cn.galvizo.widget.LoadMoreFooter
import cn.galvizo.ycstock.R

class DTVm(application: Application) : BaseViewModel(application) {

    private val listener =
        ItemEventListener { view: View?, item: Any, position: Int -> onItemClick(this, view, item, position) }

    val adapter: LoadMoreFooter = object : LoadMoreFooter() {
        override fun getLayout(position: Int, item: Any): Int {
            // Only HomeItem rows are mapped by type, and a HomeItem whose type is outside this
            // table gets the unknown layout rather than falling through.
            if (item is HomeItem<*>) {
                return when (item.type) {
                    TYPE.section.ordinal -> R.layout.home_title_item
                    TYPE.smallImageAD.ordinal -> R.layout.home_small_ad_item
                    TYPE.bannerAD.ordinal -> R.layout.home_ad_item
                    TYPE.course.ordinal -> R.layout.home_item_jxkc
                    TYPE.tip.ordinal -> R.layout.home_tip_item
                    TYPE.smallImage.ordinal -> R.layout.home_guandian_simpe
                    TYPE.bigImage.ordinal -> R.layout.home_guandian
                    TYPE.jinNang.ordinal -> R.layout.home_rmcl_item
                    TYPE.authorRecommend.ordinal -> R.layout.home_item_author_recommend
                    TYPE.bigAd.ordinal -> R.layout.home_big_ad
                    TYPE.empty.ordinal -> R.layout.home_div
                    else -> R.layout.home_unknow
                }
            }
            // Items that are not HomeItem are left to LoadMoreFooter's layout choice.
            return super.getLayout(position, item)
        }

        override fun onInitItemView(bind: ViewDataBinding) {
            super.onInitItemView(bind)
            // Runs as each row binding is created: the three rows holding nested lists scroll them
            // horizontally, and the banner binding is kept in the binding field.
            when (bind) {
                is HomeRmclItemBinding -> {
                    bind.recyclerView.layoutManager =
                        LinearLayoutManager(bind.root.context, LinearLayoutManager.HORIZONTAL, false)
                }
                is HomeItemJxkcBinding -> {
                    bind.recyclerView.layoutManager =
                        LinearLayoutManager(bind.root.context, LinearLayoutManager.HORIZONTAL, false)
                }
                is HomeItemAuthorRecommendBinding -> {
                    bind.recyclerView.layoutManager =
                        LinearLayoutManager(bind.root.context, LinearLayoutManager.HORIZONTAL, false)
                }
                is HomeAdItemBinding -> {
                    binding = bind
                }
            }

        }
    }

    /**
     * Holds the last banner ad binding the adapter created, and stays null until one is created;
     * each new one replaces the previous.
     */
    var binding: HomeAdItemBinding? = null

    companion object {

        /**
         * Lives in the companion and takes the view model as a parameter; the listener passes this
         * view model in.
         */
        private fun onItemClick(vm: DTVm, view: View?, item: Any, position: Int) {
            // the tip row hands over its Tip, not the HomeItem holding it
            if (item is Tip) return onItemClick(vm, view, HomeItem(TYPE.tip.ordinal, item), position)
            if (item is HomeItem<*>) {
                when (val data = item.data) {
                    is Tip -> {
                        // Records this tip id as read, so removeReadTips then swaps out this tip
                        // and any other with an id at or below it before the list refreshes.
                        SystemInfo.instance.tipReaded = data.id
                        SchemeRouter.helper.open(data.route)
                        vm.removeReadTips()
                        vm.adapter.notifyDataChanged()
                    }
                    is Guandian -> {
                        SchemeRouter.helper.open(data.dianJinInfo!!.uri)
                        AnalysisUtil.addEventRecord(
                            EventId.getInstance().YktHome_Home_Body_Item,
                            PageId.getInstance().YktHome_Home,
                            AnalysisUtil.getJsonString("id", data.dianJinInfo!!.id)
                        )
                    }
                    is Title -> {
                        SchemeRouter.helper.open(data.href)
                        // The event id depends on the section name; only three names are matched,
                        // and any other title records the literal unknow.
                        AnalysisUtil.addEventRecord(
                            when (data.name) {
                                "热门锦囊" -> EventId.getInstance().YktHome_Home_JinNang_More
                                "推荐大咖" -> EventId.getInstance().YktHome_Home_Author_More
                                "精选课程" -> EventId.getInstance().YktHome_Home_Course_More
                                else -> "unknow"
                            },
                            PageId.getInstance().YktHome_Home,
                            null
                        )
                    }

                }

            }
        }
    }

    /**
     * Builds one tracking path per ad in every banner row that has data and a non-null ad list,
     * then uploads them in one call. Any exception, such as data that is not an ADItem, is caught
     * by runCatching and dropped.
     */
    private fun preloadBannerAds(list: List<HomeItem<*>>) {
        kotlin.runCatching {
            var urls = mutableListOf<String>()
            for (item in list) {
                if (item.type == TYPE.bannerAD.ordinal && item.data != null) {
                    val ads = (item.data as ADItem).ads ?: continue
                    for (ad in ads) {
                        urls.add(
                            AdTracker.joinParams(
                                false,
                                "app_home_banner",
                                ad.id
                            )
                        )
                    }
                }
            }
            AdTracker.uploadPaths(urls)
        }
    }

    // replaces tips that were already read with empty dividers
    private fun removeReadTips() {
        for ((i, data) in adapter.datas.withIndex()) {
            // Example: with tipReaded 5, a tip with id 3 becomes an empty divider and one with id
            // 7 stays; replacing in place keeps the list size unchanged.
            if (data is HomeItem<*> && data.data is Tip && ((data.data as Tip).id) <= SystemInfo.instance.tipReaded) {
                val div = HomeItem<Div>()
                div.data = Div()
                div.type = TYPE.empty.ordinal
                adapter.datas[i] = div
            }
        }
    }

    fun loadHome(restart: Boolean) {
        viewModelRequest("https://yktapi.yicaiykt.com/config/app/index")
            .setDownload(!restart)
            .setUrlAsCacheKey(true)
            .postResponseOrFail<HomeResp>({ resp: ComResp<HomeResp> ->
                if (resp.detail.flush) {
                    // Without flush the page is appended, so later pages extend the feed.
                    adapter.datas.clear();
                }
                adapter.datas.addAll(resp.detail.list)
                // Ad tracking paths are uploaded only for network responses, not for data served
                // from cache.
                if (!resp.isFromCache) {
                    preloadBannerAds(resp.detail.list)
                }
                // 2: empty list, 1: has content
                if (CollectionUtils.isEmpty(adapter.datas)) state.set(2) else state.set(1)
                // Runs after the new items are added, so tips read earlier are hidden in this page
                // too.
                removeReadTips()
                // 65: no more data, 66: more data available
                adapter.updateLoadState(if (resp.detail.end) 65 else 66)
                adapter.notifyDataChanged()
            }) {
                // On failure the existing items stay, and the state reflects whether any remain.
                if (CollectionUtils.isEmpty(adapter.datas)) state.set(2) else state.set(1)
                // 67: loading failed
                adapter.updateLoadState(67)
                adapter.notifyDataChanged()
            }
    }

    val state: ObservableIntX

    /**
     * Runs after the adapter and binding initializers above, since initializers execute in
     * declaration order.
     */
    init {
        adapter.registerEventListener(listener)
        state = ObservableIntX()
    }

}
