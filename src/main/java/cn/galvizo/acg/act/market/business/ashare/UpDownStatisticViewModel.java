/*
 * Fetches up/down statistics in one packed protobuf request made of three template-named
 * sub-requests, then splits the reply for display. The histogram reply goes straight into a
 * StickData. The two table replies are interleaved into three columns, and the first two items of
 * each column become the bar summaries published through the three ObservableFields. Parsing runs
 * on a computation thread, and results are delivered on the main thread, where the fields are set
 * before the caller's observer receives the StickData. Calls to loadStatistics share only these
 * fields with earlier calls.
 */
package cn.galvizo.acg.act.market.business.ashare;

import androidx.databinding.ObservableField;

import app.net.request.ApiRequest;

import cn.galvizo.acg.act.market.business.ashare.pojo.IndexBarBottomData;
import cn.galvizo.acg.act.market.business.ashare.pojo.StickData;
import cn.galvizo.acg.act.multistock.response.ResponseParser;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.share.SimpleObserver;
import cn.galvizo.ycstock.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import nano.UpdownStatisticRequest;
import nano.UpdownStatisticResponse;
import nano.UpsAndDownsStatisticsRequest;
import nano.UpsAndDownsStatisticsResponse;

public class UpDownStatisticViewModel extends PageRequestHost {

    private static final int[] PRESET_IDS = {1, 0, 6, 84, 85};

    /**
     * Bound bar summaries. Each one is replaced only when its column gathers at least two items,
     * so a short reply leaves the previous value in place.
     */
    public ObservableField<IndexBarBottomData> histogramBarData = new ObservableField<>();
    public ObservableField<IndexBarBottomData> lineUpBarData = new ObservableField<>();
    public ObservableField<IndexBarBottomData> lineDownBarData = new ObservableField<>();

    /**
     * Sent as sub-request template names and compared with equals against the name echoed in each
     * reply item, so requesting and parsing depend on the same strings.
     */
    private final String histogramTemplateName = "classic_histogram_new";
    private final String lineUpTemplateName = "classic_line_up_new";
    private final String lineDownTemplateName = "classic_line_down_new";


    /**
     * The observer gets onSubscribe, and then one onNext for each reply whose payload is non-null.
     * The bar fields are updated before that onNext.
     */
    public void loadStatistics(io.reactivex.Observer<StickData> observer) {

        UpsAndDownsStatisticsRequest.UpsAndDownsStatistics_Request request = new UpsAndDownsStatisticsRequest.UpsAndDownsStatistics_Request();


        // Three sub-requests travel in one call. Their order here does not matter to parsing,
        // which matches reply items by template name.
        UpdownStatisticRequest.UpdownStatistic_Request[] reqInputParamProtos = new UpdownStatisticRequest.UpdownStatistic_Request[3];

        UpdownStatisticRequest.UpdownStatistic_Request requestItemDockingData = new UpdownStatisticRequest.UpdownStatistic_Request();
        requestItemDockingData.setTemplateName(histogramTemplateName);

        UpdownStatisticRequest.UpdownStatistic_Request requestItemTableLineUp = new UpdownStatisticRequest.UpdownStatistic_Request();
        requestItemTableLineUp.setTemplateName(lineUpTemplateName);

        UpdownStatisticRequest.UpdownStatistic_Request requestItemTableLineDown = new UpdownStatisticRequest.UpdownStatistic_Request();
        requestItemTableLineDown.setTemplateName(lineDownTemplateName);

        reqInputParamProtos[0] = requestItemDockingData;
        reqInputParamProtos[1] = requestItemTableLineUp;
        reqInputParamProtos[2] = requestItemTableLineDown;

        request.inputParam = reqInputParamProtos;

        ApiRequest<UpsAndDownsStatisticsResponse.UpsAndDownsStatistics_Response> apiRequest = new ApiRequest<>();
        apiRequest.setEndpoint(ProtocolIDs.Depth.UPDOWN_STATISTIC_PACK);
        apiRequest.setProtoBody(request);
        apiRequest.setContentType("application/x-protobuf-v3");
        // A millisecond timestamp passed as the page key, so calls made in different milliseconds
        // get different keys.
        String pageKey = System.currentTimeMillis() + "";

        // The reply is parsed on the computation scheduler and then switched to the main thread,
        // so the ObservableField updates and observer callbacks below run there.
        requestHttp(apiRequest, pageKey)
                .observeOn(Schedulers.computation())
                .flatMap(new ResponseParser(UpsAndDownsStatisticsResponse.UpsAndDownsStatistics_Response.class))
                .observeOn(AndroidSchedulers.mainThread())
                // The caller gets the request's Disposable, so it can dispose a pending load.
                .doOnSubscribe(d -> observer.onSubscribe((io.reactivex.disposables.Disposable) d))
                .subscribe(new SimpleObserver<ApiRequest<UpsAndDownsStatisticsResponse.UpsAndDownsStatistics_Response>>() {
                    @Override
                    public void onNext(ApiRequest<UpsAndDownsStatisticsResponse.UpsAndDownsStatistics_Response> r) {
                        UpsAndDownsStatisticsResponse.UpsAndDownsStatistics_Response protoResponse = r.getPayload();
                        if (protoResponse != null) {
                            // Each result item carries its own inputParam, whose template name
                            // tells which sub-request it answers. Items with any other name are
                            // ignored.
                            UpdownStatisticResponse.UpdownStatistic_Response[] reslutList = protoResponse.outputParam;
                            StickData stickData = new StickData();

                            // column1 to column3 collect table items by position modulo 3 from
                            // both the line-up and the line-down tables, in the order those tables
                            // appear in the reply.
                            List<UpdownStatisticResponse.UpdownStatistic_Response.Statistic_Diagram> column1 = new ArrayList<>();
                            List<UpdownStatisticResponse.UpdownStatistic_Response.Statistic_Diagram> column2 = new ArrayList<>();
                            List<UpdownStatisticResponse.UpdownStatistic_Response.Statistic_Diagram> column3 = new ArrayList<>();


                            if (reslutList != null && reslutList.length > 0) {
                                for (int i = 0; i < reslutList.length; i++) {
                                    UpdownStatisticResponse.UpdownStatistic_Response.Statistic_Diagram[] resultObj = reslutList[i].outputParam;
                                    if (histogramTemplateName.equals(reslutList[i].inputParam.getTemplateName())) {
                                        stickData.stickDiagram = resultObj;

                                    } else if (lineUpTemplateName.equals(reslutList[i].inputParam.getTemplateName())) {
                                        stickData.tableLineUp = resultObj;
                                        for (int j = 0; j < resultObj.length; j++) {
                                            UpdownStatisticResponse.UpdownStatistic_Response.Statistic_Diagram rankItem = resultObj[j];
                                            // Example: a table of six items sends positions 0 and
                                            // 3 to column1, 1 and 4 to column2, and 2 and 5 to
                                            // column3.
                                            if (j % 3 == 0) {
                                                column1.add(rankItem);
                                            } else if (j % 3 == 1) {
                                                column2.add(rankItem);
                                            } else if (j % 3 == 2) {
                                                column3.add(rankItem);
                                            }
                                        }

                                    } else if (lineDownTemplateName.equals(reslutList[i].inputParam.getTemplateName())) {
                                        stickData.tableLineDown = resultObj;
                                        // Uses the same split as the line-up table. These items
                                        // are appended after any already gathered, so a column's
                                        // first two items may come from either table, depending on
                                        // reply order and table sizes.
                                        for (int j = 0; j < resultObj.length; j++) {
                                            UpdownStatisticResponse.UpdownStatistic_Response.Statistic_Diagram rankItem = resultObj[j];
                                            if (j % 3 == 0) {
                                                column1.add(rankItem);
                                            } else if (j % 3 == 1) {
                                                column2.add(rankItem);
                                            } else if (j % 3 == 2) {
                                                column3.add(rankItem);
                                            }
                                        }

                                    }
                                }

                                // Only the first two items of a column are used. Their names
                                // become the two labels, and their values, suffixed with 家, become
                                // the two value texts. Both texts use the theme colour c1.
                                if (!Util.isEmpty(column1) && column1.size() > 1) {
                                    UpdownStatisticResponse.UpdownStatistic_Response.Statistic_Diagram dockingItem1 = column1.get(0);
                                    UpdownStatisticResponse.UpdownStatistic_Response.Statistic_Diagram dockingItem2 = column1.get(1);
                                    IndexBarBottomData barData = new IndexBarBottomData(dockingItem1.getName(), dockingItem2.getName(), dockingItem1.getValue() + "家", ThemeUtil.getTheme().c1, dockingItem2.getValue() + "家", ThemeUtil.getTheme().c1);
                                    histogramBarData.set(barData);
                                }
                                if (!Util.isEmpty(column2) && column2.size() > 1) {
                                    UpdownStatisticResponse.UpdownStatistic_Response.Statistic_Diagram lineUpItem1 = column2.get(0);
                                    UpdownStatisticResponse.UpdownStatistic_Response.Statistic_Diagram lineUpItem2 = column2.get(1);
                                    // The first value is coloured with sp7 and the second with the
                                    // theme's t1.
                                    IndexBarBottomData barData = new IndexBarBottomData(lineUpItem1.getName(), lineUpItem2.getName(), lineUpItem1.getValue() + "家", ResUtil.getRColor(R.color.sp7), lineUpItem2.getValue() + "家", ThemeUtil.getTheme().t1);
                                    lineUpBarData.set(barData);
                                }
                                if (!Util.isEmpty(column3) && column3.size() > 1) {
                                    UpdownStatisticResponse.UpdownStatistic_Response.Statistic_Diagram lineDownItem1 = column3.get(0);
                                    UpdownStatisticResponse.UpdownStatistic_Response.Statistic_Diagram lineDownItem2 = column3.get(1);
                                    // Both values use the theme's c3.
                                    IndexBarBottomData barData = new IndexBarBottomData(lineDownItem1.getName(), lineDownItem2.getName(), lineDownItem1.getValue() + "家", ThemeUtil.getTheme().c3, lineDownItem2.getValue() + "家", ThemeUtil.getTheme().c3);
                                    lineDownBarData.set(barData);
                                }

                            }
                            // Emitted even when the reply holds no result items, in which case
                            // nothing above has filled it.
                            observer.onNext(stickData);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go only to SimpleObserver's own handling; the caller's observer
                        // receives no call for them.
                        super.onError(e);
                    }

                });
    }

    @Override
    public void onInit() {

    }

    @Override
    public void onAfterInit() {
        super.onAfterInit();
    }


}
