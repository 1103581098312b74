/*
 * Maps each string key to the StatusControlRule supplying its prompt text and links.
 */
package com.sankuai.ng.business.setting.configs.bean;

import com.sankuai.ng.common.annotation.Keep;

import java.util.Map;

@Keep
public class StatusControlCheckRule {

    public Map<String, StatusControlRule> checkValue;
}
