package cn.galvizo.acg.data.protocol.webapi.longhubang;

import cn.galvizo.acg.data.protocol.webapi.StockInfo;
import cn.galvizo.acg.data.protocol.webapi.WebResponse;
import cn.galvizo.acg.share.model.Goods;

import java.util.List;

/**
 * One page of the dragon-tiger list's stocks ("个股").
 */
public class GeGuListResponse extends WebResponse {
    public Detail detail;

    public static class Detail {
        public boolean end;
        public boolean flush;
        public List<GeGuItem> list;
    }

    /**
     * One listed stock: the stock, its net buy sum, its reason tag, hot spot, consecutive-board
     * tag and the tags of the branches that traded it. goods is filled on the client from
     * stockInfo.
     */
    public static class GeGuItem {
        public StockInfo stockInfo;
        public long netSum;
        public String tag;
        public String hot;
        public String twoLinkPlateTag;
        public List<String> yybTag;
        public transient Goods goods;
    }
}
