package com.sankuai.ng.business.onlineorder.utils;

import com.sankuai.ng.business.onlineorder.to.ServiceProviderInfo;

/**
 * 线上点餐服务包（购买/开通状态）管理
 * <p>
 * The purchase state of the self-run takeaway packages (MT self-run, third-party mini-app
 * self-run) and of Douyin takeaway is a licence gate. No purchase data for these packages reaches
 * the client here, so every purchase/switch query answers "not purchased / off". The service
 * provider info is whatever was last stored (an empty one until then).
 */
public final class ServicePackageManage {

    private static final ServicePackageManage INSTANCE = new ServicePackageManage();

    private volatile ServiceProviderInfo serviceProviderInfo = new ServiceProviderInfo();

    private ServicePackageManage() {
    }

    public static ServicePackageManage getInstance() {
        return INSTANCE;
    }

    public ServiceProviderInfo getServiceProviderInfo() {
        return serviceProviderInfo;
    }

    /**
     * A null info is kept as an empty one, so getServiceProviderInfo() never returns null.
     */
    public void setServiceProviderInfo(ServiceProviderInfo serviceProviderInfo) {
        this.serviceProviderInfo = serviceProviderInfo == null ? new ServiceProviderInfo() : serviceProviderInfo;
    }

    /**
     * 是否已开通美团自营外卖（未购买时为 false）
     */
    public boolean isOpenMtSelfRun() {
        return false;
    }

    /**
     * 是否已开通第三方小程序自营外卖（未购买时为 false）
     */
    public boolean isOpenThirdSelfRun() {
        return false;
    }

    /**
     * 美团自营外卖业务开关：未开通时关闭（无开关数据，按关闭处理）
     */
    public static boolean isMtSelfRunWMSwitchOn() {
        return false;
    }

    /**
     * 第三方小程序自营外卖业务开关：未开通时关闭（无开关数据，按关闭处理）
     */
    public boolean isThirdSelfRunWMSwitchOn() {
        return false;
    }

    /**
     * 自营外卖订单是否走第三方小程序服务商：需已开通且开关开启
     */
    public boolean useThirdSelfRun() {
        return isOpenThirdSelfRun() && isThirdSelfRunWMSwitchOn();
    }

    /**
     * 是否可使用抖音外卖（未购买时为 false）
     */
    public boolean canUseDouYinWaiMai() {
        return false;
    }
}
