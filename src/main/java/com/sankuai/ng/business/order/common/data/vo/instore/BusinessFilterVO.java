/*
 * Selectable filter entry wrapping a code-description config; its flag starts false and toggle
 * inverts it, with no setter to force a value.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

import com.sankuai.ng.config.sdk.business.CodeDescriptionConfig;

/**
 * 营业筛选VO
 */
public class BusinessFilterVO implements Selectable {
    public CodeDescriptionConfig config;
    public boolean selected = false;

    public void toggle() {
        this.selected = !this.selected;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }
}
