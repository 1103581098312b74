/*
 * Finds the status-control check values for one config key among configuration-and-rule records by
 * parsing the JSON of its rule with type 16. It is a stateless static helper.
 */
package com.sankuai.ng.business.setting.configs;

import com.sankuai.ng.business.setting.configs.bean.ConfigAndRuleInfoTO;
import com.sankuai.ng.business.setting.configs.bean.ConfigRuleTO;
import com.sankuai.ng.business.setting.configs.bean.StatusControlCheckRule;
import com.sankuai.ng.business.setting.configs.bean.StatusControlRule;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.List;
import java.util.Map;

/**
 * 状态配置值筛选
 */
public final class StatusControlValues {

    private StatusControlValues() {
    }

    /**
     * 获取配置校验值
     */
    public static Map<String, StatusControlRule> findCheckValue(List<ConfigAndRuleInfoTO> all, String configKey) {
        // Null or empty input returns null rather than an empty map, so callers must null-check.
        if (CollectionUtils.isEmpty(all)) {
            return null;
        }
        for (ConfigAndRuleInfoTO item : all) {
            // Entries without a config, without a category, or with no rules are skipped, even if
            // their key matches.
            if (item.config != null && item.categoryInfo != null
                    && !CollectionUtils.isEmpty(item.configRules)) {
                if (StringUtils.contentEquals(item.config.configKey, configKey)) {
                    for (ConfigRuleTO e : item.configRules) {
                        // 16: 状态控制校验规则
                        if (e.ruleType == 16) {
                            // Only the first type-16 rule is parsed from its JSON ruleValue; if
                            // parsing yields null, null is returned.
                            StatusControlCheckRule statusControlCheckRule =
                                    GsonUtils.fromJson(e.ruleValue, StatusControlCheckRule.class);
                            return statusControlCheckRule != null ? statusControlCheckRule.checkValue : null;
                        }
                    }
                    // Only the first usable entry with a matching key is examined: if it has no
                    // type-16 rule, the search stops and returns null without checking later
                    // entries.
                    break;
                }
            }
        }
        return null;
    }
}
