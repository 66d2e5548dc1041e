/*
 * Shows a fixed web page in a web view and copies the date that page reports over the JS bridge
 * into the caption shared with sibling tabs. The page lifecycle is forwarded to the web view.
 * Pause and resume also set a local resumed flag, and destroy releases the view.
 */
package cn.galvizo.acg.act.market.suspensionAnalyze.longhulist;

import androidx.databinding.ObservableField;

import cn.galvizo.acg.act.browser.JsBridge;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.emstock.databinding.PageKanDianBinding;
import cn.galvizo.ycstock.R;

import java.util.Date;
import java.util.List;

public class KanDianPage extends BindingPageImpl {


    private PageKanDianBinding binding;

    private ObservableField<String> dateField;

    /**
     * Last date reported by the web page through onLonghuDateChange. It stays zero until the first
     * report, and while zero the caption is cleared.
     */
    private long updateTime;

    /**
     * Set only by onPagePause and onPageResume. It gates writes to the shared caption.
     */
    private boolean resumed;


    public KanDianPage() {
    }

    public KanDianPage setDateField(ObservableField<String> dateField) {
        this.dateField = dateField;
        return this;
    }

    @Override
    protected void onInitData() {

    }

    /**
     * Like GeGuPage, the shared caption is only set while this page is resumed, so a JS callback
     * does not overwrite it while another tab is showing.
     */
    private void updateDateText() {
        if (dateField == null || !resumed) {
            return;
        }

        if (updateTime == 0) {
            dateField.set("");
            return;
        }

        String dateTxt = DateUtils.getFormat("M月d日").format(new Date(updateTime));

        if (DateUtils.isToday(updateTime)) {

            dateField.set(ResUtil.getRes().getString(R.string.longhu_update_date, dateTxt));
        } else {
            dateField.set(ResUtil.getRes().getString(R.string.longhu_data_date, dateTxt));
        }
    }

    private void initWebView() {

        // Stops the web page from resizing this container through JS.
        binding.webviewLayout.getWebView().setCanChangeHeightByJs(false);
        binding.webviewLayout.loadUrlWhenLaidOut("https://static.example/html/app/stock/DragonTiger/WatchFocus/");
        binding.webviewLayout.setOnJsListener(new JsBridge.BrowserCallbackAdapter() {
            @Override
            public void onLonghuDateChange(long updateDate) {
                // The date is stored even when the page is not resumed, so onPageResume can show
                // it later.
                KanDianPage.this.updateTime = updateDate;
                KanDianPage.this.updateDateText();
            }
        });
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        // Reports no request tasks, since the data comes from the web page.
        return null;
    }

    @Override
    protected void onInitView() {

    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();

        binding.webviewLayout.destroyWebView();
    }

    @Override
    public void onPagePause() {
        super.onPagePause();

        // Cleared before pausing, so bridge callbacks that arrive in the background only store the
        // date.
        resumed = false;
        binding.webviewLayout.pauseWebView();
    }

    @Override
    public void onPageResume() {
        super.onPageResume();

        // Set before updateDateText so the stored date is written back into the shared caption.
        resumed = true;
        binding.webviewLayout.resumeWebView();

        updateDateText();
    }

    @Override
    public void initViews() {
        super.initViews();

        binding = inflateBinding(R.layout.page_kan_dian);

        initWebView();
    }


}
