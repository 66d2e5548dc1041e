/*
 * Customizes the general news page with a NewsPageModel presenter, its own empty-state image and a
 * multi-stock news API path. It also hides the refresh-success state and turns off refreshing when
 * the page becomes visible.
 */
package cn.galvizo.acg.act.market.option;

import cn.galvizo.acg.act.info.general.GeneralNewsPage;
import cn.galvizo.acg.act.info.general.GeneralNewsModel;
import cn.galvizo.ycstock.R;

public class OptionNewsPage extends GeneralNewsPage {
    @Override
    protected GeneralNewsModel createPresenter() {
        return new NewsPageModel() ;
    }

    @Override
    public void initViews() {
        super.initViews();
        emptyBinding.imageView.setImageResource(R.drawable.ic_option_news_empty);
        binding.ptrLayout.setShowRefreshSuccresState(false);

        // The path is set after super.initViews, once the base views have been built.
        updateApiPath("news/stocknews/multistocknews");
    }

    @Override
    protected boolean shouldRefreshOnVisible() {
        // Returning false stops the page from reloading each time it becomes visible.
        return false;
    }
}
