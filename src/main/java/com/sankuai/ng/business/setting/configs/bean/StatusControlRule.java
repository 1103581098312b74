/*
 * Pairs a prompt text with an optional list of JumpValue links for one status check.
 */
package com.sankuai.ng.business.setting.configs.bean;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

@Keep
public class StatusControlRule {

    /**
     * 提示文案
     */
    public String text;

    /**
     * 可能的跳转链接
     */
    public List<JumpValue> jumpValues;

}
