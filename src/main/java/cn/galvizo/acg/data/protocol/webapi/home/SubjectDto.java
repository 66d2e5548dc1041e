package cn.galvizo.acg.data.protocol.webapi.home;

/**
 * One theme of the home market-info subject list: its name and the page it opens.
 */
public class SubjectDto {
    public String name;
    public String url;
}
