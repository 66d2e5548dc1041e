/*
 * Shows one web address in an in-page web view and records page analytics under a caller-supplied
 * id. The factories put "url" and "page_id" (and, from newPage, an in-fragment flag) into the
 * arguments bundle, and receiveData copies the same keys into fields. initViews inflates the
 * layout and applies the flag. Each resume resumes the web view and calls loadUrl, whose urlLoaded
 * guard makes the first successful call the only load. setUrl clears that guard so a new address
 * loads at once.
 */
package cn.galvizo.acg.act.browser;

import android.os.Bundle;

import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.AndroidBug5497Workaround;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.PageGeneralWebBinding;
import cn.galvizo.ycstock.R;

import java.util.List;

public class GeneralWebPage extends BindingPageImpl {
    private PageGeneralWebBinding binding;

    private String url;

    // 埋点的页面id
    private String pageId;
    // 是否已经加载url
    private boolean urlLoaded;

    /**
     * @param url    链接
     * @param pageId 页面id，因为这个页面是通用的，页面Analysis是在"recordPageAnalysis"里记录
     */
    public static GeneralWebPage newPageWithArgs(String url, String pageId) {
        // A null or empty url or pageId leaves its key out, so receiveData leaves the field null;
        // loadUrl then returns early and no analytics record is written.
        Bundle bundle = new Bundle();
        if (Util.isNotEmpty(url)) {
            bundle.putString("url", url);
        }
        if (Util.isNotEmpty(pageId)) {
            bundle.putString("page_id", pageId);
        }
        GeneralWebPage generalWebPage = new GeneralWebPage();
        generalWebPage.setArguments(bundle);
        return generalWebPage;
    }

    /**
     * Same as newPageWithArgs but also stores is_infragment=false; newPageWithArgs omits that key,
     * so initViews leaves the web view's in-fragment setting as it is.
     */
    public static GeneralWebPage newPage(String url, String pageId) {
        Bundle bundle = new Bundle();
        if (Util.isNotEmpty(url)) {
            bundle.putString("url", url);
        }
        if (Util.isNotEmpty(pageId)) {
            bundle.putString("page_id", pageId);
        }
        bundle.putBoolean("is_infragment", false);
        GeneralWebPage generalWebPage = new GeneralWebPage();
        generalWebPage.setArguments(bundle);
        return generalWebPage;
    }

    private String getPageId() {
        return pageId;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Reset here so a freshly inflated view loads the address again on the next resume.
        urlLoaded = false;
        binding = (PageGeneralWebBinding) inflateBinding(R.layout.page_general_web);

        AndroidBug5497Workaround.assistView(binding.webViewLayout);

        binding.webViewLayout.getWebView().setCanChangeHeightByJs(false);
        Bundle args = getArguments();
        // The flag is applied only when the key exists, which is true only for pages built by
        // newPage.
        if (args != null && args.containsKey("is_infragment")) {
            boolean is_infragment = args.getBoolean("is_infragment");
            binding.webViewLayout.getWebView().setInFragment(is_infragment);
        }

    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void onInitData() {

    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        return null;
    }

    @Override
    public void onPagePause() {
        super.onPagePause();
        binding.webViewLayout.pauseWebView();
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        binding.webViewLayout.resumeWebView();
        // Loading is done on resume rather than in initViews; after the first load the urlLoaded
        // guard makes later resumes only resume the web view.
        loadUrl();
    }

    @Override
    protected void receiveData(Bundle data) {
        super.receiveData(data);
        if (data.containsKey("url")) {
            url = data.getString("url");
        }

        if (data.containsKey("page_id")) {
            pageId = data.getString("page_id");
        }
    }

    @Override
    protected void recordPageAnalysis(long residenceTime) {
        super.recordPageAnalysis(residenceTime);
        // The base record always runs; the extra record is skipped when no page id was passed in.
        if (Util.isNotEmpty(getPageId())) {
            AnalysisUtil.addPageRecord(residenceTime, getPageId(), null);
        }
    }

    // 只加载一次，缺少协议头时补上"http://"
    private void loadUrl() {
        // Nothing is loaded and urlLoaded stays false, so a later setUrl or resume can still load.
        if (Util.isEmpty(url)) {
            return;
        }
        if (!urlLoaded) {
            if (!url.toLowerCase().startsWith("http://") && !url.toLowerCase().startsWith("https://") &&
                    !url.toLowerCase().startsWith("file:///")) {
                url = "http://" + url;
            }
            // urlLoaded is set only after a load is issued, so when the layout is missing the next
            // resume retries.
            if (binding.webViewLayout != null) {
                binding.webViewLayout.loadUrlWhenLaidOut(url);
                urlLoaded = true;
            }
        }
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        // Clearing the guard before the call makes loadUrl load the new value immediately.
        this.urlLoaded = false;
        this.url = url;
        loadUrl();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.webViewLayout.destroyWebView();
    }

}
