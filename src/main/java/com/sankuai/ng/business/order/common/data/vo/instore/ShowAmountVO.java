/*
 * Amount display data with a label, a count, two text lines and a visibility flag that starts
 * false.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

import com.sankuai.ng.commonutils.StringUtils;

/**
 * 金额展示数据对象
 */
public class ShowAmountVO {

    /**
     * 标签文本
     */
    public String label;

    /**
     * 数量
     */
    public int count;

    /**
     * 主要展示文本
     */
    public String primaryText;

    /**
     * 次要展示文本
     */
    public String secondaryText;

    /**
     * 是否可见
     */
    public boolean visible = false;

    /**
     * 判断是否为占位数据
     */
    public boolean isPlaceholder() {
        // Counts as a placeholder when the primary text is empty or "--" and the secondary text is
        // empty, "--" or shorter than six characters. For example, primary "--" with secondary
        // "12.50" is a placeholder.
        return ("--".equals(primaryText) || StringUtils.isEmpty(primaryText)) &&
                ("--".equals(secondaryText) || StringUtils.isEmpty(secondaryText) || secondaryText.length() < 6);
    }

    /**
     * 是否可展示
     */
    public boolean isDisplayable() {
        // Needs visible set to true and real primary text; secondaryText is not checked.
        return !"--".equals(primaryText) && !StringUtils.isEmpty(primaryText) && visible;
    }

}
