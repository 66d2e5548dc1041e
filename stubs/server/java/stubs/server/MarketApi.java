/*
 * Local server: the market tab's own answers. The Hong Kong page (HKViewModel) asks its main-board
 * ranking by the Hong Kong market's class type, exchange 5 with category 1 (主板), while the code
 * table keeps Hong Kong goods under exchanges 500 (stocks) and 501 (indices). The Stock Connect
 * pages (HgtViewModel, SgtViewModel) ask exchange 5 with 8 (港股通(沪)), 16 (港股通(深)) and 4 (AH股);
 * those classes of each Hong Kong goods, and its A share, come from connect.csv. An A share of an
 * A/H pair (AhViewModel: exchange 0 524288, exchange 1 268435456) carries its H share's values.
 */
package stubs.server;

final class MarketApi {

    /** Yuan per Hong Kong dollar, for the A/H premium (a fixed stand-in rate). */
    static final double HKD_CNY = 0.92;

    private MarketApi() {
    }

    /** The Hong Kong market's class type (exchange 5): category 1 = the main board's stocks; 4, 8, 16 from connect.csv. */
    static boolean hongKongClass(MarketData.Security s, int exchange, long category) {
        return exchange == 5 && s.exchange == 500 && (category == 1 || (s.hkClass & category) != 0);
    }

    /**
     * The H share's fields of an A share's row in the AH list (AhPage, item_ah): 121 goods id, -5 name,
     * -11 code, -6 price, -7 change, -8 change percent, 124 the A share's premium over the H share
     * (A price / (H price in yuan) - 1, x100 percent); "" for goods without a pair.
     */
    static String pairField(Quotes quotes, Quotes.Snapshot q, int id) {
        Quotes.Snapshot h = q.security.pair == 0 || q.security.exchange == 500 ? null : quotes.snapshot(q.security.pair);
        if (h == null) return "";
        switch (id) {
            case 121:
                return String.valueOf(h.security.goodsId);
            case -5:
                return h.security.name;
            case -11:
                return h.security.code;
            case -6:
                return String.valueOf(Quotes.price(h.price));
            case -7:
                return String.valueOf(Quotes.price(h.price) - Quotes.price(h.preClose));
            case -8:
                return String.valueOf(Math.round(Quotes.pct(h) * 100));
            case 124:
                return String.valueOf(Math.round((q.price / (h.price * HKD_CNY) - 1) * 10000));
            default:
                return "";
        }
    }
}
