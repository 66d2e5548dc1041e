/*
 * Pairs a list of course entries with a lastDate string that starts non-null.
 */
package cn.galvizo.acg.act.main.home.video.pojo;

import java.util.List;

public class DailyCourseRes {
    public String lastDate = "";
    public List<DailyCourseInfo> list;
}
