/*
 * Exposes order calculation as a singleton controller with no state. calculate logs the incoming
 * parameter, hands it unchanged to the static CalculateManager.calculate, logs the result and
 * returns it. Calls need no particular order.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.annotation.RestController;
import com.sankuai.sjst.rms.order.calculator.CalculateManager;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 单据计算
 */
@Singleton
@RestController
@Slf4j
public class OrderCalculateController {

    /**
     * The constructor is empty but injectable, so the dependency injector can build the singleton;
     * there are no fields to fill.
     */
    @Inject
    public OrderCalculateController() {
    }

    /**
     * 订单计算
     *
     * @param orderCalculateParam 请求参数
     * @return 计算结果
     */
    public OrderCalculateResult calculate(OrderCalculateParam orderCalculateParam) {
        log.info("begin to calculate order begin, param= {}", orderCalculateParam);
        // All calculation work happens in CalculateManager; this method adds only logging around
        // it and does no validation of the parameter.
        OrderCalculateResult orderCalculateResult = CalculateManager.calculate(orderCalculateParam);
        log.info("calculate order end, result = {}", orderCalculateResult);
        return orderCalculateResult;
    }
}
