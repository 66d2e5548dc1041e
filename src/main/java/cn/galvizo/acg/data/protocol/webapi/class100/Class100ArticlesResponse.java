package cn.galvizo.acg.data.protocol.webapi.class100;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

import java.util.List;

/**
 * Answer of one Class100 course's articles.
 */
public class Class100ArticlesResponse extends WebResponse {
    public List<Article> detail;

    public static class Article {
        public String id;
        public String title;
        public String url;
        public boolean isRead;
    }
}
