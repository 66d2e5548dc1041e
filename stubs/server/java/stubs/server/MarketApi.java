/*
 * Local server: the market tab's own answers. The Hong Kong page (HKViewModel) asks its main-board
 * ranking by the Hong Kong market's class type, exchange 5 with category 1 (主板), while the code
 * table keeps Hong Kong goods under exchanges 500 (stocks) and 501 (indices).
 */
package stubs.server;

final class MarketApi {

    private MarketApi() {
    }

    /** The Hong Kong market's class type (exchange 5): category 1 = the main board's stocks; other categories none. */
    static boolean hongKongClass(MarketData.Security s, int exchange, long category) {
        return exchange == 5 && category == 1 && s.exchange == 500;
    }
}
