package com.sankuai.sjst.print.receipt.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 票据字符串工具. List values of template attributes (prev/next, ...) are written comma separated.
 */
public class StringUtil {

    private static final String SEPARATOR = ",";

    private StringUtil() {
    }

    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    /**
     * Equal strings, or both null.
     */
    public static boolean safeEquals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * The items joined by the separator; a null item is written as an empty string.
     */
    public static String join(Collection<String> items, String separator) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (String item : items) {
            if (!first) {
                sb.append(separator == null ? "" : separator);
            }
            first = false;
            sb.append(item == null ? "" : item);
        }
        return sb.toString();
    }

    /**
     * The elements of the json array joined by commas, e.g. ["line","line"] gives "line,line".
     */
    public static String join(JsonArray array) {
        List<String> items = new ArrayList<>(array.size());
        for (JsonElement element : array) {
            items.add(element == null || element.isJsonNull() ? ""
                    : element.isJsonPrimitive() ? element.getAsString() : element.toString());
        }
        return join(items, SEPARATOR);
    }

    /**
     * The comma separated parts of the value, trimmed, blanks dropped; empty for a blank value.
     */
    public static List<String> splitStringList(String value) {
        List<String> list = new ArrayList<>();
        if (isBlank(value)) {
            return list;
        }
        for (String part : value.split(SEPARATOR)) {
            if (!part.trim().isEmpty()) {
                list.add(part.trim());
            }
        }
        return list;
    }
}
