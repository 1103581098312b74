/*
 * Lombok-generated data holder for extra order attributes; the constants give zero starting values
 * for three of its fields.
 */
package com.sankuai.sjst.rms.ls.kds.bo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class KdsOrderBaseExtra {

    /**
     * Same three zero values as the constants below, written as JSON; the other fields are left
     * out.
     */
    public static final String initOrderBaseExtra = "{\"allRefund\":0,\"callOrderTime\":0,\"temporaryDeviceId\":0}";
    public static final Long initCallOrderTime = 0L;
    public static final Integer initTemporaryDeviceId = 0;
    public static final Integer initAllRefund = 0;

    //全部退菜
    private Integer allRefund;
    //呼叫顾客时间
    private Long callOrderTime;
    //第一次呼单时间
    private Long firstCallOrderTime;
    /**
     * 外卖订单配置的提货时间
     */
    private Long pickupTime;
    /**
     * 外卖订单配置的提货方式
     */
    private Integer pickupType;

    private Integer temporaryDeviceId;

    private Integer temporaryDeviceType;
}
