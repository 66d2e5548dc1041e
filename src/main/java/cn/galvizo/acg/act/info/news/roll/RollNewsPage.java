/*
 * Drives the rolling news list. Fetched or cached news is kept in rawList and then regrouped so
 * that a day-header item comes before each day's first item. The result is copied into
 * displayList, which getItems returns. prepareCache and mergeNews both rewrite rawList and then
 * rebuild the display from it; clearCache writes rawList back to storage.
 */
package cn.galvizo.acg.act.info.news.roll;

import androidx.databinding.ObservableField;

import cn.galvizo.acg.act.info.news.NewsListViewModel;
import cn.galvizo.acg.data.protocol.webapi.info.News;
import cn.galvizo.acg.data.protocol.webapi.info.NewsResponse;
import cn.galvizo.acg.util.InfoUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class RollNewsPage extends NewsListViewModel {
    public ObservableField<RollAdapter> adapter;
    private List<NewsRollItem> adapterList;
    private List<NewsRollItem> displayList;
    private List<NewsRollItem> groupedList;
    private List<NewsRollItem> rawList;

    /**
     * Linear scan that returns the index of the first cached item on the same day as target, or
     * -1. Header copies share their item's news, so they match too.
     */
    private int indexOfSameDay(NewsRollItem target, List<NewsRollItem> cache) {
        for (int i = 0; i < cache.size(); i++) {
            if (target.isSameDay(cache.get(i))) {
                return i;
            }
        }
        return -1;
    }

    // Inserts a day header item (type 0) before the first item of each day
    private void regroupByDay(List<NewsRollItem> newList) {
        this.groupedList.clear();
        for (int i = 0; i < newList.size(); i++) {
            NewsRollItem temp = newList.get(i);
            // Only the first appearance of a day gets a header, even when days are not contiguous:
            // days A, B, A give [header A, A, header B, B, A].
            if (indexOfSameDay(temp, this.groupedList) == -1) {
                // The header wraps the same News as the item, so it carries that item's date.
                NewsRollItem sticky = new NewsRollItem(temp.getNews());
                sticky.setItemType(0);
                this.groupedList.add(sticky);
            }
            this.groupedList.add(temp);
        }
        this.displayList.clear();
        this.displayList.addAll(this.groupedList);
    }

    @Override
    public BaseMultiItemQuickAdapter getAdapter() {
        return this.adapter.get();
    }

    @Override
    public List<NewsRollItem> getItems() {
        return this.displayList;
    }

    @Override
    public void onInit() {
        super.onInit();
        this.rawList = new ArrayList();
        this.groupedList = new ArrayList();
        this.displayList = new ArrayList();
        this.adapterList = new ArrayList();
        // The lists exist before prepareCache or mergeNews can touch them. The adapter is built
        // over adapterList, not displayList.
        this.adapter = new ObservableField(new RollAdapter(this.adapterList));
    }

    @Override
    protected void prepareCache() {
        this.rawList.clear();
        this.rawList.addAll(InfoUtils.getCachedRollNewsModel("roll"));
        regroupByDay(this.rawList);
    }

    @Override
    protected void clearCache() {
        // Skipped when nothing is loaded, so an empty list never wipes the stored news.
        if (this.rawList != null && this.rawList.size() > 0) {
            InfoUtils.clearNews("roll", "news");
            // Replaces the stored "roll"/"news" entry with what InfoUtils.getNews takes from
            // rawList with a limit of 20.
            InfoUtils.saveNews("roll", "news", InfoUtils.getNews(this.rawList, 20));
        }
    }

    @Override
    protected int mergeNews(NewsResponse newsResponse, boolean isMore) {
        // Counted against the current first item before a flush can clear rawList. The count is
        // returned as is, whatever the merge then does.
        int mergeIndex = InfoUtils.getUpdatedNewsCount(newsResponse, null, null, firstNews(this.rawList));
        if (newsResponse.getDetail() != null && newsResponse.getDetail().isFlush()) {
            this.rawList.clear();
        }
        List<News> temp = newsResponse.getDetail() != null ? newsResponse.getDetail().getList() : null;
        if (temp != null) {
            InfoUtils.updateRollNews(temp, this.rawList, isMore);
        }
        // Regrouping runs even when the response has no list, so a flush with no items leaves an
        // empty display.
        regroupByDay(this.rawList);
        return mergeIndex;
    }

    @Override
    protected String getModuleKey() {
        return "news/list/broadcast";
    }
}
