/*
 * Local server: stands in for the app's back end (no real service is called). This part answers the app's configuration
 * (config/api/sysconfig) with the order pages of the paid chart indicators: one purchase web page per product on a
 * placeholder host (nothing is sold).
 */
package stubs.server;

import com.google.gson.JsonObject;

final class QuoteApi {

    /** Each paid indicator's Config field and the product that unlocks it (the app's IndicatorConfig permission codes). */
    private static final String[][] INDICATOR_PRODUCTS = {
            {"cpxUrl", "2"}, {"abjbUrl", "5"}, {"lthyUrl", "6"}, {"ltshUrl", "7"},
            {"qsdjUrl", "8"}, {"sdieUrl", "9"}, {"qsqjUrl", "10"}, {"cjzjUrl", "20"}};

    /** The answer for a path, or null when this part does not serve it. */
    String answer(String path) {
        if (!"/config/api/sysconfig".equals(path)) {
            return null;
        }
        JsonObject config = new JsonObject();
        for (String[] p : INDICATOR_PRODUCTS) {
            config.addProperty(p[0], ContentApi.PAY_PAGE + p[1]);
        }
        config.addProperty("wxybUrl", ContentApi.PAY_PAGE + "4");   // the five-star reports' order page (product "4")
        return JsonApi.result(0, "", config);
    }
}
