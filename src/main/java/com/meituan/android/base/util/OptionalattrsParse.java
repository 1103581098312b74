/*
 * Reads flags from a JSON object string of optional attributes using Gson. The three boolean
 * checks parse the string and test whether one numeric key maps to exactly "Y" or "0". They return
 * false for null or empty input but throw on malformed or non-object JSON. getTravelDealType
 * combines the secondary flag with a nested JSON object under the type key to classify a deal,
 * catching any failure and falling back to GROUP.
 */
package com.meituan.android.base.util;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class OptionalattrsParse {
    private static final long KEY_FLAG_ATTR_PRIMARY = 999887L;
    private static final long KEY_FLAG_ATTR_SECONDARY = 11020003L;
    private static final String KEY_ATTR_TYPE = "575";
    private static final String KEY_ATTR_STATUS = "972";

    /**
     * The comparison with "Y" is case-sensitive, and a nested object value makes getAsString
     * throw.
     */
    public static boolean hasPrimaryFlag(String optionalAttrs) {
        if (!TextUtils.isEmpty(optionalAttrs)) {
            JsonParser jsonParser = new JsonParser();
            JsonObject resultJsonObj = jsonParser.parse(optionalAttrs).getAsJsonObject();
            return (resultJsonObj.has(String.valueOf(KEY_FLAG_ATTR_PRIMARY))
                && resultJsonObj.get(String.valueOf(KEY_FLAG_ATTR_PRIMARY)).getAsString().equals("Y"));
        } else {
            return false;
        }
    }

    public static boolean hasSecondaryFlag(String optionalAttrs) {
        if (!TextUtils.isEmpty(optionalAttrs)) {
            JsonParser jsonParser = new JsonParser();
            JsonObject resultJsonObj = jsonParser.parse(optionalAttrs).getAsJsonObject();
            return (resultJsonObj.has(String.valueOf(KEY_FLAG_ATTR_SECONDARY))
                && resultJsonObj.get(String.valueOf(KEY_FLAG_ATTR_SECONDARY)).getAsString().equals("Y"));
        } else {
            return false;
        }
    }

    /**
     * True only when the status key holds 0, as a string or a number, since getAsString renders
     * the number 0 as "0".
     */
    public static boolean hasStatusZero(String optionalAttrs) {
        if (!TextUtils.isEmpty(optionalAttrs)) {
            JsonParser jsonParser = new JsonParser();
            JsonObject resultJsonObj = jsonParser.parse(optionalAttrs).getAsJsonObject();
            return (resultJsonObj.has(KEY_ATTR_STATUS)
                && resultJsonObj.get(KEY_ATTR_STATUS).getAsString().equals("0"));
        } else {
            return false;
        }
    }

    /**
     * For {"11020003":"Y","575":"{\"key\":\"mp\"}"} this returns TICKET, because "mp" uppercases
     * to "MP"; a key of "bus" would return LINE. Here "y" also counts as set, unlike in
     * hasSecondaryFlag.
     */
    public static TravelDealType getTravelDealType(String optionalAttrs) {
        if (!TextUtils.isEmpty(optionalAttrs)) {
            try {
                JsonParser jsonParser = new JsonParser();
                JsonElement jsonElement = jsonParser.parse(optionalAttrs);
                if (jsonElement.isJsonObject()) {
                    JsonObject resultJsonObj = jsonElement.getAsJsonObject();
                    if (resultJsonObj.has(String.valueOf(KEY_FLAG_ATTR_SECONDARY))
                            && resultJsonObj.has(String.valueOf(KEY_ATTR_TYPE))) {
                        // The type value is itself a JSON string and is parsed a second time. Its
                        // "key" field is uppercased before the "MP" check, and a missing field
                        // throws into the catch.
                        String ticketType = jsonParser.parse(resultJsonObj.get(String.valueOf(KEY_ATTR_TYPE)).getAsString()).
                                getAsJsonObject().get("key").getAsString().toUpperCase();
                        // When the flag is present but is not "Y", control falls through to GROUP.
                        if ("Y".equalsIgnoreCase(resultJsonObj.get(String.valueOf(KEY_FLAG_ATTR_SECONDARY)).getAsString())) {
                            if (ticketType.contains("MP")) {
                                return TravelDealType.TICKET;
                            } else {
                                return TravelDealType.LINE;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any parse or lookup failure is logged, and the method returns GROUP.
                roboguice.util.Ln.e(e);
            }
        }
        return TravelDealType.GROUP;
    }

    public static enum TravelDealType {
        LINE, TICKET, GROUP
    }
}
