/*
 * Maps a page type to an ordered list of field id strings and turns those ids into FieldModel
 * objects built from the JSON asset config_goodsfield.json. getFieldIds picks a fixed array per
 * page type. Several page types share one array, and any type without its own case falls to a
 * default array. getFieldModels chains that array into toFieldModels. toFieldModels parses the
 * asset lazily into a static JSONObject that later calls reuse, then builds one FieldModel per id
 * in input order. ListMoreViewModel relies on that order when it builds column names and request
 * ids.
 */
package cn.galvizo.acg.act.market.listmore;

import app.util.AssetsReader;

import cn.galvizo.acg.util.Util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GoodsFieldConfig {

    /**
     * Parsed contents of config_goodsfield.json, shared by every later call in the process; it
     * stays null until the first toFieldModels call, and stays null again after a failed parse, so
     * the next call reads the asset once more.
     */
    private static JSONObject configCache;

    /**
     * 对应页面的配置
     *
     * @param pageType
     * @return
     */
    public static String[] getFieldIds(int pageType) {
        // Every branch below, including default, assigns a freshly built array, so this initial
        // null is always replaced before the return.
        String[] fieldIds = null;
        // Each array's order is the column order, because toFieldModels keeps it; every array
        // starts with id "0". Ids are plain strings used as exact keys into the JSON config, so
        // "85_1" and "85" select different entries.
        switch (pageType) {
            case 0:
                fieldIds = new String[] {"0", "61", "85_1", "8", "84", "90", "7", "95", "4", "5", "94", "98", "89",
                        "3", "106"};
                break;
            // Page types 1 and 3 share one list; the other stacked case labels below share their
            // arrays in the same way.
            case 1:
            case 3:
                fieldIds = new String[] {"0", "61", "85_1", "8", "70", "84", "90", "7", "95", "4", "5", "94", "98",
                        "89", "15_1", "93", "53", "541", "3", "106"};
                break;
            // The arrays for 2/8, 4, 5, 6, 7, 155 and 157 hold the same 20 ids as 1/3 and differ
            // only in which id is moved to the third position; for example, here "95" is moved up.
            case 2:
            case 8:
                fieldIds = new String[] {"0", "61", "95", "85_1", "8", "70", "84", "90", "7", "4", "5", "94", "98",
                        "89", "15_1", "93", "53", "541", "3", "106"};
                break;
            case 4:
                fieldIds = new String[] {"0", "61", "89", "85_1", "8", "70", "84", "90", "7", "95", "4", "5", "94",
                        "98", "15_1", "93", "53", "541", "3", "106"};
                break;
            case 5:
                fieldIds = new String[] {"0", "61", "90", "85_1", "8", "70", "84", "7", "95", "4", "5", "94", "98",
                        "89", "15_1", "93", "53", "541", "3", "106"};
                break;
            case 6:
                fieldIds = new String[] {"0", "61", "94", "85_1", "8", "70", "84", "90", "7", "95", "4", "5", "98",
                        "89", "15_1", "93", "53", "541", "3", "106"};
                break;
            case 7:
                fieldIds = new String[] {"0", "61", "8", "85_1", "70", "84", "90", "7", "95", "4", "5", "94", "98",
                        "89", "15_1", "93", "53", "541", "3", "106"};
                break;
            case 9:
                fieldIds = new String[] {"0", "61", "-45", "85_1", "54", "-44", "90", "95", "4", "5", "94", "98",
                        "89", "15_1", "93"};
                break;
            case 10:
                fieldIds = new String[] {"0", "85_1", "999", "86", "75", "76", "90", "7", "8", "95", "32", "33",
                        "34", "53", "541"};
                break;
            case 11:
                fieldIds = new String[] {"0", "61", "85_1", "8", "84", "90", "7", "95", "4", "5", "94", "98", "89",
                        "15_1", "93", "53", "541", "3", "106"};
                break;
            // These nine page types map to the same 19-id list that 11, 129 and 130 also spell out
            // separately.
            case 20:
            case 110:
            case 111:
            case 112:
            case 113:
            case 116:
            case 117:
            case 118:
            case 163:
                fieldIds = new String[] {"0", "61", "85_1", "8", "84", "90", "7", "95", "4", "5", "94", "98", "89",
                        "15_1", "93", "53", "541", "3", "106"};
                break;
            case 30:
                fieldIds = new String[] {"0", "61", "85_1", "84", "4", "5", "98", "3", "106"};
                break;
            case 31:
                fieldIds = new String[] {"0", "61", "85_1", "84", "4", "5", "98", "133", "3", "106"};
                break;
            // ListMoreViewModel.onInit uses this 14-id list as its fixed column set.
            case 101:
                fieldIds = new String[] {"0", "61", "85_1", "35", "124", "9", "7", "8", "81", "103", "40",
                        "1003", "3", "119"};
                break;
            case 102:
                fieldIds = new String[] {"0", "61", "85_1", "8", "70", "84", "95", "97", "90", "98", "1032",
                        "15_1", "1028", "142"};
                break;
            case 103:
            case 105:
            case 106:
            case 107:
            case 108:
            case 109:
                fieldIds = new String[] {"0", "61", "85_1", "8", "84", "90", "7", "95", "4", "5", "94", "98",
                        "89", "3", "106"};
                break;
            case 104:
                fieldIds = new String[] {"0", "61", "62", "1241", "85_1", "1033", "7", "8", "-111", "-8",
                        "64", "1004", "-10", "1008", "1006", "1007", "3", "106"};
                break;
            // Same list, in the same order, as page types 1 and 3.
            case 114:
            case 115:
                fieldIds = new String[] {"0", "61", "85_1", "8", "70", "84", "90", "7", "95", "4", "5", "94",
                        "98", "89", "15_1", "93", "53", "541", "3", "106"};
                break;
            case 119:
                fieldIds = new String[] {"0", "61", "85_1", "84", "90", "4", "5", "98", "15_1", "1032",
                        "541", "1027", "3", "106"};
                break;
            case 120:
                fieldIds = new String[] {"0", "611", "-25", "85_1", "7", "1026", "8", "95", "4", "5", "3",
                        "106"};
                break;
            // Identical to the array for 120.
            case 121:
                fieldIds = new String[] {"0", "611", "-25", "85_1", "7", "1026", "8", "95", "4", "5", "3",
                        "106"};
                break;
            case 122:
                fieldIds = new String[] {"0", "61", "85_1", "-81", "7", "9", "8", "4", "5", "3", "106"};
                break;
            case 123:
            case 124:
                fieldIds = new String[] {"0", "61", "85_1", "84", "7", "9", "8", "4", "5", "94", "98", "89",
                        "3", "106"};
                break;
            case 125:
                fieldIds = new String[] {"0", "61", "85_1", "67", "1011", "1012", "1014", "1035", "1036",
                        "1013", "1019", "1017", "1018", "1015", "3", "106"};
                break;
            case 126:
                fieldIds = new String[] {"0", "61", "85_1", "84", "4", "5", "98", "133", "3", "106"};
                break;
            case 127:
                fieldIds = new String[] {"0", "6", "134", "135"};
                break;
            case 128:
                fieldIds = new String[] {"0", "61", "85_1", "84", "4", "5", "3", "119"};
                break;
            case 129:
                fieldIds = new String[] {"0", "61", "85_1", "8", "84", "90", "7", "95", "4", "5", "94", "98",
                        "89", "15_1", "93", "53", "541", "3", "106"};
                break;
            case 130:
                fieldIds = new String[] {"0", "61", "85_1", "8", "84", "90", "7", "95", "4", "5", "94", "98",
                        "89", "15_1", "93", "53", "541", "3", "106"};
                break;
            case 131:
                fieldIds = new String[] {"0", "61", "8", "85_1", "84", "90", "7", "95", "4", "5", "94", "98",
                        "89", "15_1", "93", "53", "541", "3", "106"};
                break;
            case 132:
                fieldIds = new String[] {"0", "95", "97", "96", "99", "101", "102"};
                break;
            case 133:
                fieldIds = new String[] {"0", "61", "97", "85_2", "95", "96", "86"};
                break;
            case 134:
                fieldIds = new String[] {"0", "61", "95", "85_2", "96", "86"};
                break;
            case 135:
                fieldIds = new String[] {"0", "85_2", "100", "101", "96", "991"};
                break;
            case 136:
                fieldIds = new String[] {"0", "85_2", "86", "96", "100", "97"};
                break;
            case 137:
                fieldIds = new String[] {"0", "85_2", "86", "96", "100", "97"};
                break;
            case 138:
                fieldIds = new String[] {"0", "61", "84", "85"};
                break;
            case 139:
                fieldIds = new String[] {"0", "85", "-300001_1", "61"};
                break;
            case 140:
                fieldIds = new String[] {"0", "85", "-52", "-300001"};
                break;
            case 141:
                fieldIds = new String[] {"0", "-300001", "-52", "61"};
                break;
            case 142:
                fieldIds = new String[] {"0", "-48", "-50", "85_3"};
                break;
            case 143:
                fieldIds = new String[] {"0", "85", "61", "-300002"};
                break;
            case 144:
                fieldIds = new String[] {"0", "85", "-51", "61"};
                break;
            case 145:
                fieldIds = new String[] {"0", "85", "89", "-300004"};
                break;
            case 146:
                fieldIds = new String[] {"0", "85", "89", "-300003"};
                break;
            case 147:
                fieldIds = new String[] {"0", "85", "-30006", "-300005"};
                break;
            case 148:
                fieldIds = new String[] {"0", "85", "-30006", "53"};
                break;
            case 149:
                fieldIds = new String[] {"0", "85", "61", "-300005"};
                break;
            case 150:
                fieldIds = new String[] {"0", "61", "85", "90_1"};
                break;
            // The 1/3 list with two more ids appended at the end.
            case 151:
                fieldIds = new String[] {"0", "61", "85_1", "8", "70", "84", "90", "7", "95", "4", "5", "94",
                        "98", "89", "15_1", "93", "53", "541", "3", "106", "161", "160"};
                break;
            case 152:
                fieldIds = new String[] {"0", "-40004", "-40005"};
                break;
            case 153:
                fieldIds = new String[] {"0", "61", "85_1", "-40006", "86", "90_1", "95_1", "70", "15",
                        "1060", "1061", "-47"};
                break;
            case 154:
                fieldIds = new String[] {"0", "-50001", "-50002", "-50003", "-50004", "-50005", "-50006",
                        "-50007", "-50008", "-50009", "-50010", "-50011"};
                break;
            case 155:
                fieldIds = new String[] {"0", "61", "98", "85_1", "8", "70", "84", "90", "7", "95", "4", "5",
                        "94", "89", "15_1", "93", "53", "541", "3", "106"};
                break;
            case 156:
                fieldIds = new String[] {"0", "61", "85_1", "-40006", "90_1", "15_1", "93", "1060", "1061",
                        "1062", "541", "144", "70", "8", "-47"};
                break;
            case 157:
                fieldIds = new String[] {"0", "61", "70", "85_1", "8", "84", "90", "7", "95", "4", "5", "94",
                        "98", "89", "15_1", "93", "53", "541", "3", "106"};
                break;
            // Any page type without its own case, including negative values, lands here, so an
            // unknown type still gets a 13-id column set.
            default:
                fieldIds = new String[] {"0", "61", "85_2", "541", "15_1", "93", "1032_1", "1060", "146",
                        "1053", "1063", "147", "-47"};
                break;
        }
        // A new array is built on every call, so a caller can change the returned array without
        // affecting later calls.
        return fieldIds;
    }


    /**
     * Feeds getFieldIds' array into toFieldModels, giving one FieldModel per id in the same order.
     */
    public static List<FieldModel> getFieldModels(int pageType) {
        String[] fieldIds = getFieldIds(pageType);
        if (fieldIds != null) {
            // Arrays.asList wraps the array as a fixed-size list without copying it; toFieldModels
            // only reads from it.
            return toFieldModels(Arrays.asList(fieldIds));
        } else {
            return null;
        }
    }

    /**
     * 对应字段的配置
     *
     * @param fields fieldId集合
     * @return
     */
    public static List<FieldModel> toFieldModels(List<String> fields) {
        // One-time lazy load: the first call pays for reading and parsing the asset, and later
        // calls reuse configCache.
        if (configCache == null) {
            String config = AssetsReader.readJsonStrFromAssets(Util.getApplicationContext(), "config_goodsfield.json");
            try {
                // A parse exception is swallowed here, so configCache keeps its null value.
                configCache = JSON.parseObject(config);
            } catch (Exception e) {
            }
        }
        // Presized to the input; the output has exactly one entry per input id, duplicates
        // included, in input order.
        List<FieldModel> list = new ArrayList<>(fields.size());

        for (String field : fields) {
            // Lookup is by exact string key. For example, with ["0", "61"], element 1 of the
            // result is built from the "61" entry.
            if (configCache.containsKey(field)) {
                JSON j = configCache.getJSONObject(field);
                // The fastjson object is written back to a JSON string and then parsed by Gson, so
                // FieldModel is filled using Gson's field-name mapping.
                list.add(new Gson().fromJson(j.toJSONString(), FieldModel.class));
            } else {
                // An id missing from the config still gets a default FieldModel, which keeps each
                // list position aligned with its requested id.
                list.add(new FieldModel());
            }
        }
        return list;
    }
}
