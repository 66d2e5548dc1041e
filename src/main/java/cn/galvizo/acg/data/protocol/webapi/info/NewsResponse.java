/*
 * Keeps one news-list page in a private Detail, reached only through getters and setters, on top
 * of the WebResponse base.
 */
package cn.galvizo.acg.data.protocol.webapi.info;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

import java.util.List;

/**
 * Answer of the news list calls (news/list/*): pinned items, the list, banners, and whether the
 * page replaces the old one (flush) or is the last one (end).
 */
public class NewsResponse extends WebResponse {
    /**
     * Stays null unless set, and getDetail returns it as it is, so callers must check for null.
     */
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    /**
     * Static, so it can be built without a NewsResponse; all three lists hold News items.
     */
    public static class Detail {
        /**
         * Both flags are false when never set.
         */
        private boolean flush;
        private boolean end;
        private List<News> top;
        private List<News> list;
        private List<News> banner;

        public boolean isFlush() {
            return flush;
        }

        public void setFlush(boolean flush) {
            this.flush = flush;
        }

        public boolean isEnd() {
            return end;
        }

        public void setEnd(boolean end) {
            this.end = end;
        }

        public List<News> getTop() {
            return top;
        }

        public void setTop(List<News> top) {
            this.top = top;
        }

        /**
         * Returns the stored list itself, so changes made through it reach this Detail.
         */
        public List<News> getList() {
            return list;
        }

        public void setList(List<News> list) {
            this.list = list;
        }

        public List<News> getBanner() {
            return banner;
        }

        public void setBanner(List<News> banner) {
            this.banner = banner;
        }
    }
}
