/*
 * Holds one news category's list as two parts, pinned "top" entries and ordinary entries, plus a
 * merged list that puts the top entries first. onInit must run first, because it creates every
 * list that the other methods use. prepareCache fills the lists from storage under a key derived
 * from cacheKey. mergeNews folds a network response into them, and clearCache writes them back to
 * storage. A null or empty cacheKey turns both storage steps into no-ops.
 */
package cn.galvizo.acg.act.info.general;

import android.text.TextUtils;

import cn.galvizo.acg.act.info.news.NewsAdapter;
import cn.galvizo.acg.act.info.news.NewsItemEntity;
import cn.galvizo.acg.act.info.news.NewsListViewModel;
import cn.galvizo.acg.data.protocol.webapi.info.News;
import cn.galvizo.acg.data.protocol.webapi.info.NewsResponse;
import cn.galvizo.acg.util.InfoUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class GeneralNewsModel extends NewsListViewModel {

    /**
     * Pinned entries; mergeNews replaces them only when a response carries a non-empty top list or
     * a flush.
     */
    private List<NewsItemEntity> topNews;
    private List<NewsItemEntity> normalNews;
    /**
     * Always rebuilt as topNews followed by normalNews, and handed out by getItems.
     */
    private List<NewsItemEntity> mergedNews;

    private List<NewsItemEntity> items;

    public NewsAdapter adapter;

    private String cacheKey;

    /**
     * Returned by supportsPaging, so setting it to false stops NewsChildPage from loading this
     * model from cache on resume and from clearing its local data on pause.
     */
    private boolean cacheable = true;

    public void setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
    }

    @Override
    public BaseMultiItemQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected String getModuleKey() {
        return cacheKey;
    }

    @Override
    public List<NewsItemEntity> getItems() {
        return mergedNews;
    }

    @Override
    protected boolean supportsPaging() {
        return cacheable;
    }

    @Override
    public void onInit() {
        super.onInit();

        topNews = new ArrayList<>();
        normalNews = new ArrayList<>();
        mergedNews = new ArrayList<>();
        items = new ArrayList<>();

        adapter = new NewsAdapter(items);
    }

    /**
     * Gives the storage key, for example cacheKey "hot" gives "hot_db_catalog". A null or empty
     * cacheKey gives an empty string, which the callers treat as "no storage".
     */
    private String buildCatalogKey() {
        if (TextUtils.isEmpty(getModuleKey())) {
            return "";
        } else {
            return getModuleKey() + "_db_catalog";
        }
    }

    @Override
    protected void prepareCache() {
        String catalogKey = buildCatalogKey();
        if (TextUtils.isEmpty(catalogKey)) {
            return;
        }

        topNews.clear();
        topNews.addAll(InfoUtils.getCachedNewsModel(catalogKey, "top"));

        normalNews.clear();
        normalNews.addAll(InfoUtils.getCachedNewsModel(catalogKey, "news"));

        mergedNews.clear();
        mergedNews.addAll(topNews);
        mergedNews.addAll(normalNews);
    }

    @Override
    protected void clearCache() {
        String catalogKey = buildCatalogKey();
        if (TextUtils.isEmpty(catalogKey)) {
            return;
        }

        if (topNews != null && topNews.size() > 0) {
            InfoUtils.clearNews(catalogKey, "top");
            InfoUtils.saveNews(catalogKey, "top", InfoUtils.getNews(topNews));
        }

        if (normalNews != null && normalNews.size() > 0) {
            InfoUtils.clearNews(catalogKey, "news");
            InfoUtils.saveNews(catalogKey, "news", InfoUtils.getNews(normalNews, 20));
        }
    }

    @Override
    protected int mergeNews(NewsResponse response, boolean append) {
        // Counted before any list changes, so the response is compared with the current first top
        // and first normal entries.
        int newCount = InfoUtils.getUpdatedNewsCount(
                response, null, firstNews(topNews), firstNews(normalNews));

        if (response.getDetail() != null && response.getDetail().isFlush()) {
            topNews.clear();
            normalNews.clear();
        }

        List<News> topList = response.getDetail() != null ? response.getDetail().getTop() : null;
        List<News> newsList = response.getDetail() != null ? response.getDetail().getList() : null;

        if (topList != null || newsList != null) {
            // A non-empty top list replaces the pinned entries. A null or empty one keeps them, so
            // updateNews only merges into the old list.
            if (topList != null && !topList.isEmpty()) {
                topNews.clear();
            }

            InfoUtils.updateNews(topList, topNews, append);
            InfoUtils.updateNews(newsList, normalNews, append);

            // This runs only when the response has at least one of the two lists. If both are null
            // after a flush, topNews and normalNews are empty but mergedNews still holds the old
            // entries.
            mergedNews.clear();
            mergedNews.addAll(topNews);
            mergedNews.addAll(normalNews);
        }

        return newCount;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }
}
