package com.sankuai.sjst.rms.order.calculator.newcal.service;

/**
 * 支付相关处理逻辑
 */
public class PayService {
}
