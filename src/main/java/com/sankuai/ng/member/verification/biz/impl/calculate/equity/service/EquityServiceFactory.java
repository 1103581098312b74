/*
 * A static factory that gives outside callers access to the protected EquityServiceImpl
 * constructor. Each call builds a new service whose calculators are bound to the given order
 * parameter.
 */
package com.sankuai.ng.member.verification.biz.impl.calculate.equity.service;

import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;

/**
 * Class Desc: 权益服务工厂
 */
public final class EquityServiceFactory {

    private EquityServiceFactory() {

    }

    /**
     * 创建权益服务
     */
    public static EquityService create(OrderCalculateParam orderCalculateParam) {
        return new EquityServiceImpl(orderCalculateParam);
    }
}
