package com.sankuai.sjst.print.receipt.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sankuai.sjst.print.receipt.definition.MapDataEnum;

/**
 * Json helpers for receipt button configurations (map data: objects with module, ids and
 * children keys, see MapDataEnum).
 */
public class GsonUtil {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private GsonUtil() {
    }

    public static Gson getGson() {
        return GSON;
    }

    public static JsonArray parseJsonArray(String json) {
        return JsonParser.parseString(json).getAsJsonArray();
    }

    public static JsonArray deepCopy(JsonArray array) {
        return array == null ? null : array.deepCopy();
    }

    /**
     * The children array of a configuration object; null when it is not an object or has none.
     */
    public static JsonArray getChildrenElements(JsonElement element) {
        JsonElement children = get(element, MapDataEnum.CHILDREN.getName());
        return children != null && children.isJsonArray() ? children.getAsJsonArray() : null;
    }

    /**
     * The module of a configuration object, or null.
     */
    public static JsonElement getModule(JsonElement element) {
        return get(element, MapDataEnum.MODULE.getName());
    }

    /**
     * The ids of a configuration object, or null.
     */
    public static JsonElement getIds(JsonElement element) {
        return get(element, MapDataEnum.IDS.getName());
    }

    private static JsonElement get(JsonElement element, String key) {
        if (element == null || !element.isJsonObject()) {
            return null;
        }
        JsonElement value = ((JsonObject) element).get(key);
        return value == null || value.isJsonNull() ? null : value;
    }
}
