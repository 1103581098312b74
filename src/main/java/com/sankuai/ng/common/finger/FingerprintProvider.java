package com.sankuai.ng.common.finger;

/**
 * When no provider is set, FingerprintReporter falls back to PrimaryFingerprintProvider.
 */
public abstract class FingerprintProvider {
    /**
     * 计算指纹
     *
     * @return 设备指纹
     */
    public abstract String getFingerprint();

    /**
     * 设备指纹登记的平台码
     *
     * @return 平台码
     */
    public abstract int getPlatformCode();

    /**
     * 业务终端 appCode
     *
     * @return appCode
     */
    public abstract int getAppCode();
}
