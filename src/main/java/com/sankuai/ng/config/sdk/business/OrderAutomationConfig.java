/*
 * Holds automatic order handling settings: receive time and type, whether orders are received
 * automatically, a third-party applet switch, and how and when the kitchen is notified. None of
 * its fields carry ConvertField; instead, public string constants name keys such as
 * autoReceiveOrder. Builder2 setters use the field names without a set prefix and write a draft,
 * and build() copies that draft into a new instance.
 */
package com.sankuai.ng.config.sdk.business;

import lombok.Getter;
import lombok.experimental.Accessors;

/**
 * @Description 订单自动化机制- 设置自动接单
 */
@Accessors(fluent = true)
@Getter
public final class OrderAutomationConfig {


    public static final String KEY_THIRD_PARTY_APPLET_RECEIVE_ORDER = "thirdPartyAppletReceiveOrder";
    public static final String KEY_AUTO_RECEIVE_ORDER = "autoReceiveOrder";
    public static final String KEY_AUTO_CREATE_ORDER = "autoCreateOrder";
    public static final String KEY_NOTIFY_KITCHEN_TYPE = "notifyKitchenType";
    public static final String KEY_NOTIFY_KITCHEN_TIME = "notifyKitchenTime";

    /**
     * 接单时间
     */
    private long receiveOrderTime;

    /**
     * 接单方式
     */
    private int receiveOrderType;

    /**
     * 是否自动接单
     */
    private boolean autoReceiveOrder;

    /**
     * 是否开启了第三方小程序接单
     */
    boolean thirdPartyAppletReceiveOrder;

    /**
     * 通知厨房方式
     */
    private NotifyKitchenType notifyKitchenType;

    /**
     * 通知厨房方式，额未支付通知时间
     */
    private int notifyKitchenTime;

    public OrderAutomationConfig() {
    }

    /**
     * Copies all six instance fields, and notifyKitchenType is copied by reference, staying null
     * if it was never set.
     */
    public OrderAutomationConfig(OrderAutomationConfig source) {
        this.receiveOrderTime = source.receiveOrderTime;
        this.receiveOrderType = source.receiveOrderType;
        this.autoReceiveOrder = source.autoReceiveOrder;
        this.thirdPartyAppletReceiveOrder = source.thirdPartyAppletReceiveOrder;
        this.notifyKitchenType = source.notifyKitchenType;
        this.notifyKitchenTime = source.notifyKitchenTime;


    }

    /**
     * Declared by hand, so Lombok skips its own receiveOrderType() getter. The stored int is
     * widened to long, so 2 comes back as 2L.
     */
    public long receiveOrderType() {
        return receiveOrderType;
    }

    public static class Builder2 {
        private OrderAutomationConfig target = new OrderAutomationConfig();

        public Builder2 receiveOrderTime(long receiveOrderTime) {
            target.receiveOrderTime = receiveOrderTime;
            return this;
        }

        public Builder2 receiveOrderType(int receiveOrderType) {
            target.receiveOrderType = receiveOrderType;
            return this;
        }

        public Builder2 autoReceiveOrder(boolean autoReceiveOrder) {
            target.autoReceiveOrder = autoReceiveOrder;
            return this;
        }

        public Builder2 thirdPartyAppletReceiveOrder(boolean thirdPartyAppletReceiveOrder) {
            target.thirdPartyAppletReceiveOrder = thirdPartyAppletReceiveOrder;
            return this;
        }

        public Builder2 notifyKitchenType(NotifyKitchenType notifyKitchenType) {
            target.notifyKitchenType = notifyKitchenType;
            return this;
        }

        /**
         * Stores the value as given, with no range check here.
         */
        public Builder2 notifyKitchenTime(int notifyKitchenTime) {
            target.notifyKitchenTime = notifyKitchenTime;
            return this;
        }

        public OrderAutomationConfig build() {
            return new OrderAutomationConfig(target);
        }
    }
}
