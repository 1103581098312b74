/*
 * Supplies settings as a map from string keys to Gson JSON objects.
 */
package com.sankuai.sjst.print.receipt.model;

import com.google.gson.JsonObject;

import java.util.Map;

public interface SettingQueryer {
    Map<String, JsonObject> querySettings();
}
