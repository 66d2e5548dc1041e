/*
 * Minimal page that inflates page_shell and starts the page request passed to setShellPage inside
 * frame_shell; setShellPage must be called before initViews, because a null request starts
 * nothing.
 */
package cn.galvizo.acg.uibase;

import cn.galvizo.sky.libs.page.PageRequest;
import cn.galvizo.ycstock.R;

import java.util.List;

public class PageShell extends BindingPageImpl {

    private PageRequest shellPage = null;

    public PageShell() {
    }

    @Override
    protected void onInitData() {

    }

    public void setShellPage(PageRequest page) {
        shellPage = page;
    }

    @Override
    protected void onInitView() {

    }

    @Override
    public void initViews() {
        inflateBinding(R.layout.page_shell);
        if (shellPage instanceof PageRequest) {
            startRequestPage(R.id.frame_shell, shellPage, true);
        }
    }

    @Override
    public boolean isAnimate() {
        return false;
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        // Returning null reports no request hosts, and BindingPageImpl null-checks the list before
        // using it.
        return null;
    }
}
