/*
 * Exposes the customer display through ICustomerShowService by forwarding each call unchanged to
 * the CustomerShowManager singleton; no state is kept here.
 */
package com.sankuai.ng.business.setting.services;

import com.sankuai.ng.business.setting.biz.device.customershow.core.CustomerShowManager;
import com.sankuai.ng.business.setting.common.interfaces.customershow.ICustomerShowService;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

/**
 * @description: 客显屏服务模块
 **/
@ServiceInterface(interfaceClass = ICustomerShowService.class, key = "KEY_CUSTOMER_SHOW_SERVICE")
public class CustomerShowService implements ICustomerShowService {
    /**
     * 显示消息
     *
     * @param message 消息内容
     */
    @Override
    public void showMessage(String message) {
        // Forwards without checking isCustomerShowEnabled first; what happens when the display is
        // off is up to the manager.
        CustomerShowManager.getInstance().showMessage(message);
    }

    /**
     * 显示图片
     *
     * @param imagePath 图片路径
     */
    @Override
    public void showImage(String imagePath) {
        CustomerShowManager.getInstance().showImage(imagePath);
    }

    /**
     * 显示订单信息
     *
     * @param orderInfo 订单信息
     */
    @Override
    public void showOrderInfo(String orderInfo) {
        // Order and payment text arrive as ready-made strings; no formatting happens here.
        CustomerShowManager.getInstance().showOrderInfo(orderInfo);
    }

    /**
     * 显示支付信息
     *
     * @param paymentInfo 支付信息
     */
    @Override
    public void showPaymentInfo(String paymentInfo) {
        CustomerShowManager.getInstance().showPaymentInfo(paymentInfo);
    }

    /**
     * 判断客显屏是否可用
     *
     * @return true: 可用， false：不可用
     */
    @Override
    public boolean isCustomerShowEnabled() {
        // Read from the manager on each call rather than cached here.
        return CustomerShowManager.getInstance().isCustomerShowEnabled();
    }
}
