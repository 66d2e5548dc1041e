/*
 * Holds one goods reference and three stores created in onInit, and loads a core-experience
 * response through a page request. loadCoreFun posts the request, and its callback writes the
 * response's detail into an observable field that bound views read. The callback returns Unit
 * because it is a Kotlin function type.
 */
package cn.galvizo.acg.act.quote.xt;

import androidx.databinding.ObservableField;

import cn.galvizo.acg.act.main.pojo.CoreFunResp;
import cn.galvizo.acg.act.quote.xt.kline.KLineSelection;
import cn.galvizo.acg.act.quote.xt.kline.KLineDataModel;
import cn.galvizo.acg.act.quote.xt.kline.SectorGoodsHolder;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.net.NetCallKt;

import kotlin.Unit;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoreFunViewModel extends PageRequestHost {
    @JvmField
    @Nullable
    public Goods goods;
    @JvmField
    @Nullable
    public KLineSelection configStore;
    @JvmField
    @Nullable
    public KLineDataModel indicatorStore;
    @JvmField
    @Nullable
    public SectorGoodsHolder strategyStore;
    /**
     * Starts empty, so bindings see null until loadCoreFun's callback sets the detail; each later
     * call overwrites the previous value.
     */
    @NotNull
    private ObservableField<CoreFunResp> coreFunData = new ObservableField<>();

    @NotNull
    public final ObservableField<CoreFunResp> getCoreFunData() {
        return this.coreFunData;
    }

    public final void loadCoreFun() {
        // The request goes through pageRequest on this host, and the callback only stores
        // it.detail, so any other part of the response is discarded.
        NetCallKt.<CoreFunResp>postResponse(NetCallKt.pageRequest(this, "https://api.example/Config/api/CoreExperience"), it -> {
            getCoreFunData().set(it.detail);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onInit() {
        configStore = new KLineSelection();
        indicatorStore = new KLineDataModel();
        strategyStore = new SectorGoodsHolder();
    }
}
