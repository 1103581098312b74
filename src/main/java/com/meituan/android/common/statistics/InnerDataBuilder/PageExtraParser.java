package com.meituan.android.common.statistics.InnerDataBuilder;

import org.json.JSONObject;

/**
 * Reads the page's extra (its custom lab) out of an event JSON, as a string for page matching.
 */
public final class PageExtraParser {

    private PageExtraParser() {
    }

    /**
     * The "val_lab" member ("custom" inside it when present) as a JSON string; "" when absent.
     */
    public static String parseExtra(JSONObject event) {
        if (event == null) {
            return "";
        }
        Object lab = event.opt("val_lab");
        if (lab instanceof String) {
            try {
                lab = new JSONObject((String) lab);
            } catch (Exception e) {
                return (String) lab;
            }
        }
        if (lab instanceof JSONObject) {
            Object custom = ((JSONObject) lab).opt("custom");
            if (custom != null && custom != JSONObject.NULL) {
                return custom.toString();
            }
            return ((JSONObject) lab).length() == 0 ? "" : lab.toString();
        }
        return "";
    }
}
