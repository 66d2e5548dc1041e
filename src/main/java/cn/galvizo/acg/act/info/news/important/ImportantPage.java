/*
 * Shows the important-news list, backed by an ImportantModel created in initSubViews, with a
 * swipeable banner as the adapter's header. initViews inflates the page layout and sets up the
 * RecyclerView. onInitData then inflates the banner, attaches it as a header, and binds data and
 * click handlers. Each load result goes through handleResult, which refreshes the adapter, keeps
 * the load-more state in step, and rebuilds the banner for results that are not refreshes. Banner
 * playback follows the page's pause and resume, and the banner is told when the list stops
 * scrolling.
 */
package cn.galvizo.acg.act.info.news.important;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.info.news.NewsChildPage;
import cn.galvizo.acg.act.info.news.NewsItemEntity;
import cn.galvizo.acg.act.info.news.NewsListViewModel;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.helper.advert.AdTracker;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.InfoNewsPtrHeaderView;
import cn.galvizo.acg.widget.InfoPtrLayout;
import cn.galvizo.acg.widget.RecyclerViewDivider;
import cn.galvizo.emstock.databinding.IncludeInfoBannerBinding;
import cn.galvizo.emstock.databinding.PageImportantBinding;
import cn.galvizo.sky.libs.widget.banner.listener.OnBannerClickListener;
import cn.galvizo.ycstock.R;

import java.util.ArrayList;
import java.util.List;

public class ImportantPage extends NewsChildPage<ImportantModel> {
    private IncludeInfoBannerBinding bannerBinding;
    private PageImportantBinding binding;

    /**
     * Kept in a field so applyTheme can remove it and add one built for the new theme.
     */
    private RecyclerViewDivider divider;

    /**
     * 初始化RecyclerView相关
     */
    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getEMActivity()));
        divider = createDivider();
        binding.recyclerView.addItemDecoration(divider);
        binding.ptrLayout.setCustomHeaderView(new InfoNewsPtrHeaderView(getEMActivity()) {
            @Override
            public String getLastUpdateTime() {
                // Falls back to the header's own text while the model is not set yet.
                if (model != null) {
                    return model.getLastUpdateText();
                }
                return super.getLastUpdateTime();
            }
        });
        // 列表停止滚动时通知banner
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    bannerBinding.banner.onScrollIdle();
                }
            }
        });
    }

    public static ImportantPage newInstance() {
        ImportantPage page = new ImportantPage();
        page.setArguments(new NewsChildPage.ChildPageArgsBuilder().setPageId(PageId.getInstance().Info_News_Important).build());
        return page;
    }

    private void bindBannerClick() {
        // Besides the banner click, this also wires pull-to-refresh, load-more and the list
        // adapter's listeners, so it must run after the model and adapter exist.
        bindRefreshAndLoadMore(binding.ptrLayout);
        bindAdapterListeners(model.adapter);
        bannerBinding.banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {
                // 根据position获取绑定的数据
                NewsItemEntity bannerItem = model.getBannerItem(position);
                // Banner positions index bannerNews, because titles and images are filled in
                // bannerNews order.
                String url = bannerItem.getNews().getUrl();
                // For items of type 4, the URL gets a tracking path built from "inportantnews" and
                // the news id with ':' turned into '_'. The rewritten URL is stored on the item
                // before openNewsDetail reads it, and the path is uploaded with a timestamp.
                if (bannerItem.getNews().getType() == 4) {
                    String firstPath = AdTracker.joinParams(true, "inportantnews", bannerItem.getNews().getId().replace(":", "_"));
                    String newUrl = AdTracker.appendSourcePath(firstPath, url);
                    bannerItem.getNews().setUrl(newUrl);
                    AdTracker.uploadPath(firstPath, DateUtils.getTimestampFixed());
                }
                openNewsDetail(bannerItem);
            }
        });
    }

    private void refreshBanner() {
        // Titles are rebuilt first so theme colors and tags are current. The banner is hidden when
        // there are no images rather than showing an empty frame.
        model.buildTitles();
        bannerBinding.banner.setVisibility(model.images.isEmpty() ? View.GONE : View.VISIBLE);
        bannerBinding.banner.setImages(model.images).setTitles(model.titles).start();
    }

    @Override
    protected InfoPtrLayout getRefreshLayout() {
        return binding.ptrLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    protected View getHeaderView() {
        return binding.tipsContainer;
    }

    @Override
    public void onPagePause() {
        super.onPagePause();
        bannerBinding.banner.pause();
    }

    @Override
    protected void initSubViews() {
        model = new ImportantModel();
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        bannerBinding.banner.resume();
    }

    @Override
    protected void handleResult(NewsListViewModel.LoadResult result) {
        model.refreshAdapter();
        // Jumps to the top only for a refresh that carried a flush detail and left items to show.
        if (result.hasFlushDetail() && result.isRefresh() && Util.isNotEmpty(model.getItems())) {
            binding.recyclerView.scrollToPosition(0);
        }
        updateLoadMoreState(model.getAdapter(), result);
        // The banner rebuild, the new-item header and pull mode are handled only for results that
        // are not refreshes. When new items are reported, showHeaderAndHide is called with 2000.
        if (!result.isRefresh()) {
            refreshBanner();
            if (result.hasNewItems) {
                showHeaderAndHide(true, 2000);
            }
            binding.ptrLayout.setPullMode(true);
        }
    }

    @Override
    protected void onInitData() {
        // Inflated with no parent, so the layout file's own size would not take effect, which is
        // why explicit layout params are set below.
        bannerBinding = DataBindingUtil.inflate(getEMActivity().getLayoutInflater(),
                R.layout.include_info_banner,
                null, false);
        // 这里通过代码设置banner的大小而非布局文件里
        bannerBinding.banner.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        getResources().getDimensionPixelSize(R.dimen.info_news_banner_height)
                )
        );
        bannerBinding.banner.setImages(model.images);
        bannerBinding.banner.setTitles(model.titles);
        // The adapter is bound to the RecyclerView before the banner is added as its header view.
        model.adapter.bindToRecyclerView(getRecyclerView());
        model.adapter.addHeaderView(bannerBinding.getRoot());
        // The banner starts hidden when no images are loaded yet, and refreshBanner toggles it
        // later.
        bannerBinding.banner.setVisibility(model.images.isEmpty() ? View.GONE : View.VISIBLE);
        model.adapter.setEmptyView(emptyView);
        binding.setNewsItem(model);
        bannerBinding.banner.start();
        // Runs last because it uses model.adapter and the banner binding created above.
        bindBannerClick();
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        List<PageRequestHost> requests = new ArrayList<>();
        requests.add(model);
        return requests;
    }

    @Override
    public void applyTheme() {
        super.applyTheme();
        // divider is null until initRecyclerView has run. After that, the old decoration is
        // swapped for one built under the new theme.
        if (divider != null) {
            binding.recyclerView.removeItemDecoration(divider);
            divider = createDivider();
            binding.recyclerView.addItemDecoration(divider);
        }
        // Banner tag spans carry theme colors, so the titles are rebuilt here.
        refreshBanner();
    }

    @Override
    public void initViews() {
        super.initViews();
        binding = (PageImportantBinding) inflateBinding(R.layout.page_important);
        initRecyclerView();
    }
}
