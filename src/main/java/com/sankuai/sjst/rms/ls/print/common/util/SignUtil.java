/*
 * Builds and checks request signatures. The JSON fields other than sign are sorted by name, joined
 * as name=value pairs, suffixed with the secret key, MD5-hashed and uppercased. checkSignPx
 * recomputes that value and compares it with the request's own sign field, and getNonceStr
 * supplies random letter strings.
 */
package com.sankuai.sjst.rms.ls.print.common.util;

import com.sankuai.sjst.rms.ls.kds.util.MD5Util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import org.json.JSONObject;

public final class SignUtil {

    private static final String SEED_STR = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final Random RANDOM = new Random();

    /**
     * Private and always throwing, so the class cannot be instantiated, even through reflection.
     */
    private SignUtil(String msg) {
        throw new AssertionError("not support...");
    }

    public static String getNonceStr() {
        int max = SEED_STR.length();
        StringBuilder sb = new StringBuilder();
        // Produces 32 characters, each drawn at random from the 52 ASCII letters.
        for (int i = 0; i < 32; i++) {
            sb.append(SEED_STR.charAt(RANDOM.nextInt(max)));
        }
        return sb.toString();
    }

    public static boolean checkSignPx(JSONObject json, String key) {
        if (json != null) {
            String reqSign = json.optString("sign");
            if (reqSign != null) {
                reqSign = reqSign.trim();
                if (!"".equals(reqSign)) {
                    String sign = getSignWeixin(getParamMapWeixin(json), key);
                    if (sign == null) {
                        return false;
                    }
                    // MessageDigest.isEqual compares the byte arrays without stopping at the first
                    // difference.
                    return MessageDigest.isEqual(reqSign.getBytes(StandardCharsets.UTF_8),
                            sign.getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        return false;
    }

    public static String getSignPx(JSONObject json, String key) {
        return json == null ? null : getSignWeixin(getParamMapWeixin(json), key);
    }

    public static String getSign(JSONObject json, String secret) {
        return (json == null || secret == null) ? null : getSignWeixin(getParamMapWeixin(json), secret);
    }

    public static Map<String, String> getParamMapWeixin(JSONObject json) {
        // TreeMap keeps keys in ascending order, which fixes the order of the pairs in the signed
        // string.
        Map<String, String> map = new TreeMap<String, String>();
        // getNames returns null for an object without keys
        String[] names = JSONObject.getNames(json);
        if (names == null) {
            return map;
        }
        for (String key : names) {
            if (!"sign".equals(key)) {
                map.put(key, json.optString(key));
            }
        }
        return map;
    }

    private static String getSignWeixin(Map<String, String> map, String key) {
        // An object with no fields other than sign yields null, which checkSignPx treats as a
        // failed check.
        if (map.isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();

        for (Map.Entry<String, String> entry : map.entrySet()) {
            sb.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
        }
        // For {b:2, a:1, sign:X} and key K, the hashed text is a=1&b=2&key=K.
        sb.append("key=").append(key);

        String sign = MD5Util.getStringMD5(sb.toString());
        return sign.toUpperCase();
    }

}
