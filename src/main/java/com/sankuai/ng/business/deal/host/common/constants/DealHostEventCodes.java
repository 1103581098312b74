/*
 * Collects the event code strings used by the deal host module into public static final constants,
 * so callers share one spelling of each code. These are compile-time constants that Java inlines
 * into callers, so changing a value requires recompiling every class that uses it. The class only
 * holds constants.
 */
package com.sankuai.ng.business.deal.host.common.constants;

/**
 * DealHost模块事件代码常量
 */
public final class DealHostEventCodes {

    /**
     * Codes are compared as plain strings, so any two constants with equal text are
     * indistinguishable to a receiver.
     */
    public static final String EVENT_NG0020019 = "c_eco_ng0020019";

    public static final String EVENT_NG0020020 = "c_eco_ng0020020";

    public static final String EVENT_NG0020022 = "c_eco_ng0020022";

    public static final String EVENT_NG0020021 = "c_eco_ng0020021";

    public static final String EVENT_NG0020023 = "c_eco_ng0020023";

    public static final String EVENT_D3Z9X0WU = "c_eco_d3z9x0wu";

    public static final String EVENT_NWIZ9RZU = "c_eco_nwiz9rzu";

    public static final String EVENT_SD82P391 = "c_eco_sd82p391";

    public static final String EVENT_VC6UQJ7L = "c_eco_vc6uqj7l";

    /**
     * 与 EVENT_D3Z9X0WU 取值相同
     */
    public static final String EVENT_D3Z9X0WU_ALT = "c_eco_d3z9x0wu";

    private DealHostEventCodes() {
        // 工具类，防止实例化
    }
}
