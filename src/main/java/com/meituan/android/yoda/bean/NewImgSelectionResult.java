/*
 * Builds an image-selection challenge from the "prompt" map of a YodaResult. parse copies the
 * message, the item list, type and cn, then decrypts the hint with the caller's key through
 * XxteaUtil. getHintArray turns that plaintext into one int per digit.
 */
package com.meituan.android.yoda.bean;

import android.support.annotation.Keep;
import android.text.TextUtils;

import com.meituan.android.yoda.xxtea.XxteaUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

@Keep
public class NewImgSelectionResult {

    public static final int ICON_CLICK = 1;
    public static final int LANGUAGE_CLICK = 2;
    public static final int WORD_CLICK = 3;
    public static final int SPACE_CLICK = 4;
    public int cn;
    public List<String> items;
    public String message;
    public int[] hint;
    public int type;

    public static NewImgSelectionResult parse(YodaResult object, String key) {
        // Returns null when the response has no "prompt" entry; object.data itself must be
        // non-null.
        Map data = (Map) object.data.get("prompt");
        if (data == null) {
            return null;
        } else {
            NewImgSelectionResult result = new NewImgSelectionResult();
            result.message = (String) data.get("message");
            result.items = (List<String>) data.get("items");
            String hints = (String) data.get("hint");
            hints = XxteaUtil.decrypt(hints, key);
            // When decryption yields null or an empty string, hint stays null; any other text goes
            // to getHintArray.
            if (!TextUtils.isEmpty(hints)) {
                int[] hintsArray = getHintArray(hints);
                result.hint = hintsArray;
            } else {
                result.hint = null;
            }

            // The map holds numbers as Double, so each one is cast and narrowed with intValue; a
            // missing "type" or "cn" key throws NullPointerException here rather than returning
            // null.
            result.type = ((Double) data.get("type")).intValue();
            result.cn = ((Double) data.get("cn")).intValue();

            return result;
        }
    }

    /**
     * Trims the text, removes underscores and gives one int per remaining character, e.g. " 1_2_3
     * " becomes "123" and then {1, 2, 3}; an empty string gives an empty array.
     */
    public static int[] getHintArray(String hints) {
        hints = hints.trim();
        hints = hints.replace("_", "");
        String[] strings = hints.split("");
        // extra is the split result without its first element, and is used only when that element
        // is the empty string.
        String[] extra = Arrays.copyOfRange(strings, 1, strings.length);
        int[] hintsArray;
        int i;
        // 某些平台上 split("") 会在开头多出一个空串
        if (strings[0].isEmpty()) {
            hintsArray = new int[extra.length];
            for (i = 0; i < hintsArray.length; i++) {
                try {
                    // In this branch a non-digit character is skipped and its slot stays 0, while
                    // the other branch lets NumberFormatException propagate.
                    hintsArray[i] = Integer.parseInt(extra[i]);
                } catch (Exception e) {

                }
            }
        } else {
            hintsArray = new int[strings.length];
            for (i = 0; i < hintsArray.length; i++) {
                hintsArray[i] = Integer.parseInt(strings[i]);
            }
        }
        return hintsArray;
    }
}
