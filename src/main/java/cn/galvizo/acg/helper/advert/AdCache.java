/*
 * Returns advertisement lists keyed by an ad interface name. It looks first in an in-memory
 * concurrent map and, if allowed, falls back to one JSON object stored in the database, whose
 * fields map each interface name to an array of ad entries. A database read is returned to the
 * caller as is and is not written back into the map.
 */
package cn.galvizo.acg.helper.advert;

import cn.galvizo.acg.data.protocol.webapi.ad.AdvertisementsInfo;
import cn.galvizo.acg.util.Util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class AdCache {
    private static ConcurrentHashMap<String, List<AdvertisementsInfo>> cacheMap = new ConcurrentHashMap<>();

    public static List<AdvertisementsInfo> getAds(String adInterface) {
        return getCachedAds(adInterface, true);
    }

    public static List<AdvertisementsInfo> getCachedAds(String adInterface, boolean readDB) {
        List<AdvertisementsInfo> list = cacheMap.get(adInterface);
        // A null or empty cached list counts as a miss, so the database is read only when readDB
        // is true and the map has nothing usable for this key.
        if (readDB && Util.isEmpty(list)) {
            list = loadFromDb(adInterface);
        }
        return list;
    }

    public static List<AdvertisementsInfo> loadFromDb(String adInterface) {
        try {
            // The "{}" default makes a missing database entry parse as an empty object, which then
            // returns an empty list. Any parse or conversion failure is caught below and also ends
            // in an empty list, so callers never receive null from this method.
            JSONObject adObject = JSON.parseObject(Util.getDBHelper().getString("KEY_LOCATION_AD_CACHE", "{}"));
            if (!adObject.containsKey(adInterface)) {
                return new ArrayList<>();
            }
            JSONArray array = adObject.getJSONArray(adInterface);
            List<AdvertisementsInfo> infos = new ArrayList<>();
            for (int i = 0; i < array.size(); i++) {
                // Each array element is converted into an AdvertisementsInfo in its original
                // order.
                infos.add(array.getObject(i, AdvertisementsInfo.class));
            }
            return infos;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
}
