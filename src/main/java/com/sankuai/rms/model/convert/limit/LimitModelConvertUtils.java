/*
 * Converts limit-activity transfer objects (LimitTO with its activity, time limit and rules) into
 * calculator Limit models. Calls start from available-limit data or a plain list, then convert
 * each limit, and within it the activity with its time limit and each rule. Rule fields that
 * arrive as JSON strings are parsed with one shared Gson that has a custom adapter for the
 * polymorphic condition, property, campaign, activity and period types. Null inputs usually give
 * null or an empty list instead of an exception, and null children are left out of the lists.
 */
package com.sankuai.rms.model.convert.limit;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sankuai.rms.promotioncenter.calculatorv2.activities.Activity;
import com.sankuai.rms.promotioncenter.calculatorv2.activities.LimitActivity;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.PeriodInterval;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.TimeLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.limit.bo.Limit;
import com.sankuai.rms.promotioncenter.calculatorv2.limit.bo.LimitRule;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv2.serializer.CustomGsonSerializer;
import com.sankuai.sjst.rms.promotioncenter.thrift.biz.model.activities.LimitActivityTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.biz.model.limit.LimitRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.biz.model.limit.LimitTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignTimeLimitTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.limitactivity.model.biz.AvailableLimitDataTO;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LimitModelConvertUtils {

    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * One static Gson instance is shared by all calls, which is fine because Gson is thread-safe.
     * The same CustomGsonSerializer handles the interface and abstract types ICondition, Property,
     * AbstractCampaign, Activity and PeriodInterval, because Gson's default reflection cannot
     * create instances of those types. Dates are read and written with DATE_FORMAT.
     */
    private final static Gson GSON = new GsonBuilder()
            // 序列化 null 值
            .serializeNulls()
            .registerTypeAdapter(ICondition.class, CustomGsonSerializer.INSTANCE)
            .registerTypeAdapter(Property.class, CustomGsonSerializer.INSTANCE)
            .registerTypeAdapter(AbstractCampaign.class, CustomGsonSerializer.INSTANCE)
            .registerTypeAdapter(Activity.class, CustomGsonSerializer.INSTANCE)
            .registerTypeAdapter(PeriodInterval.class, CustomGsonSerializer.INSTANCE)
            .setDateFormat(DATE_FORMAT)
            .create();

    /**
     * A null wrapper or an empty activity list gives a new empty list, so the result is never
     * null. Otherwise the work goes to convert2LimitList.
     */
    public static List<Limit> convertAvailableLimitData2LimitList(AvailableLimitDataTO availableLimitDataTo) {
        if (availableLimitDataTo == null || CollectionUtils.isEmpty(availableLimitDataTo.getAvailableLimitActivityToList())) {
            return Lists.newArrayList();
        }
        return convert2LimitList(availableLimitDataTo.getAvailableLimitActivityToList());
    }

    /**
     * Builds a new list in input order and skips null results; convertLimitTo2Limit returns null
     * only for a null LimitTO. A null or empty input gives an empty list.
     */
    public static List<Limit> convert2LimitList(List<LimitTO> limitToList) {
        List<Limit> limitList = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(limitToList)) {
            for (LimitTO limitTo : limitToList) {
                Limit limit = convertLimitTo2Limit(limitTo);
                if (limit != null) {
                    limitList.add(limit);
                }
            }
        }
        return limitList;
    }

    /**
     * A null activity stays null on the Limit, and a null rule list is treated as empty, so the
     * result always carries a non-null rule list. Null rules are dropped.
     */
    public static Limit convertLimitTo2Limit(LimitTO limitTo) {
        if (limitTo == null) {
            return null;
        }
        Limit limit = new Limit();
        limit.setActivity(convertActivityTo2Activity(limitTo.getActivity()));

        List<LimitRule> list = new ArrayList<>();
        for (LimitRuleTO ruleTo : limitTo.getLimitRuleList() == null ? new ArrayList<LimitRuleTO>() : limitTo.getLimitRuleList()) {
            LimitRule rule = convertLimitRuleTo2LimitRule(ruleTo);
            if (rule != null) {
                list.add(rule);
            }
        }
        limit.setLimitRuleList(list);
        return limit;
    }

    /**
     * Copies the fields one by one. The thrift typeCode, subTypeCode and limitType go into setters
     * with different names, and the time limit merges the separate start and end date strings.
     */
    private static LimitActivity convertActivityTo2Activity(LimitActivityTO activityTo) {
        if (activityTo == null) {
            return null;
        }
        LimitActivity activity = new LimitActivity();
        activity.setSerializeName(activityTo.getSerializeName());
        activity.setPromotionType(activityTo.getTypeCode());
        activity.setPromotionSubTypeCode(activityTo.getSubTypeCode());
        activity.setId(activityTo.getId());
        activity.setTitle(activityTo.getTitle());
        activity.setExecutionType(activityTo.getExecutionType());
        activity.setTimeLimit(convert2TimeLimit(activityTo.getTimeLimit(), activityTo.getStartDate(), activityTo.getEndDate()));
        activity.setAutoEffected(activityTo.isAutoEffected());
        activity.setLimitActivityType(activityTo.getLimitType());
        return activity;
    }

    /**
     * Returns null only when all three inputs are null. For example, a null timeLimitTo with a
     * startDate still gives a TimeLimit that holds only the dates, with available time,
     * unavailable dates and weekdays left unset.
     */
    private static TimeLimit convert2TimeLimit(CampaignTimeLimitTO timeLimitTo, String startDate, String endDate) {
        if (timeLimitTo == null && startDate == null && endDate == null) {
            return null;
        }

        TimeLimit limit = new TimeLimit();
        if (timeLimitTo != null) {
            limit.setAvailableTime(timeLimitTo.getAvailableTime());
            limit.setUnavailableDate(timeLimitTo.getUnavailableDate());
            limit.setWeekdays(timeLimitTo.getAvailableWeekdays());
        }

        limit.setStartDate(startDate);
        limit.setEndDate(endDate);
        return limit;
    }


    /**
     * limitValue is copied directly, while the limit-type property, the condition list and the
     * dynamic-factor property are parsed from JSON through GSON. Malformed JSON makes Gson throw
     * JsonSyntaxException, which leaves this method unhandled.
     */
    private static LimitRule convertLimitRuleTo2LimitRule(LimitRuleTO ruleTo) {
        if (ruleTo == null) {
            return null;
        }
        LimitRule rule = new LimitRule();
        rule.setLimitTypeProperty(convert2PropertyFromJson(ruleTo.getLimitTypePropertyJson()));
        rule.setLimitValue(ruleTo.getLimitValue());
        rule.setConditionList(convert2ConditionListFromJson(ruleTo.getConditionListJson()));
        rule.setDynamicFactorProperty(convert2PropertyFromJson(ruleTo.getDynamicFactorPropertyJson()));

        ruleTo.getConditionListJson();
        return rule;
    }

    private static List<ICondition> convert2ConditionListFromJson(String json) {
        // getParameterized builds the runtime type List<ICondition>, so Gson applies the
        // ICondition adapter to each element. A null json gives a null list, not an empty one.
        Type conditionListType = TypeToken.getParameterized(List.class, ICondition.class).getType();
        List<ICondition> conditionList = GSON.fromJson(json, conditionListType);
        return conditionList;
    }

    private static Property convert2PropertyFromJson(String json) {
        // Decodes a single Property through its adapter; a null json gives null.
        return GSON.fromJson(json, Property.class);
    }

}
