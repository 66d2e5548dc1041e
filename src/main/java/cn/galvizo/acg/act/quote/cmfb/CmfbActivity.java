/*
 * Drives a chip-distribution screen for one stock, taken from the intent's goods id. Each resume
 * asks the view model for up to 200 daily candles. The last 60 of them become a playback window
 * that the seek bar and the play button move through. For each chosen candle, computeIndicator
 * rebuilds the "PV" indicator over every candle up to that one and redraws the chip chart. For the
 * latest candle, the requestCandleData callback also fills the cost, concentration and profit/loss
 * ratio text. A second request fills the restriction list whose adapter hosts the header and
 * footer views.
 */
package cn.galvizo.acg.act.quote.cmfb;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.helper.data.StockDbManager;
import cn.galvizo.acg.helper.route.LinkRouter;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.SimpleObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.ActCmfbBinding;
import cn.galvizo.emstock.databinding.FooterActCmfbBinding;
import cn.galvizo.emstock.databinding.HeaderActCmfbBinding;
import cn.galvizo.ind.CalculatedResult;
import cn.galvizo.ind.Indicator;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.sky.libs.chart.layers.ColumnarAtom;
import cn.galvizo.ycstock.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.navigation.SchemeRouter;
import app.net.request.ApiRequest;
import nano.CandleStickNewResponse;
import nano.CandleStickNewWithIndexExResponse;

public class CmfbActivity extends BindingActivityImpl {

    private ActCmfbBinding contentBinding;
    private HeaderActCmfbBinding headerBinding;
    private FooterActCmfbBinding footerBinding;

    private CmfbViewModel viewModel;
    /**
     * Last candle payload, written only in the requestCandleData callback; computeIndicator does
     * nothing until it holds candles.
     */
    private CandleStickNewWithIndexExResponse.CandleStickNewWithIndexEx_Response candleResponse;

    /**
     * True from a play click until playNextFrame passes endIndex; while true, more play clicks are
     * ignored.
     */
    private boolean playing;
    private int playbackIndex;
    /**
     * startIndex and endIndex bound the playback window as candle indexes; seek bar progress is an
     * offset from startIndex.
     */
    private int startIndex;
    private int endIndex;
    private long latestShares;


    /**
     * Splits chip volume by how far each chip's cost lies from the close, and stores each bucket
     * as a share of the whole volume in the view model. A null result or an empty PV_L or PV_J
     * line leaves the ratios as they were.
     */
    private void applyRatios(CalculatedResult calculatedResult, long closePrice) {
        if (calculatedResult == null) {
            return;
        }
        double[] lines = calculatedResult.mapOutLines.get("PV_L");
        double[] convLines = calculatedResult.mapOutLines.get("PV_J");
        if (Util.isEmpty(lines) || Util.isEmpty(convLines)) {
            return;
        }
        double total = 0;
        double profit = 0;
        double gain10 = 0;
        double gain20 = 0;
        double loss10 = 0;
        double loss20 = 0;
        // PV_L and PV_J are read as parallel arrays with the same index; the loop runs over the
        // length of PV_L.
        for (int i = 0; i < lines.length; i++) {
            double vol = lines[i];
            total += vol;
            // PV_J holds the price times 1000 (ChipDistribution), so the close (times 10000) is
            // divided by 10 to match.
            long cost = (long) convLines[i];
            float closeYuan = (float) closePrice / 10;
            if (closeYuan > cost) {
                profit += vol;
            }
            // Example: a close of 123400 gives closeYuan 12340; a cost of 11000 gives (12340 -
            // 11000) / 11000 ≈ 0.122, so the volume counts in gain10. The cost is truncated to a
            // long before the compare.
            double profitRatio = (closeYuan - cost) * 1f / cost;
            if (profitRatio > 0.2) {
                gain20 += vol;
            }
            // The compares are strict, so a chip at exactly 0.1, 0.2, -0.1 or -0.2 falls in no
            // band.
            if (profitRatio > 0.1 && profitRatio < 0.2) {
                gain10 += vol;
            }
            if (profitRatio < -0.2) {
                loss20 += vol;
            }
            if (profitRatio > -0.2 && profitRatio < -0.1) {
                loss10 += vol;
            }
        }
        // lossRatio is the complement of profitRatio, so chips whose cost equals the close count
        // as loss.
        viewModel.profitRatio.set(profit / total);
        viewModel.lossRatio.set(1 - profit / total);
        viewModel.gainRatio10To20.set(gain10 / total);
        viewModel.gainRatioAbove20.set(gain20 / total);
        viewModel.lossRatio10To20.set(loss10 / total);
        viewModel.lossRatioBelow20.set(loss20 / total);

    }

    /**
     * Without a goods nothing is requested. The candle callback runs on the main thread, because
     * the view model's chain switches to it before subscribe.
     */
    private void requestCandleData() {
        if (viewModel.goods.get() == null) {
            return;
        }
        viewModel.requestCandleSticks(new BaseObserver<ApiRequest<CandleStickNewWithIndexExResponse.CandleStickNewWithIndexEx_Response>>() {
            @Override
            public void onNext(ApiRequest<CandleStickNewWithIndexExResponse.CandleStickNewWithIndexEx_Response> responseApiRequest) {
                Goods goods = viewModel.goods.get();
                candleResponse = responseApiRequest.getPayload();
                // The share count comes from the last historical-shares entry, when there is one.
                if (!Util.isEmpty(candleResponse.hisshares)) {
                    latestShares = candleResponse.hisshares[candleResponse.hisshares.length - 1].getShares();
                }
                if (Util.isEmpty(candleResponse.kLines)) {
                    return;
                }
                int lineCount = candleResponse.kLines.length;
                int closePrice = candleResponse.kLines[lineCount - 1].getClose();
                headerBinding.chipChart.setCurrentPrice(closePrice);
                // The window covers the last 60 candles, or all of them if there are fewer.
                // Example: 200 candles give startIndex 140 and endIndex 199.
                startIndex = Math.max(0, lineCount - 60);
                endIndex = lineCount - 1;
                // Draws the chart at the newest candle, and the same result feeds the ratios and
                // the header text below.
                CalculatedResult calculatedResult = computeIndicator(endIndex);
                applyRatios(calculatedResult, closePrice);
                if (calculatedResult == null) {
                    return;
                }
                viewModel.avgCostText.set(DataUtils.formatPrice(DataUtils.convertToDouble(calculatedResult.exOutParam.get("m_fPHJ")), goods.exchange, goods.category));

                String text_70_l = DataUtils.formatPrice(DataUtils.convertToDouble(calculatedResult.exOutParam.get("m_f70L")), goods.exchange, goods.category);
                String text_70_h = DataUtils.formatPrice(DataUtils.convertToDouble(calculatedResult.exOutParam.get("m_f70H")), goods.exchange, goods.category);
                String text_90_l = DataUtils.formatPrice(DataUtils.convertToDouble(calculatedResult.exOutParam.get("m_f90L")), goods.exchange, goods.category);
                String text_90_h = DataUtils.formatPrice(DataUtils.convertToDouble(calculatedResult.exOutParam.get("m_f90H")), goods.exchange, goods.category);
                //70%成本
                headerBinding.tvCost70.setText(String.format("%s-%s", text_70_l, text_70_h));
                //90%成本
                headerBinding.tvCost90.setText(String.format("%s-%s", text_90_l, text_90_h));
                //70%集中度
                headerBinding.tvConcentration70.setText(String.format("%.2f%%", DataUtils.convertToDouble(calculatedResult.exOutParam.get("m_f70"))));
                //90%集中度
                headerBinding.tvConcentration90.setText(String.format("%.2f%%", DataUtils.convertToDouble(calculatedResult.exOutParam.get("m_f90"))));

                // With 200 candles the max is 59, so progress 0 to 59 maps to candle 140 to 199.
                headerBinding.seekBar.setMax(endIndex - startIndex);
                headerBinding.tvEndDate.setText(DateUtils.convert(candleResponse.kLines[endIndex].getDatetime() + "", "yyyyMMdd", "MM-dd"));
                headerBinding.tvStartDate.setText(DateUtils.convert(candleResponse.kLines[Math.max(0, lineCount - 60)].getDatetime() + "", "yyyyMMdd", "MM-dd"));
            }
        });
        // The restriction request runs apart from the candle request. Its results reach the UI
        // only through bindRestrictDetail's side effects, so a plain observer is enough.
        viewModel.requestRestrictDetail(new SimpleObserver<>());
    }

    @Override
    public void initView() {
        super.initView();
        // The header and footer are inflated unattached; setupRecycler later hands them to the
        // adapter. They must exist before bindListeners and the data callbacks touch
        // headerBinding.
        contentBinding = DataBindingUtil.setContentView(this, R.layout.act_cmfb);
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.header_act_cmfb, null, false);
        footerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.footer_act_cmfb, null, false);

        viewModel = new CmfbViewModel();

        // The goods must be loaded before the title bar is set up, because configureTitleBar reads
        // its name; with no goods the activity finishes at once.
        readGoodsFromIntent();
        if (viewModel.goods.get() == null) {
            finish();
            return;
        }

        setTitleBarId(R.id.titlebar);
        setupRecycler();
        bindListeners();
    }

    @Override
    protected void onAfterInitViews() {
        // Binds the view model to the header, so its observable fields drive the header layout.
        headerBinding.setViewModel(viewModel);
    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        List<PageRequestHost> list = new ArrayList<>();

        // Registers the view model as this page's only request host.
        list.add(viewModel);

        return list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume fetches fresh candles and restriction data, and resets the playback window.
        requestCandleData();
    }

    @Override
    protected void recordPageAnalysis(long durationMs) {
        super.recordPageAnalysis(durationMs);
        // Logs goods id 0 when no goods is loaded.
        AnalysisUtil.addPageRecord(durationMs, getPageId(), AnalysisUtil.getJsonString("goodsId", viewModel.goods.get() != null ? viewModel.goods.get().getGoodsId(): 0));
    }

    @Override
    public boolean configureTitleBar(Bar bar, BarItemCollector collector) {
        // The item ids 0 to 3 are the keys onTitleBarMenuSelected switches on; id 1, the title,
        // has no action.
        BarItem leftButton = new ViewBarItem(0, LayoutInflater.from(this).inflate(R.layout.view_back, null));
        leftButton.setAlign(TitleBar.Align.LEFT);
        collector.add(leftButton);

        BarItem titleText = new TextBarItem(1, "筹码分布 - " + viewModel.goods.get().getName());
        titleText.setAlign(TitleBar.Align.CENTER);
        collector.add(titleText);

        View searchButton = LayoutInflater.from(this).inflate(R.layout.view_home_titlebar_img, null);
        ImageView ivSearch = searchButton.findViewById(R.id.iv_title);
        ivSearch.setPadding(ResUtil.getRDimensionPixelSize(R.dimen.px30), 0, ResUtil.getRDimensionPixelSize(R.dimen.px25), 0);
        ivSearch.setImageResource(R.drawable.selector_search);
        BarItem searchItem = new ViewBarItem(2, searchButton);
        searchItem.setAlign(TitleBar.Align.RIGHT);
        collector.add(searchItem);

        View helpButton = LayoutInflater.from(this).inflate(R.layout.view_home_titlebar_img, null);
        ImageView ivHelp = helpButton.findViewById(R.id.iv_title);
        ivHelp.setPadding(ResUtil.getRDimensionPixelSize(R.dimen.px25), 0, ResUtil.getRDimensionPixelSize(R.dimen.px30), 0);
        ivHelp.setImageResource(R.drawable.img_ic_note);
        BarItem helpItem = new ViewBarItem(3, helpButton);
        helpItem.setAlign(TitleBar.Align.RIGHT);
        collector.add(helpItem);


        return true;
    }

    @Override
    public void onTitleBarMenuSelected(BarItem menu) {
        // 0 closes the page, 2 opens search, and 3 opens the help page; each of the last two logs
        // an event first.
        switch (menu.getId()) {
            case 0:
                finish();
                break;
            case 2: {
                AnalysisUtil.addEventRecord(EventId.getInstance().Goods_ChouMa_TitlebarSearch, getPageId(), null);
                SchemeRouter.openUrl("ycstock://search");
                break;
            }
            case 3:
                AnalysisUtil.addEventRecord(EventId.getInstance().Goods_ChouMa_TitlebarDesc, getPageId(), AnalysisUtil.getJsonString("url", "https://docs.example/stock/explain/jetton/"));
                LinkRouter.openRoute(this, "https://docs.example/stock/explain/jetton/", getPageId());
                break;
        }
    }

    /**
     * Draws the current frame, then moves on one candle; each frame is posted again until
     * playbackIndex passes endIndex. A 60-candle window plays in about three seconds.
     */
    private void playNextFrame() {
        computeIndicator(playbackIndex++);
        if (playbackIndex <= endIndex) {
            schedulePlay();
        } else {
            playing = false;
        }
    }

    private void onPlayClicked(View v) {
        // When playback starts, the drawing jumps back to the first candle of the window.
        if (!playing) {
            if (viewModel.goods.get() != null) {
                AnalysisUtil.addEventRecord(EventId.getInstance().Goods_ChouMa_Play, getPageId(), AnalysisUtil.getJsonString("goodsId", viewModel.goods.get().getGoodsId()));
            }
            playing = true;
            playbackIndex = startIndex;
            schedulePlay();
        }
    }

    /**
     * The id is passed as a string extra; readGoodsFromIntent parses it back to an int.
     */
    public static void start(Context context, int goodsid) {
        Intent intent = new Intent(context, CmfbActivity.class);
        intent.putExtra("goodsid", "" + goodsid);
        context.startActivity(intent);
    }

    private void schedulePlay() {
        // Posts through the chart view, so each frame runs on the main thread after 50 ms.
        headerBinding.chipChart.postDelayed(this::playNextFrame, 50);
    }

    /**
     * Shows a yyyyMMdd candle date as a prefixed yyyy-MM-dd string. If parsing fails, the
     * exception is swallowed and the last date text stays.
     */
    private void updateDateText(long dateLong) {
        try {
            SimpleDateFormat src = DateUtils.getFormat("yyyyMMdd");
            SimpleDateFormat dest = DateUtils.getFormat("日期:yyyy-MM-dd");
            Date date = src.parse(dateLong + "");
            String destStr = dest.format(date);
            viewModel.dateText.set(destStr);
        } catch (Exception ex) {

        }
    }

    private void bindListeners() {
        headerBinding.btnPlay.setOnClickListener(this::onPlayClicked);
        headerBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // computeIndicator itself calls setProgress, which calls back here with fromUser
                // false; the check stops that call from recomputing again.
                if (fromUser) {
                    int playbackIndex = startIndex + progress;
                    computeIndicator(playbackIndex);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Turns candles 0 through playbackIndex into chart atoms, computes the "PV" indicator over
     * that whole prefix, and redraws the chip chart with the result. It returns null when there is
     * no goods, no candles, or calc throws or returns null.
     */
    private CalculatedResult computeIndicator(int playbackIndex) {
        Goods goods = viewModel.goods.get();
        if (goods == null) {
            return null;
        }
        CalculatedResult calculatedResult = null;
        if (candleResponse != null && !Util.isEmpty(candleResponse.kLines)) {
            // Keeps the seek bar in step during playback and at the initial draw.
            headerBinding.seekBar.setProgress(playbackIndex - startIndex);
            List<ColumnarAtom> atomList = new ArrayList<>(playbackIndex + 1);

            for (int i = 0; i <= playbackIndex; i++) {
                CandleStickNewResponse.CandleStickNew_Response.CandleStick candleStick = candleResponse.kLines[i];
                // Candle prices are scaled by 10000, so an open of 123400 becomes 12.34.
                float open = candleStick.getOpen() / 10000f;
                float high = candleStick.getHigh() / 10000f;
                float close = candleStick.getClose() / 10000f;
                float low = candleStick.getLow() / 10000f;
                long amount = candleStick.getAmount();
                long volume = candleStick.getVolume();
                long shares = candleStick.getShares();
                long datetime = candleStick.getDatetime();
                ColumnarAtom atom = new ColumnarAtom(open, high, close, low, amount, volume, shares);
                atom.mTime = datetime;
                atomList.add(atom);
            }
            updateDateText(atomList.get(atomList.size() - 1).mTime);
            try {
                // The share count of the last atom in the prefix is passed, so each frame uses the
                // shares as of that candle. The two flags are 1 when isCNIndex and isSH_B hold for
                // the goods, and 0 otherwise.
                calculatedResult = Indicator.calc("PV", atomList, new HashMap<>(), atomList.get(atomList.size() - 1).mShares, DataUtils.isCNIndex(goods.exchange, goods.category) ? 1L : 0L, !DataUtils.isSH_B(goods.exchange, goods.category) ? 0L : 1L, 0L, 100L);
                if (calculatedResult != null) {
                    headerBinding.chipChart.setAvePrice(DataUtils.convertToDouble(calculatedResult.exOutParam.get("m_fPHJ")));
                    headerBinding.chipChart.setData(calculatedResult.mapOutLines);
                    headerBinding.chipChart.invalidate();
                }

            } catch (Exception ex) {
                // A failed calc is only logged; calculatedResult stays null and the chart keeps
                // its last drawing.
                ex.printStackTrace();
            }
        }
        return calculatedResult;
    }

    private String getPageId() {
        return PageId.getInstance().Goods_ChouMa;
    }

    //从intent获得数据
    private void readGoodsFromIntent() {
        // A missing extra, a bad number or a failed lookup leaves goods null, and initView then
        // finishes the activity.
        if (this.getIntent() == null) {
            return;
        }
        if (this.getIntent().hasExtra("goodsid")) {
            try {
                int mGoodsId = Integer.valueOf(this.getIntent().getStringExtra("goodsid"));
                viewModel.goods.set(StockDbManager.getInstance().getStockDb().findByGoodId(mGoodsId));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Sets up a vertical list with a themed divider. The header and footer become adapter header
     * and footer views, so the chart, the summary and the restriction rows scroll as one list.
     */
    private void setupRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        contentBinding.recyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL);
        ThemeUtil.getTheme();
        dividerItemDecoration.setDrawable(new ColorDrawable(Theme.l2));
        contentBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        viewModel.restrictAdapter.addHeaderView(headerBinding.getRoot());
        viewModel.restrictAdapter.addFooterView(footerBinding.getRoot());
        viewModel.restrictAdapter.bindToRecyclerView(contentBinding.recyclerView);
    }

}
