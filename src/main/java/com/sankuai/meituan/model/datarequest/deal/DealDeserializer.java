/*
 * Turns a deal JSON object into a Deal in two passes. First it pulls a fixed set of keys out of
 * the object and keeps each one as a string, using the JSON text for arrays and objects. Then a
 * private Gson instance maps whatever keys remain, and the pulled strings are written onto the
 * result through setters. Removing the keys mutates the JsonElement passed in, so the caller's
 * tree loses them. Start and end times are pulled out only when non-zero, and the hotel extension
 * is reduced to a rewritten nearest-POI object.
 */
package com.sankuai.meituan.model.datarequest.deal;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sankuai.meituan.model.dao.Deal;
import com.sankuai.meituan.model.dao.Poi;
import com.sankuai.meituan.model.datarequest.poi.PoiTypeAdapter;

import java.lang.reflect.Type;

/**
 * Implements the raw JsonDeserializer type, so deserialize is declared to return Object.
 */
public class DealDeserializer implements JsonDeserializer {
    /**
     * Static and shared, and built with only PoiTypeAdapter. The second pass therefore maps Deal
     * fields by reflection and sends any Poi values through that adapter, not through the caller's
     * context.
     */
    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(Poi.class, new PoiTypeAdapter())
            .create();

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Delegates, so code holding a DealDeserializer can call deserializeDeal directly to get a
        // typed Deal.
        return deserializeDeal(json, typeOfT, context);
    }

    /**
     * getAsJsonObject throws IllegalStateException when json is not an object, including a JSON
     * null. The context argument is never used, and typeOfT is handed to the Gson pass, so it must
     * be a type Gson can build as a Deal.
     */
    public Deal deserializeDeal(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        final JsonObject jsonObject = json.getAsJsonObject();

        // These four keys are always set on the result: an absent key gives an empty string
        // instead of leaving the field as Gson built it. A JSON null is not a primitive, so it
        // becomes the text "null".
        String pricecalendar = "";
        if (jsonObject.has("pricecalendar")) {
            final JsonElement pricecalendarJsonElement = jsonObject.get("pricecalendar");
            // For example [1,2] is kept as the string [1,2], while the string primitive "abc"
            // becomes abc without quotes.
            pricecalendar = pricecalendarJsonElement.isJsonPrimitive() ? pricecalendarJsonElement.getAsString() : pricecalendarJsonElement.toString();
            // Removed before the Gson pass, so Gson never maps this element itself; the value is
            // applied through the setter afterwards.
            jsonObject.remove("pricecalendar");
        }

        String menu = "";
        if (jsonObject.has("menu")) {
            final JsonElement menuJsonElement = jsonObject.get("menu");
            menu = menuJsonElement.isJsonPrimitive() ? menuJsonElement.getAsString() : menuJsonElement.toString();
            jsonObject.remove("menu");
        }

        String mealcount = "";
        if (jsonObject.has("mealcount")) {
            final JsonElement mealcountJsonElement = jsonObject.get("mealcount");
            mealcount = mealcountJsonElement.isJsonPrimitive() ? mealcountJsonElement.getAsString() : mealcountJsonElement.toString();
            jsonObject.remove("mealcount");
        }

        String terms = "";
        if (jsonObject.has("terms")) {
            final JsonElement termsJsonElement = jsonObject.get("terms");
            terms = termsJsonElement.isJsonPrimitive() ? termsJsonElement.getAsString() : termsJsonElement.toString();
            jsonObject.remove("terms");
        }

        Long end = 0L;
        boolean hasEnd = false;
        if (jsonObject.has("endtime")) {
            final JsonElement endJsonElement = jsonObject.get("endtime");
            // A primitive is read with getAsLong, which throws NumberFormatException for a
            // non-numeric string; any other element goes through parseLongOrDefault and falls back
            // to 0.
            end = endJsonElement.isJsonPrimitive() ? endJsonElement.getAsLong() : parseLongOrDefault(endJsonElement.toString(), 0L);
            // A zero or unparsable value leaves the key in place and hasEnd false, so the Gson
            // pass maps endtime itself and setEnd is skipped. For example 1500 is removed and
            // later set, while 0 stays for Gson.
            if (end != 0) {
                jsonObject.remove("endtime");
                hasEnd = true;
            }
        }

        Long start = 0L;
        boolean hasStart = false;
        if (jsonObject.has("starttime")) {
            final JsonElement startJsonElement = jsonObject.get("starttime");
            start = startJsonElement.isJsonPrimitive() ? startJsonElement.getAsLong() : parseLongOrDefault(startJsonElement.toString(), 0L);
            if (start != 0) {
                jsonObject.remove("starttime");
                hasStart = true;
            }
        }

        // From here on each key defaults to null and has a flag, so its setter runs only when the
        // key was present; a missing key leaves the field as the Gson pass built it.
        String attrJson = null;
        boolean hasAttrJson = false;
        if (jsonObject.has("attrJson")) {
            final JsonElement attrJsonJsonElement = jsonObject.get("attrJson");
            attrJson = attrJsonJsonElement.isJsonPrimitive() ? attrJsonJsonElement.getAsString() : attrJsonJsonElement.toString();
            jsonObject.remove("attrJson");
            hasAttrJson = true;
        }

        String newrating = null;
        boolean hasNewrating = false;
        if (jsonObject.has("newrating")) {
            final JsonElement newratingJsonElement = jsonObject.get("newrating");
            newrating = newratingJsonElement.isJsonPrimitive() ? newratingJsonElement.getAsString() : newratingJsonElement.toString();
            jsonObject.remove("newrating");
            hasNewrating = true;
        }

        String howuse = null;
        boolean hasHowuse = false;
        if (jsonObject.has("howuse")) {
            final JsonElement howuseJsonElement = jsonObject.get("howuse");
            howuse = howuseJsonElement.isJsonPrimitive() ? howuseJsonElement.getAsString() : howuseJsonElement.toString();
            jsonObject.remove("howuse");
            hasHowuse = true;
        }

        String tag = null;
        boolean hasTag = false;
        if (jsonObject.has("tag")) {
            final JsonElement tagJsonElement = jsonObject.get("tag");
            tag = tagJsonElement.isJsonPrimitive() ? tagJsonElement.getAsString() : tagJsonElement.toString();
            jsonObject.remove("tag");
            hasTag = true;
        }

        String ktvplan = null;
        boolean hasKtvplan = false;
        if (jsonObject.has("ktvplan")) {
            final JsonElement ktvplanJsonElement = jsonObject.get("ktvplan");
            ktvplan = ktvplanJsonElement.isJsonPrimitive() ? ktvplanJsonElement.getAsString() : ktvplanJsonElement.toString();
            jsonObject.remove("ktvplan");
            hasKtvplan = true;
        }

        String hotelExt = null;
        boolean hasHoteExt = false;
        // The key is always removed, but a value is kept only when hotelExt is an object whose
        // nearestPoi is an object holding poiId. Any other shape is dropped without setting
        // anything, and keys beside nearestPoi inside hotelExt are discarded.
        if (jsonObject.has("hotelExt")) {
            final JsonElement hotelExtJsonElement = jsonObject.get("hotelExt");
            if (hotelExtJsonElement.isJsonObject()) {
                final JsonObject hotelExtJsonObject = hotelExtJsonElement.getAsJsonObject();
                if (hotelExtJsonObject.has("nearestPoi")) {
                    final JsonElement nearestPoiJsonElement = hotelExtJsonObject.get("nearestPoi");
                    if (nearestPoiJsonElement.isJsonObject()) {
                        final JsonObject nearestPoiJsonObject = nearestPoiJsonElement.getAsJsonObject();
                        if (nearestPoiJsonObject.has("poiId")) {
                            final JsonElement poiIdJsonElement = nearestPoiJsonObject.get("poiId");
                            // Renames poiId to id inside nearestPoi, which also changes the
                            // caller's tree. JsonObject keeps insertion order, so id moves to the
                            // end: {"poiId":7,"name":"a"} becomes {"name":"a","id":7}.
                            nearestPoiJsonObject.remove("poiId");
                            nearestPoiJsonObject.add("id", poiIdJsonElement);

                            // nearestPoi is known to be an object here, so this always takes the
                            // toString branch and stores the rewritten object's JSON text.
                            hotelExt = nearestPoiJsonElement.isJsonPrimitive() ? nearestPoiJsonElement.getAsString() : nearestPoiJsonElement.toString();
                            hasHoteExt = true;
                        }
                    }
                }
            }
            jsonObject.remove("hotelExt");
        }


        String campaigns = null;
        boolean hasCampaigns = false;
        if (jsonObject.has("campaigns")) {
            final JsonElement campaignsJsonElement = jsonObject.get("campaigns");
            campaigns = campaignsJsonElement.isJsonPrimitive() ? campaignsJsonElement.getAsString() : campaignsJsonElement.toString();
            jsonObject.remove("campaigns");
            hasCampaigns = true;
        }

        String rdploc = null;
        boolean hasRdploc = false;
        if (jsonObject.has("rdploc")) {
            final JsonElement rdplocJsonElement = jsonObject.get("rdploc");
            rdploc = rdplocJsonElement.isJsonPrimitive() ? rdplocJsonElement.getAsString() : rdplocJsonElement.toString();
            jsonObject.remove("rdploc");
            hasRdploc = true;
        }

        String securityinfo = null;
        boolean hasSecurityinfo = false;
        if (jsonObject.has("securityinfo")) {
            final JsonElement securityInfoJsonElement = jsonObject.get("securityinfo");
            securityinfo = securityInfoJsonElement.isJsonPrimitive() ? securityInfoJsonElement.getAsString() : securityInfoJsonElement.toString();
            jsonObject.remove("securityinfo");
            hasSecurityinfo = true;
        }

        String optionalAttrs = null;
        boolean hasOptionalAttrs = false;
        if (jsonObject.has("optionalattrs")) {
            final JsonElement optionalAttrsJsonEle = jsonObject.get("optionalattrs");
            optionalAttrs = optionalAttrsJsonEle.isJsonPrimitive() ? optionalAttrsJsonEle.getAsString() : optionalAttrsJsonEle.toString();
            jsonObject.remove("optionalattrs");
            hasOptionalAttrs = true;
        }

        String salestag = null;
        boolean hasSalestag = false;
        if (jsonObject.has("salestag")) {
            final JsonElement salesTagJsonElement = jsonObject.get("salestag");
            // Unlike the keys above, an explicit JSON null here is removed without being recorded,
            // so the field keeps what the Gson pass built instead of becoming the text "null".
            if (!salesTagJsonElement.isJsonNull()) {
                salestag = salesTagJsonElement.isJsonPrimitive() ? salesTagJsonElement.getAsString() : salesTagJsonElement.toString();
                hasSalestag = true;
            }
            jsonObject.remove("salestag");
        }

        String recommendation = null;
        boolean hasRecommendation = false;
        if (jsonObject.has("recommendation")) {
            final JsonElement recommendationJsonElement = jsonObject.get("recommendation");
            if (!recommendationJsonElement.isJsonNull()) {
                recommendation = recommendationJsonElement.isJsonPrimitive() ? recommendationJsonElement.getAsString() : recommendationJsonElement.toString();
                hasRecommendation = true;
            }
            jsonObject.remove("recommendation");
        }

        String packages = null;
        boolean hasPackages = false;
        if (jsonObject.has("packages")) {
            final JsonElement packagesJsonElement = jsonObject.get("packages");
            if (!packagesJsonElement.isJsonNull()) {
                packages = packagesJsonElement.isJsonPrimitive() ? packagesJsonElement.getAsString() : packagesJsonElement.toString();
                hasPackages = true;
            }
            jsonObject.remove("packages");
        }

        String pois = null;
        boolean hasPois = false;
        if (jsonObject.has("pois")) {
            final JsonElement poisJsonElement = jsonObject.get("pois");
            if (!poisJsonElement.isJsonNull()) {
                pois = poisJsonElement.isJsonPrimitive() ? poisJsonElement.getAsString() : poisJsonElement.toString();
                hasPois = true;
            }
            jsonObject.remove("pois");
        }

        String shike = null;
        boolean hasShike = false;
        if (jsonObject.has("shike")) {
            final JsonElement shikeEle = jsonObject.get("shike");
            // Unlike the four keys before it, this one has no null check, so a JSON null is stored
            // as the text "null".
            shike = shikeEle.isJsonPrimitive() ? shikeEle.getAsString() : shikeEle.toString();
            jsonObject.remove("shike");
            hasShike = true;
        }

        // Runs on the same json reference whose object was stripped above, so only the untouched
        // keys reach reflection.
        Deal deal = gson.fromJson(json, typeOfT);

        // The four always-present strings are set unconditionally; every later setter is guarded
        // by its flag.
        deal.setMenu(menu);
        deal.setMealcount(mealcount);
        deal.setTerms(terms);
        deal.setPricecalendar(pricecalendar);
        if (hasEnd)
            deal.setEnd(end);
        if (hasStart)
            deal.setStart(start);
        if (hasAttrJson)
            deal.setAttrJson(attrJson);
        if (hasNewrating)
            deal.setNewrating(newrating);
        if (hasHowuse)
            deal.setHowuse(howuse);
        if (hasTag)
            deal.setTag(tag);
        if (hasKtvplan)
            deal.setKtvplan(ktvplan);
        if (hasHoteExt)
            deal.setHotelExt(hotelExt);
        if (hasCampaigns)
            deal.setCampaigns(campaigns);
        if (hasSecurityinfo)
            deal.setSecurityinfo(securityinfo);
        if (hasOptionalAttrs)
            deal.setOptionalattrs(optionalAttrs);
        if (hasSalestag)
            deal.setSalestag(salestag);
        if (hasRdploc)
            deal.setRdploc(rdploc);
        if (hasRecommendation)
            deal.setRecommendation(recommendation);
        if (hasPois)
            deal.setPois(pois);
        if (hasPackages)
            deal.setPackages(packages);
        if (hasShike)
            deal.setShike(shike);
        return deal;
    }

    /**
     * Trims the input and parses a decimal long, returning iDefault for null, empty, blank or
     * unparsable input. For example " 42 " gives 42, while "[42]" gives iDefault because an
     * array's toString keeps its brackets.
     */
    private static long parseLongOrDefault(String str, long iDefault) {
        if(!TextUtils.isEmpty(str)) {
            str = str.trim();
            try{
                return !TextUtils.isEmpty(str) ? Long.parseLong(str) : iDefault;
            } catch(Exception e) {
                return iDefault;
            }
        }

        return iDefault;
    }
}
