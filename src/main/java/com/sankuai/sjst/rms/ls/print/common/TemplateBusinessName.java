/*
 * Lists template business codes, each tying a string code and description to a template class; its
 * one constant maps WQ_REPORT_DAILY_CLEARING to WqRotaTemplate.
 */
package com.sankuai.sjst.rms.ls.print.common;

import com.sankuai.sjst.rms.ls.print.template.WqRotaTemplate;

/**
 * <pre>
 *      模板业务编码枚举
 * </pre>
 */
public enum TemplateBusinessName {
    WQ_REPORT_DAILY_CLEARING("蓝湾手动日结单", "WQ_REPORT_DAILY_CLEARING", WqRotaTemplate.class),

    ;
    private final String desc;
    private final String value;
    private final Class<?> templateClass;

    TemplateBusinessName(String desc, String value, Class<?> templateClass) {
        this.desc = desc;
        this.value = value;
        this.templateClass = templateClass;
    }

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    public Class<?> getTemplateClass() {
        return templateClass;
    }

    /**
     * Always compares against WQ_REPORT_DAILY_CLEARING's code, whichever constant it is called on;
     * a null argument gives false.
     */
    public boolean eq(String businessName) {
        return WQ_REPORT_DAILY_CLEARING.getValue().equals(businessName);
    }
}
