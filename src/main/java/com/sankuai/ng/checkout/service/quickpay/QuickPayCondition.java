package com.sankuai.ng.checkout.service.quickpay;

/**
 * @Description: 创建快捷支付fragment的条件
 */
public interface QuickPayCondition {

    /**
     * 快捷支付服务是否启用
     */
    boolean isEnabled();
}
