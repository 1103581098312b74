/*
 * Turns JSON text into condition lists and match-result objects through one shared Gson instance
 * that is built once when the class loads. That instance has a custom adapter for several abstract
 * model types and a fixed date pattern, and both public methods parse with it.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.modelconvert;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sankuai.rms.promotioncenter.calculatorv2.activities.AbstractActivity;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.AbstractPeriodInterval;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.AbstractPurchaseLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv2.serializer.CustomGsonSerializer;

import java.util.Collections;
import java.util.List;

public class ConditionConvertUtil {
    /**
     * Pattern the shared Gson applies when it reads or writes Date values.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Nulls are written out rather than dropped. Values declared as any of the six registered
     * types go through CustomGsonSerializer instead of plain reflection. A Gson instance can be
     * shared across threads.
     */
    private static final Gson GSON = new GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(ICondition.class, CustomGsonSerializer.INSTANCE) // 注册序列化和反序列化处理类(适配)
            .registerTypeAdapter(Property.class, CustomGsonSerializer.INSTANCE)
            .registerTypeAdapter(AbstractCampaign.class, CustomGsonSerializer.INSTANCE)
            .registerTypeAdapter(AbstractActivity.class, CustomGsonSerializer.INSTANCE)
            .registerTypeAdapter(AbstractPurchaseLimit.class, CustomGsonSerializer.INSTANCE)
            .registerTypeAdapter(AbstractPeriodInterval.class, CustomGsonSerializer.INSTANCE)
            .setDateFormat(DATE_FORMAT)
            .create();

    public static List<ICondition> convertToConditionList(String conditionJsonArrayString) {
        // Null or empty input returns an immutable empty list without calling Gson.
        if (conditionJsonArrayString == null || conditionJsonArrayString.isEmpty()) {
            return Collections.emptyList();
        }
        // The parameterized List<ICondition> type makes Gson route each array element through the
        // ICondition adapter.
        return GSON.fromJson(conditionJsonArrayString, TypeToken.getParameterized(List.class, ICondition.class).getType());
    }

    public static <T> T convertToMatchResult(String matchResultJsonString, Class<T> resultClass) {
        // No null or empty check here, unlike the list method; the caller chooses the concrete
        // result class.
        return GSON.fromJson(matchResultJsonString, resultClass);
    }

}
