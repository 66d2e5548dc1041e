package cn.galvizo.acg.data.protocol.webapi.focus;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

import java.util.List;

/**
 * A list of market analyses, each under its strategy (name, picture), with its likes and reads.
 */
public class AnalyseMarketListResponse extends WebResponse {
    public List<AnalyseMarketItem> detail;

    public static class AnalyseMarketItem {
        public String title;
        public String summary;
        public String strategyName;
        public String strategyImg;
        public long createTime;
        public long zanNum;
        public long clickNum;
        public boolean isZan;
    }
}
