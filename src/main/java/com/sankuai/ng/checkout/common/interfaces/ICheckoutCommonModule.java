package com.sankuai.ng.checkout.common.interfaces;

import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.converter.pay.PayConfigWrapper;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;

import java.util.List;

/**
 * Checkout calls that other modules (member, setting) read through ServiceLocator. Callers look it
 * up with ServiceLocator.getService(ICheckoutCommonModule.class) and most of them treat a null
 * module as "no checkout module installed".
 */
public interface ICheckoutCommonModule {

    /**
     * 订单当前生效的支付记录（不含已撤销、失败的记录）
     */
    List<OrderPay> getAllCurrentPays(Order order);

    /**
     * 收银可用的支付方式配置
     *
     * @param includeHidden 是否包含不展示的支付方式
     */
    List<PayConfig> getPayList(boolean includeHidden);

    /**
     * 收银可用的支付方式（带展示信息）
     */
    List<PayConfigWrapper> getPayWrapperList();

    /**
     * 支付方式的展示名称
     */
    String getShowNameByPayConfig(PayConfig payConfig);

    /**
     * 新版扫码支付是否开启
     */
    boolean isScanPayV2Enable();

    /**
     * 扫码支付语音提醒时长（秒）
     */
    int getScanPayVoiceTime();
}
