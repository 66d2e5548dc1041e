package cn.galvizo.acg.act.quote;

import java.util.Collections;

import app.net.request.ApiRequest;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.GoodsUtil;
import io.reactivex.Observable;

/**
 * Base of the quote headers' view models: holds the goods whose quote they show and requests its
 * quote fields (the subclass names them per quote type), filling them into that goods.
 */
public abstract class QuoteGoodsViewModel extends PageRequestHost {
    private Goods quoteGoods;

    /** The quote fields to request for this goods; null asks for none. */
    protected abstract int[] getRequiredFieldIds(Goods goods);

    @Override
    public void onInit() {
    }

    public void setQuoteGoods(Goods goods) {
        this.quoteGoods = goods;
    }

    public Goods getQuoteGoods() {
        return quoteGoods;
    }

    /** Emits the quote goods once its requested fields are filled in (at once with none to ask). */
    public Observable<Goods> requestGoodsQuote(String tag) {
        if (quoteGoods == null) {
            return Observable.empty();
        }
        int[] fields = getRequiredFieldIds(quoteGoods);
        if (fields == null || fields.length == 0) {
            return Observable.just(quoteGoods);
        }
        return GoodsUtil.updateGoodsInfo(this, Collections.singletonList(quoteGoods), fields, tag, quoteGoods);
    }

    /** Sends a JSON web request of the header (its path and body set by the caller). */
    public Observable<ApiRequest> sendWebRequest(ApiRequest request, String tag) {
        return requestHttp(request, tag);
    }
}
