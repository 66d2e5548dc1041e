/*
 * Backs the user-centre screen: it holds observable fields for the user, coupon count, balance,
 * cache size and ad visibility, plus two bound lists. The menu list is filled once at
 * construction, and the ad list is filled by loadAds; each list has its own click listener
 * registered in init. The load methods post network requests and write results into the observable
 * fields. Cache size is computed and cleared off the main thread, and results are set on the main
 * thread. Each disposable is handed to addDisposable.
 */
package cn.galvizo.acg.act.main.vm

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.navigation.SchemeRouter
import app.util.AssetsReader
import cn.galvizo.acg.act.main.pojo.Gold
import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.helper.advert.AdTracker
import cn.galvizo.acg.user.pojo.User
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.acg.util.CollectionUtils
import cn.galvizo.acg.util.DataUtils
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.comm.pojo.AD
import cn.galvizo.comm.pojo.ADItem
import cn.galvizo.comm.pojo.Config
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.net.postResponseOrFail
import cn.galvizo.net.pojo.ComResp
import cn.galvizo.net.viewModelRequest
import cn.galvizo.pojo.NavItem
import cn.galvizo.ycstock.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MineVM(application: Application) : BaseViewModel(application) {

    /**
     * Every ad uses one layout, whatever the target or data.
     */
    private class AdItemBinder : BindDataProvider() {
        override fun getLayout(target: Int, data: Any): Int {
            return R.layout.jn_ad_sub_item
        }
    }

    private class MenuItemBinder : BindDataProvider() {
        override fun getLayout(target: Int, data: Any): Int {
            return R.layout.mine_menu_item
        }
    }

    /**
     * Holds the User instance taken when the view model is built; nothing in this class sets it
     * again.
     */
    val user: ObservableField<User> = ObservableField(User.getInstance())

    val adList: BindDataProvider = AdItemBinder()
    val menuList: BindDataProvider = MenuItemBinder()
    /**
     * The listeners are kept as fields so that the same instances get registered on the lists in
     * init.
     */
    private val navClickListener = ItemEventListener { _, data, _ -> onNavClick(data) }
    private val adClickListener = ItemEventListener { _, data, _ -> onAdClick(data) }

    val cacheSize: ObservableField<String> = ObservableField()

    val couponCount = ObservableInt(0)
    val balance = ObservableField<String>()

    val hasAd = ObservableBoolean()

    init {
        // Insertion order is display order. Each target is given as a lambda and read through
        // objGetter in onNavClick; the permission entry takes its target from Config.
        menuList.datas.apply {
            add(NavItem("我的权限")
                .icon { intArrayOf(R.drawable.ic_mine_permission) }
                .obj { Config.instance.myPermission })
            add(NavItem("我的订单")
                .icon { intArrayOf(R.drawable.ic_mine_order) }
                .obj { "finapp://order" })
            add(NavItem("我的收藏")
                .icon { intArrayOf(R.drawable.ic_mine_follow) }
                .obj { "finapp://myCollections" })
            add(NavItem("我的关注")
                .icon { intArrayOf(R.drawable.ic_mine_fav) }
                .obj { "finapp://myFollowers" })

        }
        menuList.registerEventListener(navClickListener)
        adList.registerEventListener(adClickListener)
    }

    /**
     * Data that is not an AD is ignored. Clicks pass true to joinParams, while the impressions in
     * loadAds pass false, and both are tagged "app_mine".
     */
    private fun onAdClick(data: Any?){
        if(data is AD){
            val path = AdTracker.joinParams(true, "app_mine", data.id)
            SchemeRouter.helper.openUrl(AdTracker.appendSourcePath(path, data.route))
            AdTracker.uploadSource(path)
        }
    }

    /**
     * Guests go to login and no event is recorded. Otherwise the data is cast to NavItem, which
     * throws for any other type. The target is opened only if it is non-null, and the event id is
     * chosen by the item's name; a name outside the four mapped ones records "unknow".
     */
    private fun onNavClick(data: Any?) {
        if (!User.getInstance().isGuest) {
            val item: NavItem = data as NavItem
            val obj = item.objGetter.get()
            if (obj != null) {
                SchemeRouter.helper.openUrl(obj as String)
            }

            val eventId = when (item.name) {
                "我的权限" -> EventId.getInstance().UserCenter_Home_MyPermission
                "我的订单" -> EventId.getInstance().UserCenter_Home_MyOrders
                "我的收藏" -> EventId.getInstance().UserCenter_Home_MyFavorites
                "我的关注" -> EventId.getInstance().UserCenter_Home_MyCollections
                else -> "unknow"
            }
            AnalysisUtil.addEventRecord(eventId, PageId.getInstance().UserCenter_Home, null)
        } else {
            SchemeRouter.helper.openUrl("finapp://login")
        }
    }

    fun loadAds() {
        viewModelRequest(
                "https://api.finapp.example/Message/Activity/Advertisements"
            ).putParam("codes", "mine").postResponseOrFail<List<ADItem>>(
            { it: ComResp<List<ADItem>> ->
                adList.datas.clear()
                // Every received ad gets an impression path tagged "app_mine", and all paths are
                // reported in one batch per load.
                val paths = ArrayList<String>()
                it.detail.forEach {group ->
                    adList.datas.addAll(group.list)
                    group.list.forEach {item ->
                        paths.add(AdTracker.joinParams(false, "app_mine", item.id))
                    }
                }

                AdTracker.uploadPaths(paths)
                adList.notifyDataChanged()
                hasAd.set(!CollectionUtils.isEmpty(adList.datas))
            },
            {
                hasAd.set(false)
            })
    }

    fun loadCouponCount() {
        viewModelRequest("https://api.finapp.example/coupon/api/Count").postResponseOrFail<Int>(
            { it: ComResp<Int> ->
                couponCount.set(it.detail)
            },
            { }
        )
    }


    fun loadBalance() {
        viewModelRequest("https://api.finapp.example/VCurrency/Balance/GetBalance").postResponseOrFail<List<Gold>>(
            { it: ComResp<List<Gold>> ->
                it.detail.firstOrNull()?.let { gold -> balance.set(String.format("%.2f", gold.balance)) }
            },
            { }
        )
    }

    fun refreshCacheSize() {
        val disposable = Observable
            .create<String> { emitter ->
                var cacheSize = 0L
                cacheSize +=
                    AssetsReader.caclFileSize(AssetsReader.getCacheDir(getApplication<Application>()))
                // bytes to megabytes
                emitter.onNext("${DataUtils.mDecimalFormat2_max.format(1.0f * cacheSize / 1000 / 1000.0)}M")
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                cacheSize.set(it)
            }
        addDisposable(disposable)
    }

    @SuppressLint("CheckResult")
    fun clearCache(onSuccess: () -> Unit) {
        // Deletion runs on an io thread. The emitted "0" is not read: the subscriber sets "0M" and
        // then calls onSuccess on the main thread.
        val disposable = Observable.create<String> { emitter ->
            AssetsReader.deleteFileOfDir(AssetsReader.getCacheDir(getApplication<Application>()).absolutePath)
            emitter.onNext("0")
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                cacheSize.set("0M")
                onSuccess()
            }
        addDisposable(disposable)
    }
}
