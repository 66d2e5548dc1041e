package cn.galvizo.acg.data.protocol.webapi;

import java.util.List;

/**
 * Answer of SmartInvestment/Strategy/StudyProgress: the user's study progress entries, kept as
 * they come and stored locally as a list.
 */
public class StudyProgressResponse extends WebResponse {
    public List<StudyProgressInfo> detail;

    public static class StudyProgressInfo {
        public String id;
        public int progress;
    }
}
