package cn.galvizo.acg.data.protocol.webapi.info;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

import java.util.List;

/**
 * Answer of news/Article/FreshList: the latest topic articles.
 */
public class FreshListResponse extends WebResponse {
    public List<Article> detail;
}
