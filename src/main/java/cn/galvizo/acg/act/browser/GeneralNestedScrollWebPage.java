package cn.galvizo.acg.act.browser;

import android.os.Bundle;
import android.view.View;

import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.PageGeneralNestedscrollWebBinding;
import cn.galvizo.ycstock.R;

import java.util.List;

public class GeneralNestedScrollWebPage extends BindingPageImpl {

    private String url;
    private String pageId;
    private PageGeneralNestedscrollWebBinding binding;
    /**
     * Reset in initViews, so rebuilt views load the URL again on their next resume.
     */
    private boolean loaded;

    private String getPageId() {
        return pageId;
    }

    @Override
    public void onPagePause() {
        super.onPagePause();
        binding.webContainer.pauseWebView();
    }

    @Override
    public void onPageResume() {

        super.onPageResume();
        binding.webContainer.resumeWebView();
        if (!loaded && url != null) {
            //加载新url
            if (!url.toLowerCase().startsWith("http://") && !url.toLowerCase().startsWith("https://") && !url.toLowerCase().startsWith("file:///")) {
                url = "http://" + url;
            }
            // Hands the URL to the container to load once it has been laid out.
            binding.webContainer.loadUrlWhenLaidOut(url);
            loaded = true;
        }
    }

    @Override
    protected void onInitData() {
    }

    @Override
    protected void receiveData(Bundle data) {
        super.receiveData(data);
        if (data.containsKey("url")) {
            this.url = data.getString("url");
        }
        if (data.containsKey("page_id")) {
            this.pageId = data.getString("page_id");
        }
    }

    @Override
    protected void recordPageAnalysis(long timeMillis) {
        super.recordPageAnalysis(timeMillis);

        // A record is only added when a page id was passed.
        if (Util.isNotEmpty(getPageId()))
            AnalysisUtil.addPageRecord(timeMillis, getPageId(), null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.webContainer.destroyWebView();
    }

    @Override
    public void initViews() {
        super.initViews();
        loaded = false;
        binding = (PageGeneralNestedscrollWebBinding) inflateBinding(R.layout.page_general_nestedscroll_web);

        // 首次布局后调整网页高度
        binding.contentLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Runs once: the listener removes itself after the first layout.
                binding.webContainer.getWebView().adjustHeight(ResUtil.dip2px(180.0F));
                binding.contentLayout.removeOnLayoutChangeListener(this);
            }
        });
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        return null;
    }

    @Override
    protected void onInitView() {
    }

}
