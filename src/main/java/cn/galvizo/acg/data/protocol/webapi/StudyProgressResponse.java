package cn.galvizo.acg.data.protocol.webapi;

import java.util.List;

/**
 * The answer of SmartInvestment/Strategy/StudyProgress: the user's study progress, one entry a
 * course, kept by StudyProgressManager as it comes.
 */
public class StudyProgressResponse extends WebResponse {

    public List<StudyProgressInfo> detail;

    /**
     * One entry of the progress list (no caller reads its fields yet).
     */
    public static class StudyProgressInfo {
    }
}
