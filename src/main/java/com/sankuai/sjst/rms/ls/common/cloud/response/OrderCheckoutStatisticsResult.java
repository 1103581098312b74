package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
* 订单结账统计信息
 *
*/
@Data
public class OrderCheckoutStatisticsResult {

    /**
     * 未结账的应收金额
     */
    private Long unCheckReceivable;

    /**
     * 未结账的人数
     */
    private Integer unCheckPeopleCount;

    /**
     * 未结实付金额
     */
    private Long unCheckPayed;

    /**
     * 未结优惠金额
     */
    private Long unCheckDiscountAmount;

    /**
     * 已结账金额
     */
    private Long checkAmount;

    /**
     * 已结账人数
     */
    private Integer checkPeopleCount;

}
