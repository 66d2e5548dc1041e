/*
 * Local server: stands in for the app's back end (no real service is called). This part answers the app's configuration
 * (config/api/sysconfig) with the order pages of the paid chart indicators: one purchase web page per product on a
 * placeholder host (nothing is sold); the Mine tab's web pages (recharge, coupons, my permissions, open an account,
 * exchange);
 * the membership's page, memberUrl, and the five-star reports' order page, wxybUrl (nothing is sold).
 */
package stubs.server;

import com.google.gson.JsonObject;

final class QuoteApi {

    /** Each paid indicator's Config field and the product that unlocks it (the app's IndicatorConfig permission codes). */
    private static final String[][] INDICATOR_PRODUCTS = {
            {"cpxUrl", "2"}, {"abjbUrl", "5"}, {"lthyUrl", "6"}, {"ltshUrl", "7"},
            {"qsdjUrl", "8"}, {"sdieUrl", "9"}, {"qsqjUrl", "10"}, {"cjzjUrl", "20"}};

    /** The Mine tab's Config fields and the route of each one's web page. */
    private static final String[][] MINE_PAGES = {
            {"recharge", "recharge"}, {"couponUrl", "coupon"}, {"myPermission", "mypermission"}, {"kaihuUrl", "kaihu"},
            {"exchangeUrl", "exchange"}};

    /** The membership's purchase web page (the member centre's 立即开通; nothing is sold). */
    static final String MEMBER_PAGE = "https://static.example/html/app/member/";

    /** The answer for a path, or null when this part does not serve it. */
    String answer(String path) {
        if (!"/config/api/sysconfig".equals(path)) {
            return null;
        }
        JsonObject config = new JsonObject();
        for (String[] p : INDICATOR_PRODUCTS) {
            config.addProperty(p[0], ContentApi.PAY_PAGE + p[1]);
        }
        for (String[] p : MINE_PAGES) {
            config.addProperty(p[0], "https://static.example/html/app/?route=" + p[1]);
        }
        config.addProperty("memberUrl", MEMBER_PAGE);
        config.addProperty("wxybUrl", ContentApi.PAY_PAGE + "4");   // the five-star reports' order page (product "4")
        return JsonApi.result(0, "", config);
    }
}
