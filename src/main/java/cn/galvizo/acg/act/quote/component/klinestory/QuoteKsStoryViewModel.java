/*
 * Holds the K-line story detail for one goods and one trade date as observable fields, and loads
 * it either from a per-date cache or from the stock/KlineStory/Detail request. onInit must run
 * first because it creates the fields; callers then set goods and tradeDate and call loadDetail
 * with an observer. Every result, cached or fresh, passes through updateDetail, which sets detail,
 * the date text and flag together. A reply for a date that is no longer current is stored in the
 * cache without being shown.
 */
package cn.galvizo.acg.act.quote.component.klinestory;

import android.util.SparseArray;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.net.client.ApiClient;
import app.net.request.ApiRequest;

import cn.galvizo.acg.data.protocol.webapi.kstory.KStoryDetailPackModel;
import cn.galvizo.acg.data.protocol.webapi.kstory.KStroryDetailResponse;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.Util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * K线故事详情数据的 viewModel
 */
public class QuoteKsStoryViewModel extends PageRequestHost {
    // 标题
    public ObservableField<CharSequence> title;
    public List<CharSequence> titles;
    public List<CharSequence> subtitles;
    public List<CharSequence> notes;
    // 交易日的显示文本
    public ObservableField<String> dateText;
    /**
     * loading
     */
    public ObservableBoolean loading;
    /**
     * hasData
     */
    public ObservableBoolean hasData;
    /**
     * 当前交易日有龙虎榜数据
     */
    public ObservableBoolean flag;
    /**
     * showEmpty
     */
    public ObservableBoolean showEmpty;

    // 按交易日缓存的详情数据
    public SparseArray<KStoryDetailPackModel> detailCache;
    // 当前的详情数据
    public ObservableField<KStoryDetailPackModel> detail;
    // tag标签的适配
    public QuoteKsTagAdapter tagAdapter;
    // tag列表内容
    public List<QuoteKsTagAdapter.TagEntry> tagItems;
    // 请求数据用到的交易日
    public int tradeDate;
    // 请求数据对应的goods
    public Goods goods;

    /**
     * Creates the observable fields and lists and sets defaults: the title text, an empty date
     * text, all four booleans false and goods at Goods.GOODS_QDPJ. tradeDate stays 0 until a
     * caller sets it.
     */
    @Override
    public void onInit() {
        detail = new ObservableField<>();
        titles = new ArrayList<>();
        title = new ObservableField<>("龙虎榜");
        subtitles = new ArrayList<>();
        notes = new ArrayList<>();
        dateText = new ObservableField<>("");
        detailCache = new SparseArray<>();

        loading = new ObservableBoolean(false);
        hasData = new ObservableBoolean(false);
        flag = new ObservableBoolean(false);
        showEmpty = new ObservableBoolean(false);

        tagItems = new ArrayList<>();
        tagAdapter = new QuoteKsTagAdapter(tagItems);
        goods = Goods.GOODS_QDPJ;
    }

    /**
     * Sets detail first, then refreshes dateText and flag from the current tradeDate, so all three
     * describe the same date. flag is true only when data and its longHuBoard are both non-null.
     */
    private void updateDetail(KStoryDetailPackModel data) {
        // 如果是data为null，则直接将detail 置空
        if (data == null) {
            detail.set(null);
        } else {
            // Comparing the JSON forms skips set when a new object carries the same content as the
            // current detail. Detail observers are then not notified, for example when the same
            // date is loaded again.
            if (detail.get() == null || !JSON.toJSONString(detail.get()).equals(JSON.toJSONString(data))) {
                detail.set(data);
            }
        }
        // tradeDate is an int in yyyyMMdd form; it is turned into a string and reformatted as
        // yyyy-MM-dd for display.
        dateText.set(DateUtils.convert(tradeDate + "", "yyyyMMdd", "yyyy-MM-dd"));
        flag.set(data != null && data.longHuBoard != null);
    }

    /**
     * 交易日是否是今天
     */
    public static boolean isToday(long tradeDate) {
        // Formats the current timestamp as yyyyMMdd and compares it as a number with tradeDate, so
        // both must use the same digit layout.
        return Long.valueOf(DateUtils.convert(DateUtils.getTimestampFixed(), "yyyyMMdd")) == tradeDate;
    }


    /**
     * 加载当前交易日的详情数据，非今天的数据优先使用缓存
     */
    public void loadDetail(Observer<KStoryDetailPackModel> action) {
        // 记录发起请求时的交易日，用于丢弃过期的返回结果
        int tradeDate = this.tradeDate;
        // With no goods or a negative date nothing is loaded and action is never called, so the
        // observer receives neither a value nor an error.
        if (goods == null || tradeDate < 0) {
            return;
        }
        // Past dates are served from detailCache when an entry exists. Today's data is always
        // requested from the network, although the reply is still stored in the cache.
        if (!isToday(tradeDate)) {
            KStoryDetailPackModel data = detailCache.get(tradeDate);
            if (data != null) {
                // The cached value is applied synchronously on the calling thread before action
                // receives it.
                Observable.just(data).doOnNext(this::applyDetail).subscribe(action);
                return;
            }
        }
        // The body carries the goods id and the trade date parsed from its yyyyMMdd string. The
        // chain below parses the reply on the io scheduler and moves to the main thread before it
        // caches anything or touches observable fields.
        ApiRequest request = new ApiRequest<>();
        request.setPath("stock/KlineStory/Detail");
        JSONObject object = new JSONObject();
        object.put("stockId", goods.getGoodsId());
        object.put("tradeDate", DateUtils.parseDate(tradeDate + "", "yyyyMMdd"));
        request.setJsonBody(object.toJSONString());
        // Order matters. The reply is cached under its captured trade date before the filter, so a
        // reply that arrives after the date changed is kept for later but not shown. Only replies
        // for the still-current date update detail and reach action. An error for the still-current
        // date clears detail, and every error is then passed on to action.
        requestHttpPending(request, ApiClient.newTag()).observeOn(Schedulers.io())
                .flatMap(response -> Util.parseWebResponse(response, KStroryDetailResponse.class))
                .map(x -> x.detail)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(e -> this.cacheDetail(tradeDate, e))
                .filter(e -> this.matchesTradeDate(tradeDate, e))
                .doOnError(e -> {
                    // Compares the captured date with the live field, so an error for a date the
                    // user has already left does not clear the detail now on screen.
                    if (tradeDate == this.tradeDate) {
                        this.onDetailError(e);
                    }
                })
                .doOnNext(this::refreshDetail)
                .subscribe(action);
    }

    private void applyDetail(KStoryDetailPackModel e) throws Exception {
        updateDetail(e);
    }

    private void cacheDetail(int tradeDate, KStoryDetailPackModel pack) throws Exception {
        // The key is the date captured when the request started, so a late reply lands under its
        // own date; a repeated date overwrites the older entry.
        detailCache.put(tradeDate, pack);
    }

    private boolean matchesTradeDate(int tradeDate, KStoryDetailPackModel e) throws Exception {
        // The emitted value is not inspected; only the captured date is checked against the
        // current one.
        return tradeDate == this.tradeDate;
    }

    private void onDetailError(Throwable e) throws Exception {
        // Clearing through updateDetail also sets flag to false and refreshes dateText.
        updateDetail(null);
    }

    private void refreshDetail(KStoryDetailPackModel e) throws Exception {
        updateDetail(e);
    }

}
