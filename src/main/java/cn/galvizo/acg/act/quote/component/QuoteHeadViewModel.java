/*
 * Drives a quote header. setGoods places a goods in currentGoods and passes it to setQuoteGoods.
 * loadGoods requests a fresh quote, and applyGoodsDetail then swaps it in on the main thread,
 * parses the JSON under field -32 into banKuaiGoods, and posts events to the shared EventBus when
 * flags or stop/resume values change. Only the goods with id 1 loads the guessing config; its
 * advert drives showGuessing once updateGuessingVisibility runs. The static helpers hold no state
 * and compute color, name and visibility from the arguments passed in.
 */
package cn.galvizo.acg.act.quote.component;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.net.request.ApiRequest;
import app.net.request.Envelope;

import app.net.client.ApiClient;

import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.act.quote.QuoteGoodsViewModel;
import cn.galvizo.acg.act.quote.handicap.HandicapAty;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.data.protocol.quote.BanKuaiGoods;
import cn.galvizo.acg.data.protocol.webapi.guessconfig.GuessingConfigAdvertModel;
import cn.galvizo.acg.data.protocol.webapi.guessconfig.GuessingConfigResponse;
import cn.galvizo.acg.helper.data.StockDbManager;
import cn.galvizo.acg.helper.event.GoodsEvent;
import cn.galvizo.acg.helper.event.GoodsFlagsEvent;
import cn.galvizo.acg.helper.event.GoodsInitEvent;
import cn.galvizo.acg.helper.event.MessageEvent;
import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.Util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class QuoteHeadViewModel extends QuoteGoodsViewModel
{
    public interface OnHeadClickListener
    {
        void onRelatedClick(View v);

        void onBanKuaiClick(View v);

        void onHandicapClick(View v);
    }


    /**
     * Ensures GoodsInitEvent is posted at most once per instance, on the first non-null quote.
     */
    private boolean hasReportedUsage = false;

    /**
     * 最近一次加载的行情
     */
    private Goods lastGoods = null;
    public ObservableInt selectedTab = new ObservableInt(-1);
    /**
     * 当前行情
     */
    public ObservableField<Goods> currentGoods = new ObservableField<>();
    /**
     * 板块行情
     */
    public ObservableField<BanKuaiGoods> banKuaiGoods = new ObservableField<>();
    public ObservableBoolean isTrendVisible = new ObservableBoolean(false);
    /**
     * 展示竞猜广告
     */
    public ObservableBoolean showGuessing = new ObservableBoolean(false);

    public ObservableBoolean isMarked = new ObservableBoolean(false);

    /**
     * 竞猜广告
     */
    public ObservableField<GuessingConfigAdvertModel> guessingAdvert = new ObservableField<>();

    private int pageIndex;
    private OnHeadClickListener clickListener = null;

    /**
     * This check gates both loading the guessing config and showing it.
     */
    private boolean isIndexGoods()
    {
        return currentGoods.get() != null && currentGoods.get().getGoodsId() == 1;
    }

    /**
     * 格式化百分比
     */
    public static String formatPercent(double percent)
    {
        // The value is not multiplied by 100: 2.5 becomes mDecimalFormat's rendering of 2.5
        // followed by "%".
        return DataUtils.mDecimalFormat.format(percent) + "%";
    }

    /**
     * 获取当前价格的颜色
     *
     * @param theme         主题
     * @param currentGoods  当前股票
     * @param banKuaiGoods  板块数据
     * @return  价格的颜色
     */
    public static int getPriceColor(Theme theme, Goods currentGoods, BanKuaiGoods banKuaiGoods)
    {
        // The checks run in order. No goods gives textLevel1. An isXSB goods gives contentLevel1
        // whatever the BanKuaiGoods data is. Missing BanKuaiGoods data gives textLevel1. Only the
        // last case uses theme, comparing the BanKuaiGoods price with its close.
        if (currentGoods == null)
        {
            return Theme.textLevel1;
        }

        if (DataUtils.isXSB(currentGoods.exchange, currentGoods.category))
        {
            return Theme.contentLevel1;
        }

        if (banKuaiGoods == null)
        {
            return Theme.textLevel1;
        }

        return ColorUtils.getColorByLastClose(theme, banKuaiGoods.price, banKuaiGoods.close);
    }

    /**
     * 获取股票名称
     *
     * @param currentGoods  当前股票
     * @param banKuaiGoods  板块数据
     * @return  股票名称
     */
    public static String getStockName(Goods currentGoods, BanKuaiGoods banKuaiGoods)
    {
        if (currentGoods == null)
        {
            return "";
        }

        // An isXSB goods takes its name from its own field -41, which is in the isXSB field list
        // of getRequiredFieldIds. Every other goods uses stock_name from BanKuaiGoods, or an empty
        // string when that data is absent.
        if (DataUtils.isXSB(currentGoods.exchange, currentGoods.category))
        {
            return currentGoods.getValue(-41);
        }

        if (banKuaiGoods == null)
        {
            return "";
        }

        return banKuaiGoods.stock_name;
    }

    /**
     * 是否显示value
     *
     * @param currentGoods  当前股票
     * @param pageIndex     页面位置
     * @return  是否显示value
     */
    public static boolean shouldShowValue(Goods currentGoods, int pageIndex)
    {
        if (currentGoods == null)
        {
            return false;
        }

        // An isXSB goods shows the value at any page index; any other goods shows it only when
        // pageIndex is -1.
        if (DataUtils.isXSB(currentGoods.exchange, currentGoods.category))
        {
            return true;
        }

        return pageIndex == -1;
    }

    /**
     * This only stores the advert. showGuessing changes only when updateGuessingVisibility is
     * called afterwards.
     */
    private void applyGuessingConfig(GuessingConfigResponse configResponse) throws Exception
    {
        guessingAdvert.set(configResponse.detail);
    }

    /**
     * A null goods yields an envelope with code -1 and leaves every field untouched. The previous
     * flags and stop/resume values are read before currentGoods is replaced, because the events
     * below compare against them.
     */
    private Observable applyGoodsDetail(Goods goods) throws Exception
    {
        Envelope envelope = new Envelope();
        envelope.code = -1;

        if (goods != null)
        {
            envelope.code = 0;
            lastGoods = goods;
            String oldFlags = null;
            Boolean oldStopped = null;
            Boolean oldResumed = null;
            if (currentGoods.get() != null)
            {
                oldFlags = currentGoods.get().getValue(1065);
                // Boolean(String) yields true only for "true", ignoring case, so a missing or
                // other value counts as false.
                oldStopped = new Boolean(currentGoods.get().getValue(107));
                oldResumed = new Boolean(currentGoods.get().getValue(114));
            }
            currentGoods.set(goods);
            // Forces a refresh even when the same Goods instance comes back, since set alone would
            // not notify.
            currentGoods.notifyChange();

            try
            {
                String bankuai = currentGoods.get().getValue(-32);
                // An empty value leaves the previous banKuaiGoods in place, and a parse error is
                // only logged.
                if (!TextUtils.isEmpty(bankuai))
                {
                    banKuaiGoods.set(JSON.parseObject(bankuai, BanKuaiGoods.class));
                    banKuaiGoods.notifyChange();
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            String flags = goods.getValue(1065);
            // Posted only when the flags value differs from the previous one. On the first quote
            // oldFlags is null, so any non-null flags value posts.
            if (flags != null && !flags.equals(oldFlags))
            {
                final long flag = DataUtils.convertToLong(flags);
                final boolean asterisk = DataUtils.isCategory(flag, 2) || DataUtils.isCategory(flag, 4);
                final boolean arbitrage = DataUtils.isCategory(flag, 64);
                EventBus.getInstance().post(new GoodsFlagsEvent(goods.getGoodsId(), asterisk, arbitrage));
            }

            final boolean currentResumed = currentGoods.get().isInResume();
            final boolean currentStopped = currentGoods.get().isSuspension();
            MessageEvent messageEvent = null;
            // Needs a previous goods: on the first quote oldStopped and oldResumed are null, so no
            // MessageEvent is posted. Its boolean argument is true when the new quote is either
            // suspended or in resume.
            if ((oldStopped != null && oldStopped != currentStopped) || (oldResumed != null && oldResumed != currentResumed))
            {
                messageEvent = new MessageEvent(
                        goods.getGoodsId(), currentStopped || currentResumed,
                        goods.getValue(-43), goods.getValue(-42),
                        goods.getValue(-17), goods.getValue(-18));
                EventBus.getInstance().post(messageEvent);
            }

            if (!hasReportedUsage)
            {
                hasReportedUsage = true;
                EventBus.getInstance().post(new GoodsInitEvent(goods.getGoodsId(), DataUtils.convertToInt(goods.getValue(6))));
            }
        }
        return Observable.just(envelope);
    }

    /**
     * 发出行情切换消息
     *
     * @param goods 新的行情对象
     */
    private void postGoodsChanged(Goods goods)
    {
        // Avoids posting an event for a lookup that produced no goods.
        if (goods == null)
        {
            return;
        }
        EventBus.getInstance().post(new GoodsEvent(goods));
    }

    /**
     * 跳转到盘口
     *
     * @param view  控件
     */
    private void openHandicap(View view)
    {
        // Reads currentGoods without a null check, so a goods must be loaded before this runs. The
        // extras pass id, exchange, category and the isA result.
        int ex = currentGoods.get().getExchange();
        long cat = currentGoods.get().getCategory();
        Bundle data = new Bundle();
        data.putInt("goodsID", currentGoods.get().getGoodsId());
        data.putInt("exchange", ex);
        data.putLong("category", cat);
        data.putBoolean("isA", DataUtils.isA(ex, cat));
        Intent intent = new Intent(view.getContext(), HandicapAty.class);
        intent.putExtras(data);
        view.getContext().startActivity(intent);
    }

    /**
     * Chooses field ids by quote type, as in BanKuaiViewModel's method of the same name. Type 1
     * splits into isA with isKCB, other isA, isXSB and the rest; types 7 and 8 share one list;
     * type 3 here omits field 6; unknown types return null.
     */
    @Override
    protected int[] getRequiredFieldIds(Goods goods)
    {
        int quoteType = DataUtils.getQuoteType(goods.getExchange(), goods.getCategory());
        if(quoteType == 1) {
            return DataUtils.isA(goods.getExchange(), goods.getCategory())
                    ? DataUtils.isKCB(goods.getExchange(), goods.getCategory())
                    ? new int[] {107, 114, -43, -42, 1065, 6, 84, 85, 106, 3, 90, 4, 5, 8, 7, 1032, -24, -32, 160, 161}
                    : new int[] {107, 114, -43, -42, 1065, 6, 84, 85, 106, 3, 90, 4, 5, 8, 7, 1032, -24, -32}
                    : DataUtils.isXSB(goods.getExchange(), goods.getCategory())
                    ? new int[] {107, 114, -43, -42, 1065, 6, 84, 85, 106, 3, 90, 4, 5, 8, 7, -41}
                    : new int[] {107, 114, -43, -42, 1065, 6, 84, 85, 106, 3, 90, 4, 5, 8, 7, 1032, -24};
        } else if(quoteType == 2) {
            return new int[] {107, 114, -43, -42, 1065, 6, 84, 85, 106, 4, 5, 3, 8, 75, 76};
        } else if(quoteType == 3) {
            return new int[] {107, 114, -43, -42, 1065, 84, 85, 8, 90, 86, 75, 76, 106};
        } else if(quoteType == 4) {
            return new int[] {107, 114, -43, -42, 1065, 6, 84, 85, 124, 8, 4, 5, 1009, -12, -13, -14, -15, 106};
        } else if(quoteType == 5) {
            return new int[] {107, 114, -43, -42, 1065, 6, 84, 85, 124, 8, 4, 5, 106};
        } else if(quoteType == 6) {
            return new int[] {107, 114, -43, -42, 1065, 6, 84, 85, 106, 3, 8, 4, 5, 1033, 109};
        } else if(quoteType == 7) {
            return new int[] {107, 114, -43, -42, 1065, 106, 6, 84, 85, 8, 4, 3, 94, 5};
        } else if(quoteType == 8) {
            return new int[] {107, 114, -43, -42, 1065, 106, 6, 84, 85, 8, 4, 3, 94, 5};
        } else if(quoteType == 9) {
            return new int[] {107, 114, -43, -42, 1065, 6, 84, 85, 106, 8, 1026, 4, 5, 3, 61, 63, 1025};
        } else if(quoteType == 10) {
            return new int[] {107, 114, -43, -42, 1065, 6, 84, 85, 106, 3, 7, 8, 4, 5};
        } else if(quoteType == 11) {
            return new int[] {107, 114, -43, -42, 1065, 6, 84, 85, 106, 3, 90, 4, 5, 8, 54};
        } else if(quoteType == 12) {
            return new int[] {107, 114, -43, -42, 1065, 6, 84, 85, 106, 3, 8, 4, 5, 1003, 81};
        } else if(quoteType == 13) {
            return new int[] {107, 114, -43, -42, 1065, 6, 84, 85, 106, 3, 4, 5, 98};
        } else if(quoteType == 14) {
            return new int[] {107, 114, -43, -42, 1065, 6, 84, 85, 106, 3, 119, 4, 5};
        } else if(quoteType == 15) {
            return new int[] {107, 114, -43, -42, 1065, 6, 84, 85, 106, 3, 90, 4, 5, 8, 7, 1032, -24, -32};
        }
        return null;
    }

    /**
     * 获取最近一次加载的股票
     * @return  最近一次加载的股票
     */
    public Goods getGoods() {
        return lastGoods;
    }

    /**
     * 获取点击事件监听器
     * @return  点击事件监听器
     */
    public OnHeadClickListener getClickListener()
    {
        // The listener is built on first use and cached, and each callback reads currentGoods at
        // click time. A related goods is announced as a GoodsEvent instead of starting a new
        // screen.
        if (clickListener == null)
        {
            clickListener = new OnHeadClickListener()
            {
                @Override
                public void onRelatedClick(View v)
                {
                    int goodsId = DataUtils.convertToInt(currentGoods.get().getValue(1009));
                    postGoodsChanged(StockDbManager.getInstance().getStockDb().findByGoodId(goodsId));
                }

                @Override
                public void onBanKuaiClick(View v)
                {
                    if (DataUtils.isXSB(currentGoods.get().exchange, currentGoods.get().category))
                    {
                        // 新三板不跳转板块行情
                        return;
                    }

                    // Builds a Goods from BanKuaiGoods: close goes into field 106 and price into
                    // field 6, then QuoteHomeAct is started.
                    if (banKuaiGoods != null && banKuaiGoods.get() != null)
                    {
                        Goods goods = new Goods(banKuaiGoods.get().stock_code, banKuaiGoods.get().stock_name, banKuaiGoods.get().code_name);
                        goods.setExchange(banKuaiGoods.get().exchange);
                        goods.setCategory(banKuaiGoods.get().category);
                        goods.setValue(106, String.valueOf(banKuaiGoods.get().close));
                        goods.setValue(6, String.valueOf(banKuaiGoods.get().price));
                        QuoteHomeAct.start(v.getContext(), goods);
                    }
                }

                @Override
                public void onHandicapClick(View v) {
                    // When isShowPanKou is false the tap does nothing. Otherwise an analytics
                    // event carrying goodsId is recorded before HandicapAty opens.
                    if(DataUtils.isShowPanKou(currentGoods.get().getExchange(), currentGoods.get().getCategory())) {
                        AnalysisUtil.addEventRecord(EventId.getInstance().Goods_OpenShenDu, PageId.getInstance().Goods_Portrait, AnalysisUtil.getJsonString("goodsId", currentGoods.get().getGoodsId()));
                        openHandicap(v);
                    }
                }
            };
        }

        return clickListener;
    }

    /**
     * 请求竞猜配置信息
     * @param observer  观察者
     */
    public void loadGuessingConfig(Observer observer)
    {
        // For any goods other than id 1 this returns without calling the observer. The request
        // posts a JSON body with a fixed code value to the guessing config path.
        if (!isIndexGoods())
        {
            return;
        }

        ApiRequest<Object> request = new ApiRequest<>();
        request.setPath("activity/UserGuessing/GuessingConfig");
        JSONObject object = new JSONObject();
        object.put("code", "syjcgg");
        request.setJsonBody(object.toJSONString());
        sendWebRequest(request, ApiClient.newTag())
                .observeOn(Schedulers.io())
                .flatMap((response) -> Util.parseWebResponse(response, GuessingConfigResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> applyGuessingConfig(response))
                .subscribe(observer);
    }

    /**
     * 请求股票的行情数据
     * @param observer  观察者
     */
    public void loadGoods(Observer<Envelope> observer) {
        // While currentGoods is empty nothing is requested and the observer is never called, so
        // call setGoods first.
        if(currentGoods.get() == null) {
            return;
        }

        requestGoodsQuote(ApiClient.newTag())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(goods -> applyGoodsDetail(goods))
                .subscribe(observer);
    }

    /**
     * 恢复到最近一次加载的股票
     */
    public void restoreGoods()
    {
        // A no-op until a load has succeeded, because only applyGoodsDetail sets lastGoods.
        if (lastGoods != null)
        {
            currentGoods.set(lastGoods);
        }
    }

    /**
     * 设置当前的股票
     *
     * @param goods 股票
     */
    public void setGoods(Goods goods)
    {
        // A null goods is ignored, keeping the current quote and setQuoteGoods unchanged.
        if (goods == null)
        {
            return;
        }
        currentGoods.set(goods);
        setQuoteGoods(currentGoods.get());
    }

    /**
     * 设置当前页码索引
     *
     * @param index 页码
     */
    public void setPageIndex(int index)
    {
        // The index is stored, and isTrendVisible is recomputed on each call.
        pageIndex = index;
        isTrendVisible.set(hasTrend());
    }

    /**
     * 更新竞猜广告的显示
     */
    public void updateGuessingVisibility()
    {
        // True only when the current goods has id 1, a config has been applied, and its advert's
        // isShow flag is set.
        showGuessing.set(isIndexGoods() && guessingAdvert.get() != null && guessingAdvert.get().isShow);
    }

    /**
     * 刷新走势显示状态
     */
    public void refreshTrend()
    {
        isTrendVisible.set(hasTrend());
    }

    /**
     * 当前始终不显示
     *
     * @return 是否显示
     */
    private boolean hasTrend()
    {
        return false;
    }

}
