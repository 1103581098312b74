/*
 * Builds a nine-grid challenge from the "prompt" map of a YodaResult. The message is split into
 * parts on the literal "***", the items are copied as they are, and the hint is decrypted with
 * XxteaUtil and turned into single digits by getHintArray.
 */
package com.meituan.android.yoda.bean;

import com.meituan.android.yoda.xxtea.XxteaUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class NineDiagramResult {
    public String[] message;
    public List items;
    public int[] hint;
    public int type;

    public static NineDiagramResult parse(YodaResult object, String key) {
        Map data = (Map) object.data.get("prompt");
        if (data == null) {
            return null;
        } else {
            NineDiagramResult result = new NineDiagramResult();
            String messages = (String) data.get("message");
            // Each asterisk is escaped in the regex, so "a***b" yields {"a", "b"}; a missing
            // message throws NullPointerException.
            result.message = messages.split("\\*\\*\\*");
            result.items = (List) data.get("items");
            String hints = (String) data.get("hint");
            hints = XxteaUtil.decrypt(hints, key);
            // Only a null result leaves hint unset; an empty decrypted string still reaches
            // getHintArray and yields an empty array.
            if (hints != null) {
                int[] hintsArray = getHintArray(hints);
                result.hint = hintsArray;
            }

            // A missing "type" key makes the Double unboxing throw.
            result.type = ((Double) data.get("type")).intValue();

            return result;
        }
    }

    /**
     * Uses the same digit splitting as the image-selection parser: "4_0_8" becomes "408" and then
     * {4, 0, 8}.
     */
    public static int[] getHintArray(String hint) {
        hint = hint.trim();
        hint = hint.replace("_", "");
        String[] strings = hint.split("");
        String[] extra = Arrays.copyOfRange(strings, 1, strings.length);
        int[] hintsArray;
        int i;
        // 某些平台上 split("") 会在开头多出一个空串
        if (strings[0].isEmpty()) {
            hintsArray = new int[extra.length];
            for (i = 0; i < hintsArray.length; i++) {
                try {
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
