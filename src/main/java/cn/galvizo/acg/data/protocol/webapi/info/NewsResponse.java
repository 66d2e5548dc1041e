package cn.galvizo.acg.data.protocol.webapi.info;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

import java.util.List;

/**
 * A page of a news list: top, banner and plain news; flush tells the client to drop what it has.
 */
public class NewsResponse extends WebResponse {

    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    public static class Detail {
        private boolean flush;
        private List<News> top;
        private List<News> banner;
        private List<News> list;

        public boolean isFlush() {
            return flush;
        }

        public void setFlush(boolean flush) {
            this.flush = flush;
        }

        public List<News> getTop() {
            return top;
        }

        public void setTop(List<News> top) {
            this.top = top;
        }

        public List<News> getBanner() {
            return banner;
        }

        public void setBanner(List<News> banner) {
            this.banner = banner;
        }

        public List<News> getList() {
            return list;
        }

        public void setList(List<News> list) {
            this.list = list;
        }
    }
}
