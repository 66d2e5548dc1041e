package cn.galvizo.acg.data.protocol.webapi.kstory;

import android.graphics.RectF;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

import java.util.List;

/**
 * Answer of stock/KlineStory/TimeLine: the key days of a stock's K-line story.
 */
public class KStoryKeyDays extends WebResponse {
    public Detail detail;

    public static class Detail {
        public List<KeyStoryItem> list;
    }

    /**
     * One key day: its trade date (yyyyMMdd), name, flag (1 a key event, 0 a plain day), whether
     * it is a dragon-tiger day, the holders' average cost, and on the client its index, the day's
     * rise/fall (dayZdFlag) and where its marker was drawn.
     */
    public static class KeyStoryItem {
        private int tradeDate;
        private int flag;
        public String name;
        public int lhb;
        public float costAvg;

        public transient int index;
        public transient int dayZdFlag;
        public final transient RectF pointDrawRect = new RectF();

        public int getTradeDate() {
            return tradeDate;
        }

        public void setTradeDate(int tradeDate) {
            this.tradeDate = tradeDate;
        }

        /**
         * Sets the trade date of a day the user picked that is not a key day.
         */
        public void setTradeDateUser(int tradeDate) {
            this.tradeDate = tradeDate;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public boolean isLhb() {
            return lhb == 1;
        }
    }
}
