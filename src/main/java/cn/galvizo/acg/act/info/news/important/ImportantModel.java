/*
 * Holds the important-news page's data: a top list, a normal list, a banner list, and a combined
 * list that getItems exposes, with top items first and then normal ones. prepareCache fills these
 * lists from the local cache, mergeNews folds a NewsResponse into them and returns the
 * updated-item count, and clearCache writes the non-empty lists back to the cache. The banner list
 * also feeds two observable lists, titles and images, which are kept index-aligned so a banner
 * position maps straight back to bannerNews through getBannerItem. buildTitles rebuilds those two
 * lists on the main thread and adds a tag span to tagged titles.
 */
package cn.galvizo.acg.act.info.news.important;

import android.text.SpannableString;
import android.text.Spanned;

import androidx.annotation.MainThread;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import cn.galvizo.acg.act.info.news.NewsAdapter;
import cn.galvizo.acg.act.info.news.NewsItemEntity;
import cn.galvizo.acg.act.info.news.NewsListViewModel;
import cn.galvizo.acg.data.protocol.webapi.info.News;
import cn.galvizo.acg.data.protocol.webapi.info.NewsResponse;
import cn.galvizo.acg.util.InfoUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.TagSpan;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/* 重要资讯页面数据请求model*/
public class ImportantModel extends NewsListViewModel {

    // ViewModel所有请求的新闻列表数据
    private List<NewsItemEntity> allNews;
    // 置顶消息列表
    private List<NewsItemEntity> topNews;
    // 普通新闻列表数据
    private List<NewsItemEntity> newsList;
    // banner列表数据
    private List<NewsItemEntity> bannerNews;
    /**
     * Banner captions and image URLs. Each index refers to the same bannerNews entry, so both
     * lists are always cleared and refilled together in bannerNews order.
     */
    public ObservableList<CharSequence> titles;
    public ObservableList<String> images;
    /**
     * Created in onInit over allNewsBacking. The page binds it to its RecyclerView and adds the
     * banner as its header.
     */
    public NewsAdapter adapter;
    private List<NewsItemEntity> allNewsBacking;

    @Override
    public BaseMultiItemQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public List<NewsItemEntity> getItems() {
        return allNews;
    }

    @Override
    protected String getModuleKey() {
        return "news/list/importantnews";
    }

    @Override
    public void onInit() {
        super.onInit();
        images = new ObservableArrayList<>();
        titles = new ObservableArrayList<>();
        topNews = new ArrayList<>();
        newsList = new ArrayList<>();
        bannerNews = new ArrayList<>();
        allNews = new ArrayList<>();
        allNewsBacking = new ArrayList<>();
        adapter = new NewsAdapter(allNewsBacking);
    }

    @Override
    protected void prepareCache() {
        // 从缓存中加载置顶列表数据
        topNews.clear();
        topNews.addAll(InfoUtils.getCachedNewsModel("important_news", "top"));
        // 从缓存中加载普通新闻数据
        newsList.clear();
        newsList.addAll(InfoUtils.getCachedNewsModel("important_news", "news"));
        // 合并置顶列表数据和普通列表新闻数据
        allNews.clear();
        // Top items are added first so they lead the combined list.
        allNews.addAll(topNews);
        allNews.addAll(newsList);
        // 从缓存中加载banner数据
        bannerNews.clear();
        bannerNews.addAll(InfoUtils.getCachedNewsModel("important_news", "banner"));
        // 设置banner数据到UI
        titles.clear();
        images.clear();
        // Titles loaded here are plain text. The tag span is only added by buildTitles.
        for (NewsItemEntity bannerItem : bannerNews) {
            titles.add(bannerItem.getNews().getTitle());
            images.add(bannerItem.getNews().getLargeImage());
        }
    }

    @Override
    protected void clearCache() {
        if (topNews != null && topNews.size() > 0) {
            InfoUtils.clearNews("important_news", "top");
            InfoUtils.saveNews("important_news",
                    "top",
                    InfoUtils.getNews(topNews));
        }

        if (bannerNews != null && bannerNews.size() > 0) {
            InfoUtils.clearNews("important_news", "banner");
            InfoUtils.saveNews("important_news",
                    "banner",
                    InfoUtils.getNews(bannerNews));
        }

        if (newsList != null && newsList.size() > 0) {
            InfoUtils.clearNews("important_news", "news");
            // 新闻类型的缓存最多保存20条
            InfoUtils.saveNews("important_news",
                    "news",
                    InfoUtils.getNews(newsList, 20));
        }
    }

    @Override
    protected int mergeNews(NewsResponse response, boolean isPlus) {
        // The count is taken against the first banner, top and normal items before any list is
        // cleared below, so the response is compared with the state from before this merge.
        int newCount = InfoUtils.getUpdatedNewsCount(response, firstNews(bannerNews), firstNews(topNews),
                firstNews(newsList));
        // A flush response drops all three lists so the steps below rebuild them from the response
        // alone.
        if (response.getDetail() != null && response.getDetail().isFlush()) {
            topNews.clear();
            newsList.clear();
            bannerNews.clear();
        }
        // With no detail there is nothing to merge, but the count computed above is still
        // returned.
        if (response.getDetail() == null) {
            return newCount;
        }
        List<News> newTop = response.getDetail().getTop();
        List<News> newsItems = response.getDetail().getList();
        if (newTop != null || newsItems != null) {
            // Only a non-empty top list clears the old top items first. A null or empty one skips
            // this clear.
            if (newTop != null && !newTop.isEmpty()) {
                topNews.clear();
            }
            InfoUtils.updateNews(newTop, topNews, isPlus);
            InfoUtils.updateNews(newsItems, newsList, isPlus);
            // The combined list is rebuilt only when top or normal items came in, and top items
            // again go ahead of normal ones.
            allNews.clear();
            allNews.addAll(topNews);
            allNews.addAll(newsList);
        }
        List<News> newsBanner = response.getDetail().getBanner();
        // The banner is replaced only by a non-empty banner list, so a response without one keeps
        // the current banner.
        if (newsBanner != null && !newsBanner.isEmpty()) {
            bannerNews.clear();
            InfoUtils.updateNews(newsBanner, bannerNews, isPlus);
        }
        return newCount;
    }

    /**
     * Example: with 3 banner items, position 5 becomes 2 and -1 becomes 0. Callers need a
     * non-empty bannerNews, because with none the clamp lands on 0 and List.get throws
     * IndexOutOfBoundsException.
     */
    public NewsItemEntity getBannerItem(int position) {
        // 将position限制在banner列表范围内
        if (position > bannerNews.size() - 1) {
            position = bannerNews.size() - 1;
        }
        if (position < 0) {
            position = 0;
        }
        return bannerNews.get(position);
    }

    /**
     * Titles and images are observable lists that notify their listeners as they change, so they
     * are rebuilt on the main thread.
     */
    @MainThread
    public void buildTitles() {
        // 先清空原先的数据
        titles.clear();
        images.clear();
        for (NewsItemEntity item : bannerNews) {
            boolean hasTag = false;
            List<News.Tag> tags;
            if (Util.isNotEmpty(item.getNews().getTags())) {
                tags = item.getNews().getTags();
                // Only a tag whose style equals 4 marks the item, and the first match ends the
                // search.
                for (News.Tag tag : tags) {
                    if (tag.getStyle() == 4) {
                        hasTag = true;
                        break;
                    }
                }
            }
            if (hasTag) {
                // Example: the title "Rates" gives origin "Rates " (length 6) and the text "Rates
                // 聚焦", so the span covers indices 6 to 8, exactly the two appended characters. The
                // space keeps the tag apart from the title.
                String origin = item.getNews().getTitle() + " ";
                String title = origin + "聚焦";
                SpannableString titleSpannable = new SpannableString(title);
                // Colors are read from the current theme when the title is built, so after a theme
                // change buildTitles has to run again.
                int bgColor = ThemeUtil.getTheme().contentLevel1;
                int textColor = ThemeUtil.getTheme().textLevel5;
                int textSize = ResUtil.getRDimensionPixelSize(R.dimen.txt_s2);
                int radius = ResUtil.dip2px(3);
                int paddingHor = ResUtil.dip2px(3);
                int paddingVer = ResUtil.dip2px(1);
                TagSpan tagSpan = new TagSpan(bgColor, textColor, textSize, radius, paddingHor, paddingVer);
                titleSpannable.setSpan(tagSpan, origin.length(), origin.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                titles.add(titleSpannable);
            } else {
                titles.add(item.getNews().getTitle());
            }
            images.add(item.getNews().getLargeImage());
        }
    }
}
