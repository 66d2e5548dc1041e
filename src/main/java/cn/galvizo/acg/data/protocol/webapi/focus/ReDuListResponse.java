package cn.galvizo.acg.data.protocol.webapi.focus;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

import java.util.List;

/**
 * A list of most-read (热读) articles with their likes and reads.
 */
public class ReDuListResponse extends WebResponse {
    public List<ReDuItem> detail;

    public static class ReDuItem {
        public String title;
        public String summary;
        public long publishTime;
        public long zanNum;
        public long clickNum;
        public boolean isZan;
    }
}
