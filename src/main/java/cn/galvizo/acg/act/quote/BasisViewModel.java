package cn.galvizo.acg.act.quote;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.List;

import app.net.request.ApiRequest;
import app.net.request.Envelope;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.sky.libs.chart.layers.ColumnarAtom;
import cn.galvizo.sky.libs.chart.layers.entity.LineLayer;
import cn.galvizo.sky.libs.chart.layers.entity.PointLayer;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import nano.TrendIndexRequest;
import nano.TrendIndexResponse;

/**
 * The basis chart's data (BasisPage): the daily closes of a stock index and of its futures, their
 * basis (index minus futures), the futures' volume and open interest. It is asked for on the
 * basis endpoint with the goods id; the answer has one time per day (lineTime, yyyyMMdd) and the
 * lines "指数", "期货", "成交量" and "持仓量", values as decimal text.
 */
public class BasisViewModel extends PageRequestHost {
    public static final String LINE_INDEX = "指数";
    public static final String LINE_FUTURES = "期货";
    public static final String LINE_VOLUME = "成交量";
    public static final String LINE_HOLDING = "持仓量";

    public ObservableBoolean loading;
    public ObservableBoolean landscape;
    public ObservableBoolean fullscreen;
    public ObservableField<String> title;
    public ObservableField<String> value;
    /** Basis points per unit of the right axis. */
    public float holdingUnit = 1f;

    private Goods goods;

    @Override
    protected void onInit() {
        loading = new ObservableBoolean(false);
        landscape = new ObservableBoolean(false);
        fullscreen = new ObservableBoolean(false);
        title = new ObservableField<>("基差");
        value = new ObservableField<>("--");
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    /** The full-screen button switches the quote screen between portrait and landscape. */
    public void onFullscreenClick(View v) {
        Context context = v.getContext();
        if (context instanceof QuoteHomeAct) {
            ((QuoteHomeAct) context).toggleOrientation();
        }
    }

    /**
     * Answers code 0 with the eight chart entries BasisPage.applyBasisData reads: the centre and
     * half-height of the price range, the index and futures points, one basis column per day
     * (open = index, close = futures, time = day), the open-interest points, the volume columns
     * and the largest basis, for the latest 20 days.
     */
    public void requestBasis(Observer<Envelope> observer) {
        if (goods == null) {
            return;
        }
        TrendIndexRequest.TrendIndex_Request body = new TrendIndexRequest.TrendIndex_Request();
        body.setGoodsId(goods.getGoodsId());
        body.setIndexName("BASIS");
        ApiRequest request = new ApiRequest();
        request.setProtoBody(body);
        request.setEndpoint(ProtocolIDs.Normal.TREND_BASIS);
        request.setContentType("application/x-protobuf-v3");
        requestHttp(request, getTag())
                .flatMap(result -> Util.parsePbResponse(result, TrendIndexResponse.TrendIndex_Response.class))
                .map(this::toEnvelope)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private Envelope toEnvelope(TrendIndexResponse.TrendIndex_Response response) {
        float[] index = line(response, LINE_INDEX);
        float[] futures = line(response, LINE_FUTURES);
        float[] volume = line(response, LINE_VOLUME);
        float[] holding = line(response, LINE_HOLDING);
        int days = response.lineTime == null ? 0 : response.lineTime.length;
        if (index == null || futures == null || days == 0 || index.length == 0 || futures.length == 0) {
            return new Envelope(-1, "no basis data");
        }
        days = Math.min(days, Math.min(index.length, futures.length));
        int first = Math.max(0, days - 20);   // the latest 20: BasisPage draws its barCount (20) from the first point

        List<PointLayer.PointItem> indexPoints = new ArrayList<>(days);
        List<PointLayer.PointItem> futuresPoints = new ArrayList<>(days);
        List<ColumnarAtom> basisColumns = new ArrayList<>(days);
        List<LineLayer.LinePoint> holdPoints = new ArrayList<>(days);
        List<ColumnarAtom> volumeColumns = new ArrayList<>(days);
        float max = -Float.MAX_VALUE, min = Float.MAX_VALUE, maxBasis = 0;
        for (int i = first; i < days; i++) {
            float idx = index[i], fut = futures[i];
            indexPoints.add(new PointLayer.PointItem(idx));
            futuresPoints.add(new PointLayer.PointItem(fut));
            ColumnarAtom column = new ColumnarAtom(idx, Math.max(idx, fut), fut, Math.min(idx, fut), 0, 0, 0);
            column.mTime = response.lineTime[i];
            basisColumns.add(column);
            holdPoints.add(new LineLayer.LinePoint(holding != null && i < holding.length ? holding[i] : Float.NaN));
            volumeColumns.add(new ColumnarAtom(volume != null && i < volume.length ? volume[i] : 0));
            max = Math.max(max, Math.max(idx, fut));
            min = Math.min(min, Math.min(idx, fut));
            maxBasis = Math.max(maxBasis, Math.abs(idx - fut));
        }
        float centre = (max + min) / 2;
        int halfRange = (int) Math.ceil((max - min) / 2 * 1.1f) + 1;
        value.set(DataUtils.mDecimalFormat2.format(index[days - 1] - futures[days - 1]));

        Envelope envelope = new Envelope(0);
        envelope.payload = new Object[]{centre, halfRange, indexPoints, futuresPoints, basisColumns,
                holdPoints, volumeColumns, (int) Math.ceil(maxBasis)};
        return envelope;
    }

    private static float[] line(TrendIndexResponse.TrendIndex_Response response, String name) {
        if (response.lineValue == null) {
            return null;
        }
        for (TrendIndexResponse.TrendIndex_Response.outputline line : response.lineValue) {
            if (line != null && name.equals(line.getLineName()) && line.lineData != null) {
                float[] values = new float[line.lineData.length];
                for (int i = 0; i < values.length; i++) {
                    values[i] = (float) DataUtils.convertToDouble(line.lineData[i]);
                }
                return values;
            }
        }
        return null;
    }
}
