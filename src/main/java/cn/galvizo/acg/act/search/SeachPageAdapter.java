/*
 * Lists goods for a search page as data-bound rows. Each row shows whether the goods is in the
 * "default" optional group and has a throttled icon that toggles that membership. convert binds a
 * row and wires the icon to toggleOptional, which picks addOptionalStock or removeOptionalStock
 * from the membership looked up in OptionSelectionManager. Both report the resulting state through
 * an Observer<Boolean>. addHistory moves a goods found in the local stock database to the top of
 * the list, and uploadSearchClick posts a goods id to a click endpoint on the add path. The shared
 * keyword field is read again on every bind.
 */
package cn.galvizo.acg.act.search;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import app.datepicker.DialogHelper;
import app.net.request.ApiRequest;
import app.net.request.Envelope;
import app.logging.Logger;
import app.net.client.ApiClient;

import cn.galvizo.acg.act.market.option.OptionSelectionManager;
import cn.galvizo.acg.act.market.option.OptionalManager;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.helper.data.StockDbManager;
import cn.galvizo.acg.helper.net.RequestBuilder;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.emstock.databinding.CommSearchItemBinding;
import cn.galvizo.ycstock.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SeachPageAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {
    /**
     * Shared with the owner and read on each bind, so a changed keyword only shows in rows after
     * they are rebound.
     */
    public ObservableField<String> keyword;

    public SeachPageAdapter(List<Goods> data, ObservableField<String> keyword) {
        super(R.layout.comm_search_item, data);
        this.keyword = keyword;
    }


    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new BaseViewHolder(view);
    }

    /**
     * The observer receives the membership state after the attempt: false when logged out or when
     * the add fails, true on success. The add analytics event is recorded in every case, even when
     * the user is logged out.
     */
    private void addOptionalStock(Goods goods, final Observer<Boolean> observer) {
        if (!User.getInstance().isLogin()) {
            observer.onNext(false);
            DialogHelper.showToast(ResUtil.getRString(R.string.login_invalide_no_operate));
        } else {
            OptionalManager.addOptionalGoods(ApiClient.newTag(), "default", goods, new OptionalManager.ResultCallback() {
                @Override
                public void onSuccess() {
                    observer.onNext(true);
                }

                @Override
                public void onFailure() {
                    observer.onNext(false);
                }
            }, "添加自选成功");
        }
        AnalysisUtil.addEventRecord(EventId.getInstance().AddOptional, PageId.getInstance().Search_Home, AnalysisUtil.getJsonString("goodsId", goods.getGoodsId()));
    }

    /**
     * A goods counts as optional when its id has a non-negative index in the "default" group; a
     * null goods counts as not optional.
     */
    private boolean isOptional(Goods goods) {
        if (goods == null) return false;
        int idx = OptionSelectionManager.getInstance().indexOfGoods("default", goods.getGoodsId());
        return idx >= 0;
    }

    /**
     * Mirrors addOptionalStock with the values inverted: true means the goods is still in the
     * group (logged out or removal failed), false means it was removed. The delete event is
     * recorded in every case.
     */
    private void removeOptionalStock(Goods goods, final Observer<Boolean> observer) {
        if (!User.getInstance().isLogin()) {
            observer.onNext(true);
            DialogHelper.showToast(ResUtil.getRString(R.string.login_invalide_no_operate));
        } else {
            OptionalManager.removeOptionalGoods(ApiClient.newTag(), "default", goods, new OptionalManager.ResultCallback() {
                @Override
                public void onSuccess() {
                    observer.onNext(false);
                }

                @Override
                public void onFailure() {
                    observer.onNext(true);
                }
            }, "删除自选成功");
        }
        AnalysisUtil.addEventRecord(EventId.getInstance().DeleteOptional, PageId.getInstance().Search_Home, AnalysisUtil.getJsonString("goodsId", goods.getGoodsId()));
    }

    /**
     * Unlike isOptional there is no null check here, so mGoods must be non-null. The click upload
     * happens only on the add path, and it is sent as soon as the add starts, not after it
     * succeeds.
     */
    public void toggleOptional(Goods mGoods, Observer<Boolean> observer) {
        boolean isOptional = OptionSelectionManager.getInstance().indexOfGoods("default", mGoods.getGoodsId()) >= 0;
        if (isOptional) {
            removeOptionalStock(mGoods, observer);
        } else {
            addOptionalStock(mGoods, observer);
            uploadSearchClick(mGoods.getGoodsId());
        }
    }

    /**
     * Inflating through DataBindingUtil attaches a binding to the root view, which convert later
     * fetches with getBinding; with a plain inflate getBinding would find no binding.
     */
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        return DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false).getRoot();
    }

    @Override
    protected void convert(BaseViewHolder helper, final Goods goods) {
        CommSearchItemBinding binding = DataBindingUtil.getBinding(helper.getConvertView());
        // Taps on the row root go to the adapter's child click listener; only the optional icon is
        // handled inside the adapter.
        helper.addOnClickListener(R.id.ll_item_root);
        binding.setGoods(goods);
        binding.setKeyword(keyword.get());
        binding.setSelected(isOptional(goods));

        // Only the last row hides its divider. With 5 items, position 4 hides it and positions 0
        // to 3 show it.
        int index = helper.getAdapterPosition();
        if (index == getItemCount() - 1) {
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }

        // throttleFirst passes the first tap and drops further taps within 500 ms, so a quick
        // double tap does not fire an add followed by a remove. A new subscription is made on
        // every bind, and the toggle result is ignored here.
        RxView.clicks(binding.optionalIcon).throttleFirst(500, TimeUnit.MILLISECONDS).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Object>() {
            @Override
            public void onNext(Object o) {
                toggleOptional(goods, new BaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean added) {
                    }
                });
            }
        });
        // Applies the bound values right away instead of on the next frame, so a recycled row
        // shows the new goods at once.
        binding.executePendingBindings();
    }

    /**
     * A goods that was just picked moves to the top of the shown history at once; SearchHistory keeps the stored
     * copy.
     */
    public void addHistory(int goodsId) {
        // An id that is not in the stock database leaves the list unchanged.
        Goods goods = StockDbManager.getInstance().getStockDb().findByGoodId(goodsId);
        if (goods == null) {
            return;
        }
        // Walking backwards keeps indices valid while removing, and every copy of the id is
        // removed. For example, ids [3, 7, 3] followed by addHistory(3) become [3, 7].
        for (int i = getData().size() - 1; i >= 0; i--) {
            if (getData().get(i).getGoodsId() == goodsId) {
                getData().remove(i);
            }
        }
        getData().add(0, goods);
        notifyDataSetChanged();
    }

    /**
     * The result only produces a debug log on success; nothing else depends on it.
     */
    public void uploadSearchClick(int stockid) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("stockid", stockid);
        ApiRequest request = new ApiRequest();
        request.setPath("stock/search/click");
        request.setContentType("application/json");
        request.setJsonBody(jsonObject.toJSONString());

        RequestBuilder.requestApi(request, ApiClient.newTag())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(webResponse -> {
                    Envelope envelope = new Envelope();
                    // Starts as a failure. It becomes 0 only when the response code is 0 and the
                    // "result" object in the UTF-8 JSON body also has code 0.
                    envelope.code = -1;
                    if (webResponse != null && webResponse.getCode() == 0) {
                        try {
                            JSONObject dataJson = JSON.parseObject(new String(webResponse.getBody(), "UTF-8"));
                            JSONObject dataObject = dataJson.getJSONObject("result");
                            if ((dataObject.getIntValue("code")) == 0) {
                                envelope.code = 0;
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    return Observable.just(envelope);
                }).subscribe(new BaseObserver<Envelope>() {
            @Override
            public void onNext(Envelope value) {
                if (value.code == 0) {
                    Logger.debug("sky hotsearch upload success");
                }
            }

        });

    }
}
