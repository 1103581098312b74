/*
 * Fixed prompt text for confirming a third-party payment on this device, plus its cancel and
 * continue choices.
 */
package com.sankuai.ng.payments.platform;

/**
 * 三方支付提示信息
 */
public final class PayMessages {
    public static final String otherDeviceWarning = "当前支付方式需要在其他设备发起，如无特殊原因请勿在本机操作，确认继续支付？";
    public static final String cancelPayText = "取消支付";
    public static final String continuePayText = "继续支付";
}
