package cn.galvizo.acg.data.protocol.webapi.info;

/**
 * One article of a hot topic (news/Article/FreshList, SubjectList); isReaded is kept on the
 * client only.
 */
public class Article {
    public long id;
    public String articleTitle;
    public String articleSummary;
    public String imageUrl;
    public String directUrl;
    public String subjectTitle;
    public long publishTime;
    public boolean isReaded;
}
