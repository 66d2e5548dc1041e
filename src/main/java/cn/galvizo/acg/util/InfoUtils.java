package cn.galvizo.acg.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import cn.galvizo.acg.act.info.news.NewsItemEntity;
import cn.galvizo.acg.act.info.news.NewsItemHolder;
import cn.galvizo.acg.act.info.news.roll.NewsRollItem;
import cn.galvizo.acg.data.protocol.webapi.info.News;
import cn.galvizo.acg.data.protocol.webapi.info.NewsResponse;
import cn.galvizo.acg.helper.data.NewsCache;
import cn.galvizo.acg.helper.data.ReadStateStore;
import cn.galvizo.acg.helper.theme.Theme;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * News lists: the cache of each list (NewsCache, by catalog and type), merging loaded pages into a
 * list without duplicates, the read state (ReadStateStore) and the texts and colors of an item.
 */
public class InfoUtils {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;

    // ---- cache

    public static List<NewsItemEntity> getCachedNewsModel(String catalog, String type) {
        List<NewsItemEntity> items = new ArrayList<>();
        for (News news : NewsCache.getInstance().getNews(NewsCache.buildKey(catalog, type))) {
            items.add(newItem(news));
        }
        return items;
    }

    /** The cached rolling news of catalog (saved under its "news" type). */
    public static List<NewsRollItem> getCachedRollNewsModel(String catalog) {
        List<NewsRollItem> items = new ArrayList<>();
        for (News news : NewsCache.getInstance().getNews(NewsCache.buildKey(catalog, "news"))) {
            NewsRollItem item = new NewsRollItem(news);
            item.setRead(isNewsRead(news.getId()));
            items.add(item);
        }
        return items;
    }

    public static void clearNews(String catalog, String type) {
        NewsCache.getInstance().deleteNews(NewsCache.buildKey(catalog, type));
    }

    public static void saveNews(String catalog, String type, List<News> news) {
        NewsCache.getInstance().saveNewsAsync(NewsCache.buildKey(catalog, type), new ArrayList<>(news));
    }

    public static List<News> getNews(List<? extends NewsItemHolder> items) {
        return getNews(items, Integer.MAX_VALUE);
    }

    /** The news of the first max items. */
    public static List<News> getNews(List<? extends NewsItemHolder> items, int max) {
        List<News> list = new ArrayList<>();
        if (items == null) {
            return list;
        }
        for (NewsItemHolder item : items) {
            if (list.size() >= max) {
                break;
            }
            if (item.getNews() != null) {
                list.add(item.getNews());
            }
        }
        return list;
    }

    // ---- merging

    /**
     * Adds the loaded news to the list: after it for a further page (isPlus), else in front of it.
     * News already in the list (same id) are left out.
     */
    public static void updateNews(List<News> loaded, List<NewsItemEntity> list, boolean isPlus) {
        if (loaded == null || list == null) {
            return;
        }
        Set<String> ids = idsOf(list);
        List<NewsItemEntity> added = new ArrayList<>();
        for (News news : loaded) {
            if (news != null && ids.add(news.getId())) {
                added.add(newItem(news));
            }
        }
        if (isPlus) {
            list.addAll(added);
        } else {
            list.addAll(0, added);
        }
    }

    /** As updateNews, for the rolling news list. */
    public static void updateRollNews(List<News> loaded, List<NewsRollItem> list, boolean isMore) {
        if (loaded == null || list == null) {
            return;
        }
        Set<String> ids = idsOf(list);
        List<NewsRollItem> added = new ArrayList<>();
        for (News news : loaded) {
            if (news != null && ids.add(news.getId())) {
                NewsRollItem item = new NewsRollItem(news);
                item.setRead(isNewsRead(news.getId()));
                added.add(item);
            }
        }
        if (isMore) {
            list.addAll(added);
        } else {
            list.addAll(0, added);
        }
    }

    /**
     * How many of the loaded banner, top and list news are new: those before the one that headed
     * the list so far. A list that had no head counts no new news.
     */
    public static int getUpdatedNewsCount(NewsResponse response, News firstBanner, News firstTop, News firstNews) {
        if (response == null || response.getDetail() == null) {
            return 0;
        }
        return countBefore(response.getDetail().getBanner(), firstBanner)
                + countBefore(response.getDetail().getTop(), firstTop)
                + countBefore(response.getDetail().getList(), firstNews);
    }

    private static int countBefore(List<News> loaded, News head) {
        if (loaded == null || head == null || head.getId() == null) {
            return 0;
        }
        int count = 0;
        for (News news : loaded) {
            if (news == null) {
                continue;
            }
            if (head.getId().equals(news.getId())) {
                return count;
            }
            if (news.getPublishTime() >= head.getPublishTime()) {
                count++;
            }
        }
        return count;
    }

    // ---- read state

    public static boolean isNewsRead(String id) {
        return id != null && ReadStateStore.getInstance().isRead(id);
    }

    /** Marks the news read; the pages save the read state when they close. */
    public static void setNewsRead(String id) {
        if (id != null) {
            ReadStateStore.getInstance().markRead(id);
        }
    }

    /** The ids of those given that have been read. */
    public static List<String> getReadNews(List<String> ids) {
        List<String> read = new ArrayList<>();
        if (ids != null) {
            for (String id : ids) {
                if (isNewsRead(id)) {
                    read.add(id);
                }
            }
        }
        return read;
    }

    // ---- display

    /** The templates the lists can show (those NewsItemEntity maps to item types). */
    public static boolean isTemplateSupport(int template) {
        return NewsItemEntity.TYPE_MAP.indexOfKey(template) >= 0;
    }

    /**
     * A publish time (ms) for a list: "刚刚" within a minute, "N分钟前" within an hour, "N小时前" the
     * same day, else "MM-dd HH:mm", or "yyyy-MM-dd" in another year; "" for none.
     */
    public static String formatDate(long time) {
        if (time <= 0) {
            return "";
        }
        long now = System.currentTimeMillis();
        long diff = now - time;
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        boolean sameDay = then.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
        if (diff >= 0 && diff < MINUTE) {
            return "刚刚";
        }
        if (diff >= 0 && diff < HOUR) {
            return (diff / MINUTE) + "分钟前";
        }
        if (diff >= 0 && sameDay) {
            return (diff / HOUR) + "小时前";
        }
        if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return String.format(Locale.CHINA, "%02d-%02d %02d:%02d", then.get(Calendar.MONTH) + 1,
                    then.get(Calendar.DAY_OF_MONTH), then.get(Calendar.HOUR_OF_DAY), then.get(Calendar.MINUTE));
        }
        return String.format(Locale.CHINA, "%d-%02d-%02d", then.get(Calendar.YEAR), then.get(Calendar.MONTH) + 1,
                then.get(Calendar.DAY_OF_MONTH));
    }

    /** "N阅读", in 万 from ten thousand on; null when there is no news or no count. */
    public static String formatViewCount(News news) {
        if (news == null || news.getViewCount() <= 0) {
            return null;
        }
        int count = news.getViewCount();
        if (count < 10000) {
            return count + "阅读";
        }
        return String.format(Locale.CHINA, "%.1f万阅读", count / 10000f);
    }

    /** The tag's text color: the rise color for style 1, the theme's highlight for style 2, else the plain text color. */
    public static int getTagTextColor(Theme theme, News.Tag tag) {
        if (tag == null) {
            return Theme.t3;
        }
        switch (tag.getStyle()) {
            case 1:
                return Theme.c1;
            case 2:
                return Theme.c5;
            default:
                return Theme.t3;
        }
    }

    /** A rounded outline in the tag's text color. */
    public static Drawable getTagBg(Theme theme, News.Tag tag) {
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(ResUtil.dip2px(2));
        bg.setStroke(Math.max(1, ResUtil.dip2px(0.5f)), getTagTextColor(theme, tag));
        bg.setColor(0);
        return bg;
    }

    private static NewsItemEntity newItem(News news) {
        NewsItemEntity item = new NewsItemEntity(news);
        item.setRead(isNewsRead(news.getId()));
        return item;
    }

    private static Set<String> idsOf(List<? extends NewsItemHolder> list) {
        Set<String> ids = new HashSet<>();
        for (NewsItemHolder item : list) {
            if (item.getNews() != null) {
                ids.add(item.getNews().getId());
            }
        }
        return ids;
    }
}
