/*
 * Keeps the data behind the home page's market panel: an ordered list of indices, a chart state
 * per index keyed by goods id, three net capital flow slots and a list of hot sectors. onInit
 * loads the index list from local storage, or from a built-in default of six indices, and creates
 * an empty chart state for each one. loadData zips two requests: the minute preview for the up to
 * three indices on the current page, and the mix-home data for net flows and sectors. Both
 * responses are parsed on the main thread into observable fields, then notified, and failures
 * become envelopes with code -1. requestState stops loads from overlapping, and the caller has to
 * set it back to IDLE afterwards.
 */
package cn.galvizo.acg.act.main.home.panmian;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import app.net.request.ApiRequest;
import app.net.request.Envelope;
import app.net.client.ApiClient;

import cn.galvizo.acg.act.market.business.sector.SectorRankPage;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.share.ListLoadState;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.ActivityShell;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.GoodsUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.sky.libs.act.EMActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nano.MinutePreviewRequest.MinutePreview_Request;
import nano.MinutePreviewResponse.MinutePreview_Response;
import nano.MixHomeExRequest.MixHomeEx_Request;
import nano.MixHomeExResponse.MixHomeEx_Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PanmianViewModel extends PageRequestHost {
  /**
   * The list order defines the pages: page n covers positions 3n to 3n+2.
   */
  public List<Goods> indexGoods;
  /**
   * Entries are created only in onInit, so ids that were not in the list at that time have no
   * state.
   */
  private Map<Integer, ObservableField<IndexData>> indexStates;
  /**
   * Always three slots, filled by position from the mix-home response's main array; each slot
   * starts null.
   */
  public List<ObservableField<MixHomeEx_Response.NetCapitalFlow>> netFlowFields;

  public ObservableArrayList<Goods> hotSectors;

  /**
   * Goods ids joined with no separator; the default list gives 11399001139900668816300.
   */
  public String latestIndexKey = "";

  /**
   * loadData starts a request only while this is IDLE and sets it to LOADING; only the caller
   * resets it.
   */
  public int requestState = ListLoadState.IDLE;

  /**
   * Zero-based page of the index pager, used for both the chart request and the chart
   * notifications.
   */
  public int pageIndex = 0;

  @Override
  public void onInit() {
    hotSectors = new ObservableArrayList<>();
    indexGoods = new ArrayList<>();
    indexStates = new HashMap<>();
    String key = "kEY_LATEST_INDEX_LIST";
    String def =
        "[{\"id\":1,\"name\":\"上证指数\",\"code\":\"000001\",\"exchange\":0,\"category\":1},{\"id\":1399001,\"name\":\"深证成指\",\"code\":\"399001\",\"exchange\":1,\"category\":1},{\"id\":1399006,\"name\":\"创业板指\",\"code\":\"399006\",\"exchange\":1,\"category\":1},{\"id\":688,\"name\":\"科创50\",\"code\":\"000688\",\"exchange\":0,\"category\":1},{\"id\":16,\"name\":\"上证50\",\"code\":\"000016\",\"exchange\":0,\"category\":1},{\"id\":300,\"name\":\"沪深300\",\"code\":\"000300\",\"exchange\":0,\"category\":1}]";
    // The stored list, which parseMinutePreview rewrites, takes precedence; the default JSON is
    // used only when nothing is stored under the key.
    String jsonString = Util.getDBHelper().getString(key, def);
    // A JSONException stops parsing, but goods added before it stay, so a bad list can leave
    // indexGoods partial or empty.
    try {
      JSONArray array = new JSONArray(jsonString);
      for (int i = 0; i < array.length(); i++) {
        JSONObject object = array.getJSONObject(i);
        Goods goods = GoodsUtil.parseGoodsJson(object);
        indexGoods.add(goods);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    for (Goods goods : indexGoods) {
      // Each state shares the same Goods object as indexGoods, so values set while parsing are
      // also visible through indexGoods and in the list passed to the quote page.
      indexStates.put(goods.getGoodsId(), new ObservableField<IndexData>(new IndexData(goods, new ArrayList<>())));
    }
    StringBuffer s = new StringBuffer();
    for (Goods g : indexGoods) {
      s.append(g.getGoodsId());
    }
    latestIndexKey = s.toString();
    netFlowFields = new ArrayList<>();
    // Three empty slots match the three flows the panel binds to.
    for (int i = 0; i < 3; i++) {
      netFlowFields.add(new ObservableField<>());
    }
  }

  private Envelope parseMixHome(MixHomeEx_Response resp) throws Exception {
    // Flows beyond the third are dropped, and a slot with no matching flow keeps its previous
    // value.
    for (int i = 0; i < resp.main.length && i < netFlowFields.size(); i++) {
      MixHomeEx_Response.NetCapitalFlow flow = resp.main[i];
      netFlowFields.get(i).set(flow);
    }
    List<Goods> sectorGoods = new ArrayList<>(resp.groups.length);
    for (MixHomeEx_Response.ValueData group : resp.groups) {
      Goods goods = new Goods(group.getGoodsId());
      goods.setExchange(group.getExchange());
      goods.setCategory(group.getCategory());
      for (MixHomeEx_Response.ValueData.id_val ditem : group.fieldValue) {
        goods.setValue(ditem.getId(), ditem.getVal());
      }
      sectorGoods.add(goods);
    }
    // The sector list is replaced as a whole rather than merged, so sectors missing from the
    // response disappear.
    hotSectors.clear();
    hotSectors.addAll(sectorGoods);
    return new Envelope(0);
  }

  private void notifyMixHomeChanged(Envelope e) throws Exception {
    for (ObservableField<MixHomeEx_Response.NetCapitalFlow> flow : netFlowFields) {
      // notifyChange fires even when set was given the same reference, which would not notify on
      // its own, so bound views always redraw after a response.
      flow.notifyChange();
    }
  }

  private Envelope parseMinutePreview(MinutePreview_Response resp) throws Exception {
    if (resp.indexConfig != null) {
      StringBuilder sb = new StringBuilder();
      // An id of 0 in any entry blocks saving the list, so a list containing a blank entry is
      // never stored.
      boolean update = true;
      for (MinutePreview_Response.MinuteData.IndexDetail d : resp.indexConfig) {
        if (d.getId() == 0) {
          update = false;
        }
        sb.append(d.getId());
      }
      String key = sb.toString();
      // A new list is only written to storage and to latestIndexKey; indexGoods and indexStates
      // stay as they are until onInit runs again.
      if (update && !key.equals(latestIndexKey)) {
        latestIndexKey = key;
        JSONArray array = new JSONArray();
        for (MinutePreview_Response.MinuteData.IndexDetail d : resp.indexConfig) {
          JSONObject object = GoodsUtil.convertGoodsToJSON(new Goods(d.getId(), d.getName(), d.getCode(), d.getExchange(), d.getCategory()));
          array.put(object);
        }
        Util.getDBHelper().putString("kEY_LATEST_INDEX_LIST", array.toString());
      }
    }
    for (MinutePreview_Response.MinuteData datum : resp.outputParam) {
      IndexData indexData = getIndexState(datum.index.getId()).get();
      // Field 85 takes the change, 106 the close, and 84 the last point's price minus the close,
      // so a last price of 3050 against a close of 3000 stores 50.
      indexData.goods.setValue(85, String.valueOf(datum.getChange()));
      // 更新收盘价
      indexData.goods.setValue(106, String.valueOf(datum.getClose()));
      if (datum.line.length > 0) {
        indexData.goods.setValue(84,
            String.valueOf(datum.line[datum.line.length - 1].getPrice() - datum.getClose()));
      }

      // A new trade date drops the old day's points before the new points are merged.
      if (indexData.tradeDate != datum.getDate()) {
        indexData.minuteLines.clear();
      }
      indexData.tradeDate = datum.getDate();

      // Merging needs the new batch's first point to share a time with the stored last point; that
      // stored point is then replaced by the fresh one. For example, stored points ending at 1005
      // plus a batch starting at 1005 drop the old 1005 and append the batch. A batch starting at
      // 1007 is skipped, leaving the lines and trendTime as they were, although the fields above
      // and tradeDate have already been updated.
      if (indexData.minuteLines.size() >= 1 && Util.lengthEx(datum.line) > 0) {
        // 新数据首点与已有末点时间不一致时跳过本条
        if (indexData.minuteLines.get(indexData.minuteLines.size() - 1).getTime() != datum.line[0].getTime()) {
          continue;
        }
        indexData.minuteLines.remove(indexData.minuteLines.size() - 1);
      }

      if(Util.lengthEx(datum.line) > 0) {
        Collections.addAll(indexData.minuteLines, datum.line);
      }

      // trendTime is the time of the last stored point, or 0 when there are none;
      // requestIndexChart sends it back with tradeDate.
      int count = Util.lengthEx(indexData.minuteLines);
      if(count > 0) {
        indexData.trendTime = indexData.minuteLines.get(count - 1).getTime();
      }else {
        indexData.trendTime = 0;
      }
    }
    return new Envelope(0);
  }

  private void notifyIndexChartChanged(Envelope e) throws Exception {
    // Only the current page's up to three states are notified, so states of other pages change
    // without their views being told.
    for (int i = 0; i < 3; i++) {
      int idx = pageIndex * 3 + i;
      if (idx < indexGoods.size()) {
        ObservableField<IndexData> indexState = getIndexState(indexGoods.get(idx).getGoodsId());
        if (null != indexState) {
          indexState.notifyChange();
        }
      }
    }
  }

  private Observable<Envelope> requestMixHome() {
    MixHomeEx_Request request = new MixHomeEx_Request();
    ApiRequest<MixHomeEx_Request> apiRequest = new ApiRequest<>();
    apiRequest.setEndpoint(ProtocolIDs.Home.MIXHOME_BK_AND_ZJ_EX);
    apiRequest.setContentType("application/x-protobuf-v3");
    apiRequest.setProtoBody(request);
    // onErrorReturn turns any failure, including one thrown while parsing, into an envelope with
    // code -1, so the zip in loadData gets a result instead of an error.
    return requestHttp(apiRequest, ApiClient.newTag())
        .flatMap(tg -> Util.parsePbResponse(tg, MixHomeEx_Response.class))
        .observeOn(AndroidSchedulers.mainThread())
        .map(this::parseMixHome)
        .doOnNext(this::notifyMixHomeChanged)
        .onErrorReturn(t -> new Envelope(-1, t.getMessage()));
  }

  public ObservableField<IndexData> getIndexState(int indexId) {
    // Returns null for any id not loaded in onInit.
    return indexStates.get(indexId);
  }

  public void onHotSectorClick(View view, int position) {
    // Positions outside the current sector list are ignored, so a tap arriving after the list
    // shrank does nothing.
    if (position < 0 || position >= hotSectors.size()) return;
    QuoteHomeAct.startAtIndex(view.getContext(), hotSectors, position);
    AnalysisUtil.addEventRecord(EventId.getInstance().EHHome_HomePage_Panmian_ClickHotBk,
        PageId.getInstance().EMHome_HomePage, AnalysisUtil.getJsonString("name", hotSectors.get(position).getName()));
  }

  public void onMoreSectorsClick(View view) {
    ActivityShell.startPage((EMActivity) view.getContext(), (Class<BindingPageImpl>) (Class) SectorRankPage.class, null);
    AnalysisUtil.addEventRecord(EventId.getInstance().EHHome_HomePage_Panmian_ClickHotBk,
        PageId.getInstance().EMHome_HomePage, AnalysisUtil.getJsonString("name", "更多板块"));
  }

  public void loadData(Observer<Envelope> observer) {
    if (requestState != ListLoadState.IDLE) return;
    requestState = ListLoadState.LOADING;
    // Both request observables are built here, so requestIndexChart reads pageIndex and the chart
    // states at this moment; the combined code is 0 only when both sides return 0.
    Observable.zip(requestIndexChart(), requestMixHome(), (chartResult, mixHomeResult) -> {
      if (chartResult.code == 0 && mixHomeResult.code == 0) {
        return new Envelope(0);
      } else {
        return new Envelope(-1);
      }
    }).subscribe(observer);
  }

  public Observable<Envelope> requestIndexChart() {
    MinutePreview_Request request = new MinutePreview_Request();
    request.setSize(3);
    MinutePreview_Request.MinuteParam[] params = null;
    if (indexGoods.size() > pageIndex * 3) {
      // One parameter is built per index left on the page, at most three: with 7 indices, page 2
      // gets a single entry. A page past the end leaves input null.
      params = new MinutePreview_Request.MinuteParam[Math.min(3, indexGoods.size() - pageIndex * 3)];
      for (int i = 0; i < params.length; i++) {
        MinutePreview_Request.MinuteParam param = new MinutePreview_Request.MinuteParam();
        int idx = pageIndex * 3 + i;
        if (idx < indexGoods.size()) {
          int goodsId = indexGoods.get(idx).getGoodsId();
          param.setIndexId(goodsId);
          ObservableField<IndexData> state = indexStates.get(goodsId);
          if (state != null) {
            // A fresh state sends tradeDate and trendTime of 0; later requests send the values
            // kept by parseMinutePreview.
            param.setTradeDate(state.get().tradeDate);
            param.setTrendTime(state.get().trendTime);
          }
          params[i] = param;
        }
      }
    }
    request.input = params;
    ApiRequest<MinutePreview_Request> apiRequest = new ApiRequest<>();
    apiRequest.setEndpoint(ProtocolIDs.Home.MIXHOME_INDEX_CHART);
    apiRequest.setContentType("application/x-protobuf-v3");
    apiRequest.setProtoBody(request);
    return requestHttp(apiRequest, ApiClient.newTag())
        .flatMap(tg -> Util.parsePbResponse(tg, MinutePreview_Response.class))
        .observeOn(AndroidSchedulers.mainThread())
        .map(this::parseMinutePreview)
        .doOnNext(this::notifyIndexChartChanged)
        .onErrorReturn(t -> new Envelope(-1, t.getMessage()));
  }

  /**
   * Mutable chart state for one index: minuteLines holds the day's points in the order they were
   * merged, and tradeDate and trendTime record how far the data reaches.
   */
  public static class IndexData {
    public Goods goods;
    public List<MinutePreview_Response.MinuteData.LineData> minuteLines;
    public int tradeDate = 0;
    public int trendTime = 0;

    public IndexData(Goods goods, List<MinutePreview_Response.MinuteData.LineData> minuteLines) {
      this.goods = goods;
      this.minuteLines = minuteLines;
    }
  }
}
