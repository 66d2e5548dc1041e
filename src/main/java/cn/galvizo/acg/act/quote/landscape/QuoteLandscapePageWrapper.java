/*
 * Hosts QuoteLandscapePage in a shell frame: initViews starts it in frame_shell without animation,
 * and showLandscape, called when the landscape page switches goods, launches a fresh unanimated
 * QuoteLandscapePage request through the top child page.
 */
package cn.galvizo.acg.act.quote.landscape;

import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.sky.libs.page.Page;
import cn.galvizo.sky.libs.page.PageRequest;
import cn.galvizo.ycstock.R;

import java.util.List;

public class QuoteLandscapePageWrapper extends BindingPageImpl {

    /**
     * 横屏
     */
    public void showLandscape() {
        PageRequest landscapeRequest = new PageRequest(this, QuoteLandscapePage.class);
        landscapeRequest.setFlags(1);
        landscapeRequest.setPageAnimate(false);
        ((Page) getTopChildFragment()).launchPage(landscapeRequest);
    }

    @Override
    public void initViews() {
        setBackgroundColor(-2);
        super.initViews();
        inflateBinding(R.layout.page_shell);

        PageRequest landscapeRequest = new PageRequest(this, QuoteLandscapePage.class);
        landscapeRequest.setPageAnimate(false);
        startRequestPage(R.id.frame_shell, landscapeRequest, false);
    }

    @Override
    protected void onInitView() {
    }

    @Override
    protected void onInitData() {
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        // The wrapper registers no request hosts of its own.
        return null;
    }
}
