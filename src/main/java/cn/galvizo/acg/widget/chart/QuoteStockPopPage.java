/*
 * Builds and drives a panel that shows indices as tabs and one index at a time. createView
 * inflates the layout and wires up the close button, the trend tap and two observers on the
 * StockSwitchViewModel. It then builds the tabs and asks the view model to select index 0. Goods
 * updates fill the header texts and reach the selected listener, and trend replies feed the chart.
 * Tab taps and refreshData both go through the view model, whose currentIndex decides which tab is
 * highlighted. The time between onPopShown and the view's detach is recorded under pageId.
 */
package cn.galvizo.acg.widget.chart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.net.request.Envelope;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.sky.libs.page.Page;
import cn.galvizo.ycstock.R;
import nano.TrendLineResponse;

/**
 * The index panel that pops over the stock page's footer and the watch list's index bar: a row of
 * index tabs, the selected one's price, change and rate, and its minute trend. A tap on the trend
 * opens that index's quote page.
 */
public class QuoteStockPopPage {

    /**
     * Told about the index shown: onGoodsSelected on every selection and fresh quote of it,
     * onIndexSelected when the user switches to another index, onGoodsRefresh on a fresh quote.
     */
    public interface OnGoodsSelectedListener {
        /**
         * Every callback has an empty default, so a listener implements only the ones it needs.
         */
        default void onGoodsSelected(Goods goods) {
        }

        default void onIndexSelected(Goods goods) {
        }

        default void onGoodsRefresh(Goods goods) {
        }
    }

    public interface OnGoodsOpenListener {
        void onGoodsOpen(Goods goods);
    }

    /**
     * This holds the goods list and the current index, and it issues the quote and trend requests.
     * It exists from construction, so setters called before createView can already reach it.
     */
    private final StockSwitchViewModel viewModel = new StockSwitchViewModel();
    private OnGoodsSelectedListener selectedListener;
    private OnGoodsOpenListener openListener;
    private View.OnClickListener closeListener;
    /**
     * Both setPageId and setAnalysisPageId write this field; it names the page in the record made
     * on detach.
     */
    private String pageId;
    private boolean inPopup;
    /**
     * This is the millisecond time of onPopShown, where 0 means not shown, so a detach without
     * onPopShown records nothing.
     */
    private long shownAt;

    private View rootView;
    private LinearLayout tabsLayout;
    private TextView nameText, priceText, changeText, rateText;
    private SimpleFsChartView trendChart;

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setAnalysisPageId(String pageId) {
        this.pageId = pageId;
    }

    /**
     * The tabs are rebuilt here only once the view exists; before createView, the list waits in
     * the view model and createView builds the tabs.
     */
    public void setGoodsList(List<Goods> goodsList) {
        viewModel.setGoodsList(goodsList);
        if (rootView != null) {
            buildTabs();
        }
    }

    public void setInPopup(boolean inPopup) {
        this.inPopup = inPopup;
    }

    public void setOnCloseClickListener(View.OnClickListener listener) {
        this.closeListener = listener;
    }

    public void setOnGoodsSelectedListener(OnGoodsSelectedListener listener) {
        this.selectedListener = listener;
        viewModel.setSelectListener(listener);
    }

    public void setOnGoodsOpenListener(OnGoodsOpenListener listener) {
        this.openListener = listener;
    }

    /** Builds the panel for the given host page; the first index is selected and loaded. */
    public View createView(Page parent, LayoutInflater inflater, ViewGroup container, Bundle state) {
        rootView = inflater.inflate(R.layout.page_quote_stock_pop, container, false);
        tabsLayout = rootView.findViewById(R.id.pop_index_tabs);
        nameText = rootView.findViewById(R.id.pop_goods_name);
        priceText = rootView.findViewById(R.id.pop_goods_price);
        changeText = rootView.findViewById(R.id.pop_goods_change);
        rateText = rootView.findViewById(R.id.pop_goods_rate);
        trendChart = rootView.findViewById(R.id.pop_trend_chart);
        rootView.setBackgroundColor(Theme.b1);
        // Taps inside the panel stay in it, so the popup's backdrop alone closes it.
        rootView.setClickable(true);
        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // The open time is recorded only when onPopShown has set shownAt and a page id is
                // known. Resetting shownAt to 0 keeps a later detach from recording the same span
                // twice.
                if (shownAt > 0 && pageId != null) {
                    AnalysisUtil.addPageRecord(System.currentTimeMillis() - shownAt, pageId, null);
                }
                shownAt = 0;
            }
        });

        View close = rootView.findViewById(R.id.pop_close);
        // Visibility is decided once, here, from the current inPopup and closeListener values, so
        // setInPopup or setOnCloseClickListener must be called before createView for the button to
        // show.
        close.setVisibility(inPopup || closeListener != null ? View.VISIBLE : View.GONE);
        // The listener field is read at click time, so a listener replaced later still takes
        // effect.
        close.setOnClickListener(v -> {
            if (closeListener != null) closeListener.onClick(v);
        });
        // This opens whichever goods the view model has as current at the time of the tap.
        trendChart.setonSingleTabListener(() -> {
            if (openListener != null) openListener.onGoodsOpen(viewModel.getCurrentGoods());
        });

        // Each goods update refreshes the texts first and then calls onGoodsRefresh before
        // onGoodsSelected.
        viewModel.setGoodsObserver(new BaseObserver<Goods>() {
            @Override
            public void onNext(Goods goods) {
                showGoods(goods);
                if (selectedListener != null) {
                    selectedListener.onGoodsRefresh(goods);
                    selectedListener.onGoodsSelected(goods);
                }
            }
        });
        viewModel.setTrendObserver(new BaseObserver<Envelope>() {
            @Override
            public void onNext(Envelope envelope) {
                // Replies with a non-zero code or a different payload type are dropped, and the
                // chart is left as it was.
                if (envelope.code == 0 && envelope.payload instanceof TrendLineResponse.TrendLine_Response.TrendLine.TrendPoint[]) {
                    trendChart.applyTrendLine((TrendLineResponse.TrendLine_Response.TrendLine.TrendPoint[]) envelope.payload, viewModel);
                }
            }
        });

        // The tabs exist before the first selection, so updateTabColors has children to colour.
        buildTabs();
        viewModel.selectGoods(0);
        return rootView;
    }

    /** Reloads the shown index's quote and trend. */
    public void refreshData() {
        // This does nothing before createView, or when the view model does not accept the current
        // index.
        if (rootView == null || !viewModel.isValidIndex(viewModel.currentIndex.get())) {
            return;
        }
        viewModel.requestGoodsDetail();
        viewModel.requestTrendLine();
    }

    /** Marks the panel shown; the time it stays open is recorded when it is closed. */
    public void onPopShown() {
        shownAt = System.currentTimeMillis();
    }

    private void buildTabs() {
        tabsLayout.removeAllViews();
        for (int i = 0; i < viewModel.goodsList.size(); i++) {
            final int index = i;
            TextView tab = new TextView(rootView.getContext());
            tab.setText(viewModel.getGoodsName(i));
            // The right padding is 24 raw pixels, not dp.
            tab.setPadding(0, 0, 24, 0);
            // index is a final copy of i, so each tab's lambda keeps its own position.
            tab.setOnClickListener(v -> selectIndex(index));
            tabsLayout.addView(tab);
        }
        updateTabColors();
    }

    private void selectIndex(int index) {
        // Tapping the selected tab does nothing: the chart is not cleared, no selection is made
        // and onIndexSelected is not called.
        if (index == viewModel.currentIndex.get()) {
            return;
        }
        // The chart is cleared before switching, so the previous index's line is not left under
        // the new selection.
        trendChart.reset();
        viewModel.selectGoods(index);
        updateTabColors();
        if (selectedListener != null) {
            selectedListener.onIndexSelected(viewModel.getCurrentGoods());
        }
    }

    private void updateTabColors() {
        // Colours follow child position, so the tabs must stay in goods-list order, as buildTabs
        // adds them.
        for (int i = 0; i < tabsLayout.getChildCount(); i++) {
            ((TextView) tabsLayout.getChildAt(i)).setTextColor(i == viewModel.currentIndex.get() ? Theme.c5 : Theme.t3);
        }
    }

    private void showGoods(Goods goods) {
        Theme theme = ThemeUtil.getTheme();
        // Price, change and rate share one colour, looked up once from field 84.
        int color = ColorUtils.getColorByPoM(theme, goods, 84);
        // The name comes from the goods list at the current index, not from the goods object
        // passed in.
        nameText.setText(viewModel.getGoodsName(viewModel.currentIndex.get()));
        nameText.setTextColor(Theme.t1);
        priceText.setText(DataUtils.formatPrice(goods, 6));
        priceText.setTextColor(color);
        changeText.setText(DataUtils.formatPrice(goods, 84));
        changeText.setTextColor(color);
        rateText.setText(DataUtils.formatZDF(goods, 85));
        rateText.setTextColor(color);
        // Tabs are recoloured here too, so they match the current index after every quote update.
        updateTabColors();
    }
}
