package cn.galvizo.acg.data.protocol.webapi.info;

import java.util.List;

/**
 * One hot topic with its articles.
 */
public class Subject {
    public String subjectTitle;
    public List<Article> articleList;
}
