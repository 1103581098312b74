/*
 * Reads flags from an optionalattrs JSON string. Most checks parse it as an object and compare one
 * key's string value with "Y" or "0". Only parseTravelDealType catches errors. The other methods
 * pass on Gson's exceptions for malformed text or for input that is not an object.
 */
package com.sankuai.android.favorite.rx.util;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * optionalattrs 字段解析
 */
public class OptionalattrsParse {

    public static final long KEY_11020004 = 11020004l;

    private static final long FLAG_KEY_999887 = 999887L;
    private static final long FLAG_KEY_11020003 = 11020003l;
    private static final String KEY_972 = "972";
    private static final String KEY_575 = "575";


    public static boolean isOnlineAppointEnabled(String optionalAttr) {
        if (TextUtils.isEmpty(optionalAttr)) {
            return false;
        }

        // getAsJsonObject throws for a JSON array or primitive. A missing key returns false.
        JsonObject jsonObject = new JsonParser().parse(optionalAttr).getAsJsonObject();
        return jsonObject.has(String.valueOf(KEY_11020004))
                && "Y".equals(jsonObject.get(String.valueOf(KEY_11020004)).getAsString());
    }

    /**
     * 逗号分隔的值中是否含有 20
     */
    public static boolean containsCode20(String key383) {
        // Each part is compared exactly with "20": "20,21" matches, but " 20" does not.
        if (!TextUtils.isEmpty(key383)) {
            String[] flags = key383.split(",");
            for (String s : flags) {
                if (!TextUtils.isEmpty(s) && s.equals(String.valueOf(BusinessIds.ID_20))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * key999887
     */
    public static boolean isKey999887Enabled(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }

        JsonObject jsonObject = new JsonParser().parse(value).getAsJsonObject();
        return jsonObject.has(String.valueOf(FLAG_KEY_999887))
                && jsonObject.get(String.valueOf(FLAG_KEY_999887)).getAsString().equals("Y");
    }

    public static boolean isKey11020003Enabled(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }

        JsonObject jsonObject = new JsonParser().parse(value).getAsJsonObject();
        return jsonObject.has(String.valueOf(FLAG_KEY_11020003))
                && jsonObject.get(String.valueOf(FLAG_KEY_11020003)).getAsString().equals("Y");
    }

    public static boolean isKey972Zero(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        JsonObject jsonObject = new JsonParser().parse(value).getAsJsonObject();
        // getAsString also turns a numeric 0 into "0", so both 0 and "0" match.
        return jsonObject.has(KEY_972)
                && jsonObject.get(KEY_972).getAsString().equals("0");

    }

    /**
     * 根据 575 中的 key 解析团单类型
     */
    public static TravelDealType parseTravelDealType(String optionalAttr) {
        // The value under 575 is itself a JSON string. Its inner "key" is upper-cased and
        // searched. For example, {"575":"{\"key\":\"gty1\"}"} gives "GTY1", which is LINE. LINE is
        // tested before TICKET, so a key containing both GTY and MP counts as LINE.
        if (!TextUtils.isEmpty(optionalAttr)) {
            try {
                JsonParser parser = new JsonParser();
                JsonElement elem = parser.parse(optionalAttr);
                if (elem.isJsonObject()) {
                    JsonObject object = elem.getAsJsonObject();
                    if (object.has(KEY_575)) {
                        String val = object.get(KEY_575).getAsString();
                        val = parser.parse(val).getAsJsonObject().get("key").getAsString().toUpperCase();
                        if (val.contains("GTY") || val.contains("ZZY")) {
                            return TravelDealType.LINE;
                        } else if (val.contains("MP")) {
                            return TravelDealType.TICKET;
                        }
                    }
                }
            } catch (Exception e) {
                // Any parse error is logged, and control falls through to GROUP.
                roboguice.util.Ln.e(e);
            }
        }
        return TravelDealType.GROUP;
    }

    /**
     * GROUP is the fallback for empty input, a missing 575 key or an unknown key.
     */
    public enum TravelDealType {
        LINE, TICKET, GROUP
    }
}
