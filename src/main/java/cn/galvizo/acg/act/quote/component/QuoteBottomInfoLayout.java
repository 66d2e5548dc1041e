/*
 * A FrameLayout that shows a row of information tabs for one quoted item and loads the selected
 * tab's page into a web view inflated later. Each constructor fills a table that maps an integer
 * quote type to a tab bar model, then inflates the binding. setGoods resolves the type from the
 * goods and hands the matching model to the tab bar. A tab selection then runs selectTab, loadTab
 * and buildUrl, which fills the stock placeholder and loads the page. The web view comes from a
 * ViewStub about 100 ms after construction, and at that point the last tab title saved for the
 * current type is restored.
 */
package cn.galvizo.acg.act.quote.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.WebViewEx;
import cn.galvizo.acg.widget.extendedtabbar.ExtendedTabBar;
import cn.galvizo.acg.widget.extendedtabbar.ExtendedTabBar2;
import cn.galvizo.emstock.databinding.IncludeQuoteBottomInfoBinding;
import cn.galvizo.ycstock.R;

import com.tencent.smtt.sdk.WebView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * The host must forward its own lifecycle to pauseWebView, resumeWebView and onDestroy, and must
 * call setGoods before any page can carry a real stock id.
 */
public class QuoteBottomInfoLayout extends FrameLayout {
    /**
     * Inflated in initView. Besides the views, it holds the loading and expanded flags that
     * loadTab and the web view callbacks toggle.
     */
    private IncludeQuoteBottomInfoBinding binding;

    /**
     * Stays null until initWebView runs on the main thread after the 100 ms delay. The public
     * lifecycle methods check for null, but loadTab uses the field directly.
     */
    private WebViewEx webView;

    /**
     * Set only by setGoods. While it is null, buildUrl turns every tab into about:blank.
     */
    private Goods goods;

    /**
     * These strings are the tab titles. saveTabName stores a title, and initWebView later passes
     * it back to selectItem inside a tab whose url is empty, so restoring a saved choice relies on
     * the title alone.
     */
    private final String newsLabel = "新闻";
    private final String announcementLabel = "公告";
    private final String researchLabel = "研究";
    private final String financeLabel = "财务";
    private final String shareholderLabel = "股东";
    private final String f10Label = "F10";
    private final String briefLabel = "简况";
    private final String buyIndexLabel = "买指数";
    private final String riseFallLabel = "涨跌";
    private final String amountLabel = "金额";
    private final String liveLabel = "直播";
    private final String themeFundLabel = "同主题基金";
    private final String holdingLabel = "持仓";
    private final String operationLabel = "操作";
    private final String performanceLabel = "业绩";
    private final String infoLabel = "资讯";
    private final String analysisLabel = "解盘";
    private final String reportLabel = "财报";
    private final String longPositionLabel = "多单持仓";
    private final String shortPositionLabel = "空单持仓";
    private final String capitalLabel = "资金";
    private final String dragonTigerLabel = "龙虎";

    // Tab sets keyed by quote type
    private final SparseArray<ExtendedTabBar2> tabsByType = new SparseArray<>();

    /**
     * Set by setGoods from resolveTabType. It also forms the suffix of the key under which the
     * chosen tab title is stored. Its default of 0 has no entry in tabsByType.
     */
    private int quoteType;

    private boolean initialized = true;

    /**
     * Holds the url that loadTab last built. The same value is loaded and sent in the analytics
     * record.
     */
    private String currentUrl = "";

    /**
     * Fills tabsByType with keys 1 to 15 and -101 to -106 before initView runs. Any type that
     * resolveTabType returns but that is missing here makes setGoods pass null to setupIndicator.
     * Each url is a template. buildUrl replaces only the stock placeholder, so {token} reaches
     * loadUrl unchanged by this class.
     */
    public QuoteBottomInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Type 1 has the largest set, five tabs in this order.
        tabsByType.put(1, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(newsLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}"),
                new QuoteInfoTab(announcementLabel, "https://static.quotes.example/html/app/stock/ann/list/?stockid={stockid}"),
                new QuoteInfoTab(capitalLabel, "https://static.quotes.example/html/app/stock/funds/?stockid={stockid}&token={token}"),
                new QuoteInfoTab(researchLabel, "https://static.quotes.example/html/app/f10/yanbao/index/?stockid={stockid}"),
                new QuoteInfoTab(f10Label, "https://static.quotes.example/html/app/f10/?stockid={stockid}&token={token}")
        }));

        tabsByType.put(2, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(riseFallLabel, "https://static.quotes.example/html/app/block/scope/?stockid={stockid}"),
                new QuoteInfoTab(amountLabel, "https://static.quotes.example/html/app/block/amount?stockid={stockid}"),
                new QuoteInfoTab(analysisLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}")
        }));

        tabsByType.put(3, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(riseFallLabel, "https://static.quotes.example/html/app/block/scope/?stockid={stockid}"),
                new QuoteInfoTab(amountLabel, "https://static.quotes.example/html/app/block/amount?stockid={stockid}"),
                new QuoteInfoTab(newsLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}")
        }));

        // Types 4, 5 and 6 list the same three tabs, but each key gets its own ExtendedTabBar2
        // instance.
        tabsByType.put(4, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(holdingLabel, "https://static.quotes.example/html/app/financing/positions?stockid={stockid}"),
                new QuoteInfoTab(infoLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}"),
                new QuoteInfoTab(performanceLabel, "https://static.quotes.example/html/app/financing/performance?stockid={stockid}")
        }));

        tabsByType.put(5, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(holdingLabel, "https://static.quotes.example/html/app/financing/positions?stockid={stockid}"),
                new QuoteInfoTab(infoLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}"),
                new QuoteInfoTab(performanceLabel, "https://static.quotes.example/html/app/financing/performance?stockid={stockid}")
        }));

        tabsByType.put(6, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(holdingLabel, "https://static.quotes.example/html/app/financing/positions?stockid={stockid}"),
                new QuoteInfoTab(infoLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}"),
                new QuoteInfoTab(performanceLabel, "https://static.quotes.example/html/app/financing/performance?stockid={stockid}")
        }));

        tabsByType.put(7, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(newsLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}"),
                new QuoteInfoTab(announcementLabel, "https://static.quotes.example/html/app/stock/ann/list/?stockid={stockid}"),
                new QuoteInfoTab(financeLabel, "https://static.quotes.example/html/app/stock/bondfinance?stockid={stockid}")
        }));

        tabsByType.put(8, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(newsLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}"),
                new QuoteInfoTab(announcementLabel, "https://static.quotes.example/html/app/stock/ann/list/?stockid={stockid}"),
                new QuoteInfoTab(financeLabel, "https://static.quotes.example/html/app/f10/finance/index/?stockid={stockid}")
        }));

        // Types 9, 10, 11, 13, 14, -103 and -104 each get a single news tab.
        tabsByType.put(9, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(newsLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}")
        }));

        tabsByType.put(10, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(newsLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}")
        }));

        tabsByType.put(11, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(newsLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}")
        }));

        // Type 12 has the two position tabs, which differ only in the type query value, buy or
        // sales. loadSavedTabName never restores a saved choice for this type.
        tabsByType.put(12, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(newsLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}"),
                new QuoteInfoTab(longPositionLabel, "https://static.quotes.example/html/app/stock/futures/index/?type=buy&stockid={stockid}"),
                new QuoteInfoTab(shortPositionLabel, "https://static.quotes.example/html/app/stock/futures/index/?type=sales&stockid={stockid}")
        }));

        tabsByType.put(13, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(newsLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}")
        }));

        tabsByType.put(14, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(newsLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}")
        }));

        // -101 and -106 share the same news and announcement pair. resolveTabType returns them for
        // the DataUtils.isXSB and isSB cases.
        tabsByType.put(-101, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(newsLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}"),
                new QuoteInfoTab(announcementLabel, "https://static.quotes.example/html/app/stock/ann/list/?stockid={stockid}")
        }));

        tabsByType.put(-106, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(newsLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}"),
                new QuoteInfoTab(announcementLabel, "https://static.quotes.example/html/app/stock/ann/list/?stockid={stockid}")
        }));

        // -102 is what resolveTabType returns for the id of Goods.GOODS_DJI, so that item shows a
        // rise/fall tab followed by news.
        tabsByType.put(-102, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(riseFallLabel, "https://static.quotes.example/html/app/block/scope/?stockid={stockid}"),
                new QuoteInfoTab(newsLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}")
        }));

        tabsByType.put(-104, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(newsLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}")
        }));

        tabsByType.put(-103, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(newsLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}")
        }));

        // -105 is returned for DataUtils.isHK_STOCK. It gets news, announcements and research, but
        // no F10 tab.
        tabsByType.put(-105, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(newsLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}"),
                new QuoteInfoTab(announcementLabel, "https://static.quotes.example/html/app/stock/ann/list/?stockid={stockid}"),
                new QuoteInfoTab(researchLabel, "https://static.quotes.example/html/app/f10/yanbao/index/?stockid={stockid}")
        }));

        tabsByType.put(15, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(newsLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}"),
                new QuoteInfoTab(announcementLabel, "https://static.quotes.example/html/app/stock/ann/list/?stockid={stockid}"),
                new QuoteInfoTab(researchLabel, "https://static.quotes.example/html/app/f10/yanbao/index/?stockid={stockid}"),
                new QuoteInfoTab(f10Label, "https://static.quotes.example/html/app/f10/?stockid={stockid}&token={token}")
        }));

        // Runs only after the table is filled. It inflates the layout and schedules creation of
        // the web view.
        initView(context);
    }

    /**
     * Builds the same table as the two-argument constructor, then calls the same initView. A
     * change to a tab list has to be made in both constructors for them to stay alike.
     */
    public QuoteBottomInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        tabsByType.put(1, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(newsLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}"),
                new QuoteInfoTab(announcementLabel, "https://static.quotes.example/html/app/stock/ann/list/?stockid={stockid}"),
                new QuoteInfoTab(capitalLabel, "https://static.quotes.example/html/app/stock/funds/?stockid={stockid}&token={token}"),
                new QuoteInfoTab(researchLabel, "https://static.quotes.example/html/app/f10/yanbao/index/?stockid={stockid}"),
                new QuoteInfoTab(f10Label, "https://static.quotes.example/html/app/f10/?stockid={stockid}&token={token}")
        }));

        tabsByType.put(2, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(riseFallLabel, "https://static.quotes.example/html/app/block/scope/?stockid={stockid}"),
                new QuoteInfoTab(amountLabel, "https://static.quotes.example/html/app/block/amount?stockid={stockid}"),
                new QuoteInfoTab(analysisLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}")
        }));

        tabsByType.put(3, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(riseFallLabel, "https://static.quotes.example/html/app/block/scope/?stockid={stockid}"),
                new QuoteInfoTab(amountLabel, "https://static.quotes.example/html/app/block/amount?stockid={stockid}"),
                new QuoteInfoTab(newsLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}")
        }));

        tabsByType.put(4, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(holdingLabel, "https://static.quotes.example/html/app/financing/positions?stockid={stockid}"),
                new QuoteInfoTab(infoLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}"),
                new QuoteInfoTab(performanceLabel, "https://static.quotes.example/html/app/financing/performance?stockid={stockid}")
        }));

        tabsByType.put(5, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(holdingLabel, "https://static.quotes.example/html/app/financing/positions?stockid={stockid}"),
                new QuoteInfoTab(infoLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}"),
                new QuoteInfoTab(performanceLabel, "https://static.quotes.example/html/app/financing/performance?stockid={stockid}")
        }));

        tabsByType.put(6, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(holdingLabel, "https://static.quotes.example/html/app/financing/positions?stockid={stockid}"),
                new QuoteInfoTab(infoLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}"),
                new QuoteInfoTab(performanceLabel, "https://static.quotes.example/html/app/financing/performance?stockid={stockid}")
        }));

        tabsByType.put(7, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(newsLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}"),
                new QuoteInfoTab(announcementLabel, "https://static.quotes.example/html/app/stock/ann/list/?stockid={stockid}"),
                new QuoteInfoTab(financeLabel, "https://static.quotes.example/html/app/stock/bondfinance?stockid={stockid}")
        }));

        tabsByType.put(8, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(newsLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}"),
                new QuoteInfoTab(announcementLabel, "https://static.quotes.example/html/app/stock/ann/list/?stockid={stockid}"),
                new QuoteInfoTab(financeLabel, "https://static.quotes.example/html/app/f10/finance/index/?stockid={stockid}")
        }));

        tabsByType.put(9, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(newsLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}")
        }));

        tabsByType.put(10, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(newsLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}")
        }));

        tabsByType.put(11, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(newsLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}")
        }));

        tabsByType.put(12, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(newsLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}"),
                new QuoteInfoTab(longPositionLabel, "https://static.quotes.example/html/app/stock/futures/index/?type=buy&stockid={stockid}"),
                new QuoteInfoTab(shortPositionLabel, "https://static.quotes.example/html/app/stock/futures/index/?type=sales&stockid={stockid}")
        }));

        tabsByType.put(13, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(newsLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}")
        }));

        tabsByType.put(14, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(newsLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}")
        }));

        tabsByType.put(-101, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(newsLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}"),
                new QuoteInfoTab(announcementLabel, "https://static.quotes.example/html/app/stock/ann/list/?stockid={stockid}")
        }));

        tabsByType.put(-106, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(newsLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}"),
                new QuoteInfoTab(announcementLabel, "https://static.quotes.example/html/app/stock/ann/list/?stockid={stockid}")
        }));

        tabsByType.put(-102, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(riseFallLabel, "https://static.quotes.example/html/app/block/scope/?stockid={stockid}"),
                new QuoteInfoTab(newsLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}")
        }));

        tabsByType.put(-104, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(newsLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}")
        }));

        tabsByType.put(-103, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(newsLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}")
        }));

        tabsByType.put(-105, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(newsLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}"),
                new QuoteInfoTab(announcementLabel, "https://static.quotes.example/html/app/stock/ann/list/?stockid={stockid}"),
                new QuoteInfoTab(researchLabel, "https://static.quotes.example/html/app/f10/yanbao/index/?stockid={stockid}")
        }));

        tabsByType.put(15, new ExtendedTabBar2(new QuoteInfoTab[]{
                new QuoteInfoTab(newsLabel, "https://static.quotes.example/html/app/stock/news/list/?stockid={stockid}&token={token}"),
                new QuoteInfoTab(announcementLabel, "https://static.quotes.example/html/app/stock/ann/list/?stockid={stockid}"),
                new QuoteInfoTab(researchLabel, "https://static.quotes.example/html/app/f10/yanbao/index/?stockid={stockid}"),
                new QuoteInfoTab(f10Label, "https://static.quotes.example/html/app/f10/?stockid={stockid}&token={token}")
        }));

        initView(context);
    }

    /**
     * Expects webView to be inflated already. It is reached only through selectTab, which the
     * restore in initWebView, the tab listener and the retry click call.
     */
    private void loadTab(QuoteInfoTab tab) {
        // Clears history before loading, so going back in the web view does not step into the
        // previous tab's pages.
        webView.clearHistory();
        currentUrl = buildUrl(tab.url);
        // Resets the height to 480 dp, converted to pixels by ResUtil.dip2px, and requests layout.
        // Every tab therefore starts from the same fixed height.
        webView.getLayoutParams().height = ResUtil.dip2px(480.0F);
        webView.requestLayout();
        // Loading becomes false again only in onPageFinished2. Expanded becomes true only in
        // onReceivedError2, which is what arms the retry click.
        binding.setLoading(true);
        binding.setExpanded(false);
        webView.loadUrl(currentUrl);

        // 埋数据点
        AnalysisUtil.addEventRecord(EventId.getInstance().Goods_SwitchGoodsInfo, PageId.getInstance().Goods_Portrait,
                AnalysisUtil.getJsonString("name", tab.title, "url", currentUrl));
    }

    /**
     * Example: for id 600000, exchange 1 and category 2, the template "…/?stockid={stockid}"
     * becomes "…/?stockid=600000_1_2". The checks run in order: {stockid} first, then
     * {stockid_simple} with the id alone, otherwise the query is appended. Every template in
     * tabsByType contains {stockid}, so they all take the first branch.
     */
    private String buildUrl(String url) {

        // When setGoods has not been called yet, the page is about:blank, not a malformed url.
        if ((null == goods)) {
            return "about:blank";
        }

        if (url.contains("{stockid}")) {
            return url.replace("{stockid}", goods.getGoodsId() + "_" + goods.exchange + "_" + goods.category);
        } else if (url.contains("{stockid_simple}")) {
            return url.replace("{stockid_simple}", goods.getGoodsId() + "");
        } else {
            // Appends "?stockid=…&exchange=…&category=…" to the url exactly as given.
            return url + "?stockid=" + goods.getGoodsId() + "&exchange=" + goods.exchange + "&category=" + goods.category;
        }
    }

    private void initView(@NonNull final Context context) {
        // The last argument attaches the inflated root as a child of this layout, so no addView is
        // needed.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.include_quote_bottom_info, this, true);
        // The minimum bottom margin is the toolbar height dimension plus 2 pixels.
        binding.tabBar.setBottomMinMargin(ResUtil.getRDimensionPixelSize(R.dimen.quote_bottom_toolbar_height) + 2);
        // Starts in the loading, collapsed state that loadTab also sets for each new page.
        binding.setLoading(true);
        binding.setExpanded(false);
        initListeners();
    }

    private void initListeners() {
        // Creates the web view 100 ms later on the main thread, not inside the constructor. Until
        // then webView is null.
        AndroidSchedulers.mainThread().scheduleDirect(this::initWebView, 100, TimeUnit.MILLISECONDS);

        // Acts only while expanded, which onReceivedError2 sets. A tap after a failed load reloads
        // the tab bar's current tab, and the tap does nothing otherwise.
        binding.contentContainer.setOnClickListener(v -> {
            if (binding.isExpanded()) {
                QuoteInfoTab tab = (QuoteInfoTab) binding.tabBar.getCurTabItem();
                selectTab(tab);
            }
        });
    }

    private void initWebView() {
        // A ViewStub can be inflated only once, so this method must run only once per instance.
        // initListeners schedules it once.
        webView = (WebViewEx) binding.webViewStub.getViewStub().inflate();
        webView.setEventListener(new WebViewEx.WebPageEventListener() {
            @Override
            public void onReceivedError2(WebView view, int errorCode, String description, String failingUrl) {
                // Marks the view as expanded so the container click can retry, and leaves loading
                // as it is. executePendingBindings applies the flag at once instead of on the next
                // frame.
                binding.setExpanded(true);
                binding.executePendingBindings();
            }

            @Override
            public void onPageFinished2(WebView view, String url) {
                // Clears the loading flag when the page finishes and applies it immediately, like
                // the error path.
                binding.setLoading(false);
                binding.executePendingBindings();
            }
        });
        // Resumes the web view straight after inflating it, before any page is loaded.
        webView.onResume();

        // When no title is stored, or selectItem returns false, the current tab item is loaded
        // explicitly. When selectItem returns true, this method loads nothing itself and relies on
        // the tab bar's selection handling.
        String tabName = loadSavedTabName();
        if (TextUtils.isEmpty(tabName) || !binding.tabBar.selectItem(new QuoteInfoTab(tabName, ""))) {
            selectTab((QuoteInfoTab) binding.tabBar.getCurTabItem());
        }
    }

    private String loadSavedTabName() {
        // Type 12 never restores a choice, so it always starts from the tab bar's current item,
        // even though saveTabName still writes its key.
        if (quoteType == 12) {
            return "";
        }
        // Any failure while reading storage is swallowed and treated like an empty name, so
        // initWebView falls back to the current tab.
        try {
            return Util.getDBHelper().getString("quote_info_tab_name_" + quoteType, "");
        } catch (Exception e) {
            //  ignore
        }

        return "";
    }

    /**
     * Example: with quoteType 15, the title goes under "quote_info_tab_name_15". Unlike the read,
     * this write is not wrapped in try.
     */
    private void saveTabName(QuoteInfoTab tab) {
        Util.getDBHelper().setString("quote_info_tab_name_" + quoteType, tab.title);
    }

    /**
     * tabBar is whatever setGoods found in tabsByType and may be null for an unlisted type. The
     * listener loads the tab first, then saves its title, so the saved title always belongs to a
     * tab that was asked to load.
     */
    private void setupIndicator(ExtendedTabBar2 tabBar) {
        binding.tabBar.setData(tabBar);
        binding.tabBar.setDisplayFlags(false, true);
        binding.tabBar.setOnTabSelectedListener(new ExtendedTabBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(ExtendedTabBar2.TabItem tabItem, int position, boolean needResetDefaultIndex) {
                QuoteInfoTab tab = (QuoteInfoTab) tabItem;
                selectTab(tab);
                saveTabName(tab);
            }
        });
    }

    /**
     * Inserts at index 0, so the new view sits below existing children in FrameLayout drawing
     * order and becomes the child that detachTabBar removes.
     */
    public void addTabIndicatorView(View v) {
        binding.tabIndicatorContainer.addView(v, 0);
    }

    /**
     * Exposes the container itself, so callers can add or remove indicator views outside
     * addTabIndicatorView.
     */
    public FrameLayout getTabIndicatorContainer() {
        return binding.tabIndicatorContainer;
    }

    /**
     * A width of 0 means the view has not been laid out yet. The load is then deferred to the
     * first layout change with a non-zero width. Each such call adds its own one-shot listener, so
     * several calls made before layout each load once the width appears.
     */
    public void selectTab(QuoteInfoTab tab) {
        if (getWidth() == 0) {
            addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // The width comes from the new bounds. For example, left 0 and right 1080
                    // gives 1080, which triggers the load and removes the listener.
                    final int w = right - left;
                    if (w != 0) {
                        loadTab(tab);
                        removeOnLayoutChangeListener(this);
                    }
                }
            });
        } else {
            loadTab(tab);
        }
    }

    /**
     * Before the delayed inflation has run, there is nothing to destroy and the call does nothing.
     */
    public void onDestroy() {
        if (webView != null) {
            webView.destroyView();
        }
    }

    /**
     * Forwards pause and resume to the web view. Both do nothing while it has not been inflated.
     */
    public void pauseWebView() {
        if (webView != null) {
            webView.onPause();
        }
    }

    public void resumeWebView() {
        if (webView != null) {
            webView.onResume();
        }
    }

    /**
     * Removes whatever child is at index 0 and returns binding.tabBar. It returns null when the
     * container has no children.
     */
    public View detachTabBar() {
        if (binding.tabIndicatorContainer.getChildCount() > 0) {
            ExtendedTabBar tabBar = binding.tabBar;
            binding.tabIndicatorContainer.removeViewAt(0);
            return tabBar;
        }
        return null;
    }

    /**
     * Only a minimum height. The web view itself is sized to 480 dp by loadTab.
     */
    public void setDefaultContentViewHeight(int height) {
        binding.contentContainer.setMinimumHeight(height);
    }

    /**
     * goods must not be null, because resolveTabType dereferences it. This method only swaps the
     * tab model and listener and loads no page itself. Pages come from the restore in initWebView
     * or from later tab selections.
     */
    public void setGoods(Goods goods) {
        this.goods = goods;

        quoteType = QuoteInfoTab.resolveTabType(goods);
        ExtendedTabBar2 tabBar = tabsByType.get(quoteType);

        setupIndicator(tabBar);
    }

    /**
     * A tab bar item whose title comes from the label and whose url is a template that buildUrl
     * fills.
     */
    public static class QuoteInfoTab extends ExtendedTabBar2.TabItem {
        public String url;

        public QuoteInfoTab(String label, String url) {
            super(label);
            this.url = url;
        }

        /**
         * The checks run in order. The ids of Goods.GOODS_DJI, GOODS_HSI and GOODS_NASDAQ map to
         * -102, -104 and -103. Next, DataUtils.isXSB, isHK_STOCK and isSB map to -101, -105 and
         * -106. Anything else falls back to DataUtils.getQuoteType. For example, an item with
         * GOODS_HSI's id gets -104, and with it a single news tab.
         */
        public static int resolveTabType(Goods goods) {
            int type;
            if (goods.getGoodsId() == Goods.GOODS_DJI.getGoodsId()) {
                type = -102;
            } else if (goods.getGoodsId() == Goods.GOODS_HSI.getGoodsId()) {
                type = -104;
            } else if (goods.getGoodsId() == Goods.GOODS_NASDAQ.getGoodsId()) {
                type = -103;
            } else if (DataUtils.isXSB(goods.exchange, goods.category)) {
                type = -101;
            } else if (DataUtils.isHK_STOCK(goods.exchange, goods.category)) {
                type = -105;
            } else if (DataUtils.isSB(goods.exchange, goods.category)) {
                type = -106;
            } else {
                type = DataUtils.getQuoteType(goods.exchange, goods.category);
            }
            return type;
        }
    }
}
