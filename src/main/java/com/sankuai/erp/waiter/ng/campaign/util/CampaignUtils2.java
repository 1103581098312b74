package com.sankuai.erp.waiter.ng.campaign.util;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * 营销活动 JSON 的读取：匹配结果的活动类型、优惠详情所属的活动
 */
public final class CampaignUtils2 {

    private static final String KEY_CAMPAIGN_TYPE = "campaignType";
    private static final String KEY_CAMPAIGN_ID = "campaignId";

    private CampaignUtils2() {
    }

    /**
     * 活动匹配结果（JSON）的活动类型，读不出时为 -1
     */
    public static int parseCampaignType(String json) {
        JsonElement value = readField(json, KEY_CAMPAIGN_TYPE);
        return value == null ? -1 : value.getAsInt();
    }

    /**
     * 优惠详情（OrderDiscount.detail 的 JSON）所属的活动 id，读不出时为 -1
     */
    public static long parseDetailId(String detail) {
        JsonElement value = readField(detail, KEY_CAMPAIGN_ID);
        return value == null ? -1 : value.getAsLong();
    }

    private static JsonElement readField(String json, String key) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JsonElement root = new JsonParser().parse(json);
            if (!root.isJsonObject()) {
                return null;
            }
            JsonObject object = root.getAsJsonObject();
            JsonElement value = object.get(key);
            return value == null || !value.isJsonPrimitive() ? null : value;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
