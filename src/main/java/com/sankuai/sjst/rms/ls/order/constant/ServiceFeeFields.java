/*
 * Holds key strings for service-fee extra fields; the one int, IS_MANUAL, is a value rather than a
 * key.
 */
package com.sankuai.sjst.rms.ls.order.constant;

/**
 * 服务费extraField 相关信息
 */
public interface ServiceFeeFields {

    String CAN_MODIFY_BY_POS = "CAN_MODIFY_BY_POS";

    /**
     * 是否手动输入
     */
    String FIELD_INPUT = "input";

    /**
     * 是否手动
     */
    String FIELD_MANUAL = "manual";

    int IS_MANUAL = 1;

    String FIELD_END_TIME = "endTime";

    String SERVICE_FEE_ACTUAL_TOTAL_PRICE = "actualTotalPrice";

}
