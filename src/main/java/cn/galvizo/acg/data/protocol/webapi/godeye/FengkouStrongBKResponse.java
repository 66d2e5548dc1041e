package cn.galvizo.acg.data.protocol.webapi.godeye;

import cn.galvizo.acg.data.protocol.webapi.StockInfo;
import cn.galvizo.acg.data.protocol.webapi.WebResponse;

import java.util.List;

/**
 * Answer of SmartInvestment/FengKou/PowerThemeList: one page of strong themes, each a block with
 * its detail page and its leading stocks.
 */
public class FengkouStrongBKResponse extends WebResponse {
    public Detail detail;

    public static class Detail {
        public boolean end;
        public boolean flush;
        public List<StrongBK> list;
    }

    public static class StrongBK {
        public String id;
        public String url;
        public StockInfo bk;
        public List<StockInfo> goods;
    }
}
