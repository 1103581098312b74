package com.sankuai.ng.business.onlineorder.vo.control;

/**
 * One online-order control entry (purchase control of a service), keyed by its control id in the
 * maps callers hold.
 */
public interface IControlModel {

    /**
     * 管控状态，取值见 OnlineOrderPurchaseEnum（1 已购买未过期，2 未购买，3 过期）
     */
    int getControlStatus();
}
