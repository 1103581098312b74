/*
 * Deserializes favorite JSON with Gson, taking special care of the optionalattrs field. It picks
 * the nested poimodel or dealmodel object and removes its optionalattrs value, keeping it as raw
 * text. It then lets a plain Gson instance bind the rest. Finally it sets that text on data.deal
 * or data.poi, depending on the top-level type.
 */
package com.sankuai.android.favorite.rx;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sankuai.android.favorite.rx.model.FavoriteData;

import java.lang.reflect.Type;

public class FavoriteDeserializer implements JsonDeserializer<FavoriteData> {
    /**
     * A fresh Gson with no adapters registered, so calling fromJson here cannot re-enter this
     * deserializer.
     */
    private static final Gson GSON = new GsonBuilder().create();

    @Override
    public FavoriteData deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        // Throws from getAsJsonObject if the element is not a JSON object.
        return parseFavoriteModel(json, type, context);
    }

    public FavoriteData parseFavoriteModel(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();

        JsonObject childObject = null;
        // If both models are present, dealmodel is inspected for type deal, otherwise poimodel.
        if (jsonObject.has("poimodel") && !(jsonObject.has("dealmodel") && jsonObject.has("type")
                && TextUtils.equals(jsonObject.get("type").getAsString(), "deal"))) {
            childObject = jsonObject.getAsJsonObject("poimodel");
        } else if (jsonObject.has("dealmodel")) {
            childObject = jsonObject.getAsJsonObject("dealmodel");
        }

        boolean hasOptionalAttrs = false;
        String optionalAttrs = null;
        if (childObject != null && childObject.has("optionalattrs")) {
            JsonElement jsonElement = childObject.get("optionalattrs");
            // A primitive gives its bare text, so "abc" becomes abc. An object or array keeps its
            // JSON text, so {"a":1} stays {"a":1}.
            if (jsonElement.isJsonPrimitive()) {
                optionalAttrs = jsonElement.getAsString();
            } else {
                optionalAttrs = jsonElement.toString();
            }
            // kept as raw text and set on the model after parsing
            childObject.remove("optionalattrs");
            // The removal changes the child inside the same tree that is parsed next, so Gson
            // never tries to bind optionalattrs to the model's field type.
            hasOptionalAttrs = true;
        }
        FavoriteData data = GSON.fromJson(json, type);
        // A missing type reads as an empty string, so no attrs are assigned and the extracted text
        // is dropped.
        String keyType = jsonObject.has("type") ? jsonObject.get("type").getAsString() : "";
        if (TextUtils.equals(keyType, "deal") && hasOptionalAttrs) {
            data.deal.optionalAttrs = optionalAttrs;
        } else if (TextUtils.equals(keyType, "poi") && hasOptionalAttrs) {
            data.poi.optionalAttrs = optionalAttrs;
        }
        return data;
    }
}
