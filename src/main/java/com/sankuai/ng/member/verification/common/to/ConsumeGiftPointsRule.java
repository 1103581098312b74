/*
 * Holds a card grade's consume-for-points rules and turns them into display text.
 * getGiftPointRuleStr reads only ruleItems: it keeps the last enabled normal item and the last
 * enabled banquet item that have a positive consumeMoney. It formats each kept item with its
 * template and joins the non-empty results with a newline, normal first. Lombok @Data supplies the
 * plain accessors.
 */
package com.sankuai.ng.member.verification.common.to;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;

import lombok.Data;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 消费获得积分规则
 */
@Data
@Keep
public class ConsumeGiftPointsRule {
    /**
     * Both templates are MessageFormat patterns: {0} takes the amount from MoneyUtils.formatYuan
     * and {1} takes the giftPoints long, which MessageFormat prints with the default locale's
     * grouping, e.g. 1000 as 1,000 under comma grouping.
     */
    private static final String POINT_CONSUME_RULE_DES = "每消费{0}元，送{1}积分";
    private static final String BANQUET_POINT_CONSUME_RULE_DES = "宴会每消费{0}元，送{1}积分";
    /**
     * 卡等级id
     */
    private long gradeId;
    /**
     * 卡等级名
     */
    private String gradeName;
    /**
     * 获得某消费金额，规则中的消费金额
     */
    private long consumeMoney;
    /**
     * 获得某消费金额时，对应的积分数
     */
    private long giftPoints;
    /**
     * 文字说明
     */
    private String giftPointsTxt;
    /**
     * 多个规则。包含：普通消费规则、宴会积分规则等
     */
    private List<RuleItemTO> ruleItems;

    /**
     * 卡规则配置类型，普通规则
     */
    private static int TYPE_NORMAL_RULE = 1;
    /**
     * 卡规则配置类型，宴会规则
     */
    private static int TYPE_BANQUET_RULE = 2;

    /**
     * 卡规则配置状态，开关打开
     */
    private static int STATUS_SWITCH_ON = 1;


    /**
     * 规则，每条对应一条规则
     */
    @Data
    @Keep
    public static class RuleItemTO implements Serializable {
        /**
         * 卡规则配置类型，普通规则：TYPE_NORMAL_RULE=1 、宴会规则：TYPE_BANQUET_RULE=2
         */
        private int type;
        /**
         * 状态 1-打开  0-关闭
         */
        private int status;

        /**
         * 获得某消费金额，规则中的消费金额
         */
        private long consumeMoney;
        /**
         * 获得某消费金额时，对应的积分数
         */
        private long giftPoints;
        /**
         * 文字说明
         */
        private String giftPointsTxt;

    }

    /**
    * 获得消费送积分规则的字符串说明
    */
    public String getGiftPointRuleStr() {
        // Each stays null when no item of its type qualifies; a later qualifying item overwrites
        // an earlier one.
        String normalRuleStr = null;
        String banquetRuleStr = null;

        if (!CollectionUtils.isEmpty(ruleItems)){
            // Each item is tested against both types. An item is skipped if it has any other type,
            // a status other than STATUS_SWITCH_ON, or a consumeMoney of zero or below.
            for (RuleItemTO item : ruleItems) {
                //取开关打开的 consumeGiftPointsRule
                if (item.type == TYPE_NORMAL_RULE && item.status == STATUS_SWITCH_ON && item.consumeMoney > 0) {
                    //规则描述
                    normalRuleStr = MessageFormat.format(POINT_CONSUME_RULE_DES, MoneyUtils.formatYuan(item.consumeMoney), item.giftPoints);
                }

                //取宴会的 consumeGiftPointsRule
                if (item.type == TYPE_BANQUET_RULE && item.status == STATUS_SWITCH_ON && item.consumeMoney > 0) {
                    //规则描述
                    banquetRuleStr = MessageFormat.format(BANQUET_POINT_CONSUME_RULE_DES, MoneyUtils.formatYuan(item.consumeMoney), item.giftPoints);
                }
            }
        }

        // When neither type has a qualifying item, including when ruleItems is empty, the method
        // returns the fixed text 无 rather than an empty string.
        if (StringUtils.isEmpty(normalRuleStr) && StringUtils.isEmpty(banquetRuleStr)) {
            return "无";
        }
        // The order is fixed: the normal line comes before the banquet line, and a single line
        // comes back with no newline.
        List<String> listRules = new ArrayList<>();
        if (!StringUtils.isEmpty(normalRuleStr)) {
            listRules.add(normalRuleStr);
        }
        if (!StringUtils.isEmpty(banquetRuleStr)) {
            listRules.add(banquetRuleStr);
        }

        return StringUtils.joinIterable("\n", listRules);
    }
}
