package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The contest zones of the simulated trading (JSON {@code /StockRace/User/Trader}): every signed-in user
 * trades in the default zone 2810, its account id the user's uid; a request without a session gets none.
 */
final class RaceApi {

    static final int DEFAULT_ZONE = 2810;

    private RaceApi() {
    }

    static String zones(JsonApi.Session session) {
        JsonArray zones = new JsonArray();
        if (session != null) {
            JsonObject z = new JsonObject();
            z.addProperty("raceId", 1);
            z.addProperty("zoneId", DEFAULT_ZONE);
            z.addProperty("title", "模拟炒股");
            z.addProperty("userId", session.uid);
            z.addProperty("accountId", session.uid);
            z.addProperty("isSimulated", true);
            z.addProperty("beginTime", 0L);
            z.addProperty("endTime", 0L);
            z.addProperty("status", 2);
            z.addProperty("traderTitle", "模拟炒股");
            z.addProperty("tradeRuleUrl", "");
            z.addProperty("rankListUrl", "");
            zones.add(z);
        }
        return JsonApi.result(0, "", zones);
    }
}
