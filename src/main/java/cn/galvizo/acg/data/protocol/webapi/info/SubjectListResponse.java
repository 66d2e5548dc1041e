package cn.galvizo.acg.data.protocol.webapi.info;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

import java.util.List;

/**
 * Answer of news/Article/SubjectList: the topics, each with its articles.
 */
public class SubjectListResponse extends WebResponse {
    public List<Subject> detail;
}
