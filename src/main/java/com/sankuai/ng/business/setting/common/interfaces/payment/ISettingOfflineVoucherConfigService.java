/*
 * Read contract for offline voucher settings, offering the deprecated boolean-based config and its
 * V2 replacement, which uses a display mode.
 */
package com.sankuai.ng.business.setting.common.interfaces.payment;

/**
 * 离线券设置服务 - 提供离线券功能设置的读取接口
 */
public interface ISettingOfflineVoucherConfigService {
    String OFFLINE_VOUCHER_CONFIG_SERVICE_KEY = "ISettingOfflineVoucherConfigService";

    /**
     * 返回离线券配置
     *
     * @see OfflineVoucherConfigV2
     */
    @Deprecated
    OfflineVoucherConfig getOfflineVoucherConfig();
    OfflineVoucherConfigV2 getOfflineVoucherConfigV2();
}
