package com.sankuai.sjst.rms.ls.goods.content;

/**
 * Display strings naming the two duration modes of a method's sale plan.
 */
public interface MethodSalePlanMode {

    /** 不限制时长 */
    String NO_TIME_LIMIT = "不限制时长";

    /** 当前营业日 */
    String CURRENT_BUSINESS_DAY = "当前营业日";
}
