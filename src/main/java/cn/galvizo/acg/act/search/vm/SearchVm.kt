/*
 * View model for a search screen that holds three list providers (history, hot searches and
 * results) and handles clicks on their rows. search runs SearchGoodsUtil.doSearch on the
 * computation scheduler and hands the result back on the main thread. There it is kept in
 * searchResult, and updateUi turns it into result rows according to showAll. Search history lives
 * in SystemInfo.instance.searchHistory and is copied into historyAdapter each time it changes.
 * Favorite toggling checks the "default" list in OptionSelectionManager and reports the resulting
 * favorite state to an Observer.
 */
package cn.galvizo.acg.act.search.vm

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import app.net.client.ApiClient
import app.navigation.SchemeRouter
import app.datepicker.DialogHelper
import cn.galvizo.acg.act.main.pojo.Div
import cn.galvizo.acg.act.market.option.OptionSelectionManager
import cn.galvizo.acg.act.market.option.OptionalManager
import cn.galvizo.acg.act.search.pojo.HistoryItem
import cn.galvizo.acg.act.search.pojo.HotItem
import cn.galvizo.acg.act.search.pojo.HotList
import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.share.BaseObserver
import cn.galvizo.acg.share.model.Goods
import cn.galvizo.acg.user.pojo.User
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.acg.util.CollectionUtils
import cn.galvizo.acg.util.ResUtil
import cn.galvizo.acg.util.SearchGoodsUtil
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.comm.pojo.SystemInfo
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.emstock.databinding.SearchHotItemBinding
import cn.galvizo.net.postResponseOrFail
import cn.galvizo.net.viewModelRequest
import cn.galvizo.net.pojo.ComResp
import cn.galvizo.ycstock.R
import com.google.android.flexbox.FlexboxLayoutManager
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.URLEncoder
import kotlin.math.min


@Suppress("UNCHECKED_CAST")
class SearchVm(application: Application) : BaseViewModel(application) {
    /**
     * Null until the first search result arrives. updateUi leaves the result rows untouched while
     * it is null.
     */
    var searchResult: SearchGoodsUtil.SearchResult? = null
    /**
     * Invoked only after a goods row is opened, not after history or extra-category clicks.
     */
    var onGoodsSelected: (() -> Unit)? = null
    /**
     * When false, the result list is collapsed to at most four goods plus the extra rows. Clicking
     * the title row sets it to true, and nothing in this class sets it back to false.
     */
    val showAll = ObservableBoolean()

    class HistoryAdapter : BindDataProvider() {
        override fun getLayout(viewType: Int, data: Any) = R.layout.search_history_item
    }

    private class HotAdapter : BindDataProvider() {
        /**
         * Each hot-search row gets a FlexboxLayoutManager on its inner list so its entries wrap
         * onto several lines.
         */
        override fun onInitItemView(binding: ViewDataBinding?) {
            super.onInitItemView(binding)
            binding as SearchHotItemBinding
            val flexboxLayoutManager = FlexboxLayoutManager(binding.root.context)
            binding.recyclerView.layoutManager = flexboxLayoutManager
        }

        override fun getLayout(viewType: Int, data: Any) = R.layout.search_hot_item
    }

    /**
     * Built with false when every goods row is already shown.
     */
    class SearchTitle(val showMore: Boolean = true)
    class SearchExtra(val category: String, val uri: String) {
        // The row's shown name: the category that the extra search covers.
        val title: String get() = category
    }

    class SearchProvider : BindDataProvider() {
        /**
         * Keyword of the most recent search call. It is used both to drop stale results and as the
         * search term for the extra-category rows.
         */
        var keyword: String = ""

        /**
         * Picks the row layout from the class of the data item. Any other type falls through to 0.
         */
        override fun getLayout(viewType: Int, data: Any): Int {
            return when {
                data is Goods -> R.layout.item_search_recyclerview
                data is SearchTitle -> R.layout.item_search_title
                data is Div -> R.layout.div
                data is SearchExtra -> R.layout.item_search_other

                else -> 0
            }
        }

        fun isFavorite(goods: Goods): Boolean {
            // A negative index means the goods is absent from the "default" list, so it is not a
            // favorite.
            return OptionSelectionManager.getInstance().indexOfGoods("default", goods.goodsId) >= 0
        }
    }

    val historyAdapter: BindDataProvider = HistoryAdapter()
    val hasHistory = ObservableBoolean()
    private val historyClickListener = ItemEventListener { view, item, _ ->
        onHistoryClick(view, item)
    }
    val hotAdapter: BindDataProvider = HotAdapter()
    val resultAdapter: SearchProvider = SearchProvider()
    private val resultClickListener = ItemEventListener { view, item, _ ->
        onResultClick(this, view, item)
    }

    init {
        // History starts as a copy of the stored list, and hasHistory mirrors whether that copy is
        // empty.
        historyAdapter.datas.addAll(SystemInfo.instance.searchHistory)
        hasHistory.set(!CollectionUtils.isEmpty(historyAdapter.datas))

        historyAdapter.registerEventListener(historyClickListener)
        resultAdapter.registerEventListener(resultClickListener)
    }

    // Moves the item to the front of the history, dropping entries with the same text and keeping at most 10
    private fun saveHistory(item: HistoryItem) {
        // Removes every entry with the same text before inserting, so repeating a search moves it
        // to the front instead of duplicating it. For example, [a, b, c] saved with b becomes [b,
        // a, c].
        val iterator = SystemInfo.instance.searchHistory.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().text == item.text) {
                iterator.remove()
            }
        }
        SystemInfo.instance.searchHistory.add(0, item)
        // A single removal is enough here because each call adds exactly one entry.
        if (SystemInfo.instance.searchHistory.size > 10) {
            SystemInfo.instance.searchHistory.removeAt(SystemInfo.instance.searchHistory.size - 1)
        }
        // The adapter keeps its own copy, so it is rebuilt from the stored list after every
        // change.
        historyAdapter.datas.clear()
        historyAdapter.datas.addAll(SystemInfo.instance.searchHistory)
        hasHistory.set(!CollectionUtils.isEmpty(historyAdapter.datas))
        historyAdapter.notifyDataChanged()
    }

    /**
     * The value passed to onNext is the goods' favorite state afterwards. A user who is not logged
     * in gets false and a toast; otherwise the callback sends true on success and false on
     * failure. The analytics event is recorded in both branches.
     */
    private fun addToFavorites(goods: Goods, subscriber: Observer<Boolean>) {
        if (!User.instance.isLogin) {
            subscriber.onNext(false)
            DialogHelper.showToast(ResUtil.getRString(R.string.login_invalide_no_operate))
        } else {
            OptionalManager.addOptionalGoods(ApiClient.newTag(), "default", goods, object : OptionalManager.ResultCallback {
                override fun onSuccess() {
                    subscriber.onNext(true)
                }

                override fun onFailure() {
                    subscriber.onNext(false)
                }
            }, "添加自选成功")
        }
        AnalysisUtil.addEventRecord(EventId.getInstance().AddOptional, PageId.getInstance().Search_Home, AnalysisUtil.getJsonString("goodsId", goods.goodsId))
    }

    /**
     * Mirrors addToFavorites: true means the goods is still a favorite. It is sent when the user
     * is not logged in or the removal fails, and false is sent on success.
     */
    private fun removeFromFavorites(goods: Goods, subscriber: Observer<Boolean>) {
        if (!User.instance.isLogin) {
            subscriber.onNext(true)
            DialogHelper.showToast(ResUtil.getRString(R.string.login_invalide_no_operate))
        } else {
            OptionalManager.removeOptionalGoods(ApiClient.newTag(), "default", goods, object : OptionalManager.ResultCallback {
                override fun onSuccess() {
                    subscriber.onNext(false)
                }

                override fun onFailure() {
                    subscriber.onNext(true)
                }
            }, "删除自选成功")
        }
    }


    private fun searchInBackground(key: String, emitter: ObservableEmitter<SearchGoodsUtil.SearchResult>) {
        // Runs on the computation scheduler chosen in search. It emits exactly one result and then
        // completes.
        emitter.onNext(SearchGoodsUtil.doSearch(key))
        emitter.onComplete()
    }

    /**
     * Stores the result so updateUi can rebuild the list again later, such as when the title row
     * expands it.
     */
    private fun onSearchResult(vm: SearchVm, result: SearchGoodsUtil.SearchResult) {
        vm.searchResult = result
        vm.updateUi()
    }

    // Shows either all matching goods or the first four followed by the extra search categories
    fun updateUi() {
        // The nullable property is copied to a local value so the null check holds for the rest of
        // the method.
        val local = searchResult
        if (local != null) {
            resultAdapter.datas.clear()
            if (showAll.get()) {
                resultAdapter.datas.add(SearchTitle(false))
                resultAdapter.datas.addAll(local.goodsList)
                resultAdapter.notifyDataChanged()
            } else {
                resultAdapter.datas.add(SearchTitle())
                // min keeps subList inside the list's bounds. With 2 goods it takes subList(0, 2);
                // with 10 goods it takes only the first 4.
                val max = min(4, local.goodsList.size)
                resultAdapter.datas.addAll(local.goodsList.subList(0, max))
                resultAdapter.datas.add(Div())
                // Each extra URI ends with "key=", so onResultClick can build the full URI by
                // appending the encoded keyword.
                resultAdapter.datas.add(SearchExtra("点金", "ycstock://searchExtra?index=0&key="))
                resultAdapter.datas.add(SearchExtra("锦囊", "ycstock://searchExtra?index=1&key="))
                resultAdapter.datas.add(SearchExtra("课程", "ycstock://searchExtra?index=2&key="))
                resultAdapter.datas.add(SearchExtra("大咖", "ycstock://searchExtra?index=3&key="))
                resultAdapter.notifyDataChanged()
            }
        }
    }

    private fun onHistoryClick(view: View, item: Any?) {
        if (item is HistoryItem) {
            SchemeRouter.open(item.uri)
            AnalysisUtil.addEventRecord(EventId.getInstance().YktSearch_Home_History_Item, PageId.getInstance().YktSearch_Home, AnalysisUtil.getJsonString("title", item.text))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun onResultClick(vm: SearchVm, view: View, item: Any?) {
        if (item is Goods) {
            // The operate icon toggles the favorite. The observer only refreshes the list, so each
            // row reads isFavorite again.
            if (view.id == R.id.iv_operate) {
                vm.toggleFavorite(item, object : BaseObserver<Boolean>() {
                    override fun onNext(value: Boolean) {
                        vm.resultAdapter.notifyDataChanged()
                    }
                })
            } else {
                // The codes come from the rows currently shown, which is at most four while
                // collapsed. For rows A, B, C, clicking B opens codes=A,B,C&index=1.
                val goodsList = getGoodsItems()
                val uri = "ycstock://stock?codes=${goodsList.map { it.goodsId }.joinToString(",")}&index=${goodsList.indexOf(item)}"
                SchemeRouter.open(uri)
                // The history entry stores a URI holding only this goods' code, not the whole
                // visible list.
                vm.saveHistory(HistoryItem(item.goodsName.get()!!, "ycstock://stock?codes=" + item.goodsId))
                vm.onGoodsSelected?.invoke()
            }
        } else if (item is SearchTitle) {
            // Only expands the list; clicking the title while it is already expanded does nothing.
            if (!vm.showAll.get()) {
                vm.showAll.set(true)
                vm.updateUi()
            }
        } else if (item is SearchExtra) {
            // Encoded as UTF-8 so the keyword can be appended as a query value. History keeps the
            // raw keyword as its text.
            val keyword = URLEncoder.encode(vm.resultAdapter.keyword, "utf-8")
            val uri = "${item.uri}$keyword"
            vm.saveHistory(HistoryItem(vm.resultAdapter.keyword, uri))
            SchemeRouter.open(uri)
        }
    }

    /**
     * Collects goods in row order and skips the title, divider and extra rows.
     */
    private fun getGoodsItems(): List<Goods> {
        val goodsList = arrayListOf<Goods>()
        for (item in resultAdapter.datas) {
            if (item is Goods) {
                goodsList.add(item)
            }
        }
        return goodsList
    }

    fun toggleFavorite(currentGoods: Goods, subscriber: Observer<Boolean>) {
        // The choice depends on membership in the "default" list at the moment of the call.
        if (OptionSelectionManager.getInstance().indexOfGoods("default", currentGoods.goodsId) >= 0) {
            removeFromFavorites(currentGoods, subscriber)
        } else {
            addToFavorites(currentGoods, subscriber)
        }
    }

    fun search(key: String) {
        // The keyword is set before the search starts, so results from earlier searches still
        // running fail the equality check in the subscriber and are dropped.
        resultAdapter.keyword = key
        val vm = this
        // The subscription is passed to addDisposable together with the view model's other
        // subscriptions.
        addDisposable(Observable.create { emitter: ObservableEmitter<SearchGoodsUtil.SearchResult> ->
            searchInBackground(key, emitter)
        }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result: SearchGoodsUtil.SearchResult ->
                    if (key == vm.resultAdapter.keyword) onSearchResult(vm, result)
                })
    }

    fun loadHotSearch() {
        // Posts to the hot-search endpoint. The failure lambda is empty, so the current hot rows
        // stay as they are.
        val request = viewModelRequest("https://api.example/config/api/hotsearch")
        request.postResponseOrFail<List<HotList>>({ res: ComResp<List<HotList>> ->
            hotAdapter.datas.clear()
            // Each HotList in the response becomes one HotItem built from its items, replacing all
            // previous rows.
            for (i in res.detail) {
                hotAdapter.datas.add(HotItem().addSub(i.items))
            }
            hotAdapter.notifyDataChanged()
        }, {

        })
    }
}
