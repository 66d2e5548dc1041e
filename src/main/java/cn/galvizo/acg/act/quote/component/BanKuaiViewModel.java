/*
 * Shows one quote together with its BanKuaiGoods data. setGoods puts a goods in goodsField and
 * passes it to setQuoteGoods. loadBanKuaiGoods requests a fresh quote, and applyGoodsDetail then
 * publishes it on the main thread and parses the JSON under field -32 into banKuaiGoodsField.
 * currentGoods keeps the last quote that was applied, so restoreGoods can bring it back after
 * goodsField has been replaced, for example by mergeGoods. The cached click listener reads the
 * same observable fields to open a related goods or the BanKuaiGoods quote page.
 */
package cn.galvizo.acg.act.quote.component;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.net.request.Envelope;

import app.net.client.ApiClient;

import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.act.quote.QuoteGoodsViewModel;
import cn.galvizo.acg.data.protocol.quote.BanKuaiGoods;
import cn.galvizo.acg.helper.data.StockDbManager;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.Util;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

public class BanKuaiViewModel extends QuoteGoodsViewModel
{

    public interface OnBanKuaiClickListener
    {
        void onRelatedClick(View v);

        void onBanKuaiClick(View v);
    }

    /**
     * Only applyGoodsDetail sets this, so it holds the last quote returned by a load. It does not
     * follow what setGoods or mergeGoods put into goodsField.
     */
    private Goods currentGoods = null;

    public ObservableInt selectedIndex = new ObservableInt(-1);
    public ObservableField<Goods> goodsField;
    public ObservableBoolean loadingFlag;
    public ObservableField<BanKuaiGoods> banKuaiGoodsField = new ObservableField<>();

    private OnBanKuaiClickListener clickListener = null;



    /**
     * This runs inside the flatMap of loadBanKuaiGoods after observeOn(mainThread), so every
     * observable field here changes on the main thread. It emits exactly one Envelope, which the
     * subscribed observer then receives.
     */
    private Observable applyGoodsDetail(Goods goods) throws Exception
    {
        currentGoods = goods;
        goodsField.set(goods);
        // ObservableField.set notifies only when the reference changes, so notifyChange forces
        // bindings to refresh when the same Goods instance is applied again.
        goodsField.notifyChange();

        try
        {
            String bankuai = goodsField.get().getValue(-32);
            // An empty board value clears banKuaiGoodsField. A parse failure is only
            // logged, and the envelope still reports code 0.
            if (!TextUtils.isEmpty(bankuai))
            {
                banKuaiGoodsField.set(JSON.parseObject(bankuai, BanKuaiGoods.class));
                banKuaiGoodsField.notifyChange();
            }
            else
            {
                banKuaiGoodsField.set(null);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        Envelope envelope = new Envelope();
        envelope.code = 0;
        return Observable.just(envelope);
    }

    private void openGoods(View v, Goods goods)
    {

        // A null goods is dropped and QuoteHomeAct is not started.
        if (goods == null)
        {
            return;
        }
        QuoteHomeAct.start(v.getContext(), goods);
    }

    /**
     * Chooses the quote field ids to request from the quote type of the goods' exchange and
     * category. Type 1 splits three ways: isA plus isKCB adds 160 and 161 to the isA list; isXSB
     * replaces 1032, -24 and -32 with -41; any other type 1 goods gets the isA list without -32.
     * Types 7 and 8 share one list, type 15 reuses the non-isKCB isA list, and any other type
     * returns null. Field -32, which applyGoodsDetail parses, appears only in the isA lists and
     * the type 15 list.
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
            return new int[] {107, 114, -43, -42, 1065, 6, 84, 85, 8, 90, 86, 75, 76, 106};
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

    public Goods getCurrentGoods()
    {
        return currentGoods;
    }

    /**
     * The listener is built on first use and then cached. Both callbacks read goodsField at click
     * time, so they act on whatever quote is current then, and they need goodsField to hold a
     * non-null goods.
     */
    public OnBanKuaiClickListener getClickListener()
    {
        if (clickListener == null)
        {
            clickListener = new OnBanKuaiClickListener()
            {
                @Override
                public void onRelatedClick(View v)
                {
                    // The value under field 1009 is converted to an int id and looked up in the
                    // local stock database, and openGoods ignores a null result.
                    int goodsId = DataUtils.convertToInt(goodsField.get().getValue(1009));
                    openGoods(v, StockDbManager.getInstance().getStockDb().findByGoodId(goodsId));
                }

                @Override
                public void onBanKuaiClick(View v)
                {
                    if (DataUtils.isXSB(goodsField.get().exchange, goodsField.get().category))
                    {
                        // 新三板不跳转板块行情
                        return;
                    }

                    // The new Goods copies the code, names, exchange and category from
                    // BanKuaiGoods. Its close goes into field 106 and its price into field 6
                    // before QuoteHomeAct is started.
                    if (banKuaiGoodsField != null && banKuaiGoodsField.get() != null)
                    {
                        Goods goods = new Goods(banKuaiGoodsField.get().stock_code, banKuaiGoodsField.get().stock_name, banKuaiGoodsField.get().code_name);
                        goods.setExchange(banKuaiGoodsField.get().exchange);
                        goods.setCategory(banKuaiGoodsField.get().category);
                        goods.setValue(106, String.valueOf(banKuaiGoodsField.get().close));
                        goods.setValue(6, String.valueOf(banKuaiGoodsField.get().price));
                        QuoteHomeAct.start(v.getContext(), goods);
                    }
                }
            };
        }

        return clickListener;
    }

    /**
     * While goodsField is empty this does nothing and never calls the observer, so call setGoods
     * first. The quote is moved to the main thread before applyGoodsDetail writes to the
     * observable fields, and any error reaches the observer as onError.
     */
    public void loadBanKuaiGoods(Observer<Envelope> observer)
    {
        if (goodsField.get() == null)
        {
            return;
        }

        requestGoodsQuote(ApiClient.newTag())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(goods -> applyGoodsDetail(goods))
                .subscribe(observer);
    }

    /**
     * Puts back the last loaded quote. Before the first successful load currentGoods is null, so
     * nothing changes.
     */
    public void restoreGoods()
    {
        if (currentGoods != null)
        {
            goodsField.set(currentGoods);
        }
    }

    public void setGoods(Goods goods)
    {
        // A null goods is ignored, so it cannot clear goodsField or reach setQuoteGoods.
        if (goods == null)
        {
            return;
        }

        goodsField.set(goods);
        setQuoteGoods(goodsField.get());
    }

    /**
     * Overlays the values of the given goods onto a clone of the current one, key by key. A key in
     * the argument replaces the old value; keys the argument lacks keep their old values. Because
     * the clone is a new reference, goodsField.set notifies its bindings. A null argument throws
     * inside the try and is only logged, which leaves goodsField as it was. currentGoods is not
     * touched.
     */
    public void mergeGoods(Goods goods)
    {
        if (goodsField.get() == null)
        {
            return;
        }

        try
        {
            Goods newGoods = goodsField.get().clone();
            if (Util.isNotEmpty(goods.getValues()))
            {
                for (Map.Entry<Integer, String> entry : goods.getValues().entrySet())
                {
                    newGoods.setValue(entry.getKey(), entry.getValue());
                }
            }
            goodsField.set(newGoods);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public void onInit()
    {
        // super.onInit runs first. goodsField and loadingFlag exist only after this call, whereas
        // selectedIndex and banKuaiGoodsField are created along with the object.
        super.onInit();
        goodsField = new ObservableField<>();
        loadingFlag = new ObservableBoolean(false);
    }

}
