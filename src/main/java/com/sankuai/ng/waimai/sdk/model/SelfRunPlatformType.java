/*
 * Descriptor for self-run delivery. Its name and unified type come from SELF_RUN, while its
 * service provider code depends on the current service package.
 */
package com.sankuai.ng.waimai.sdk.model;

import com.sankuai.ng.business.onlineorder.utils.ServicePackageManage;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmPlatformTypeEnum;

/**
 * @Description: 自配送
 */
public final class SelfRunPlatformType implements PlatformType2 {

    @Override
    public String getName() {
        return UnifiedWmPlatformTypeEnum.SELF_RUN.toString();
    }

    @Override
    public UnifiedWmPlatformTypeEnum getUnifiedType() {
        return UnifiedWmPlatformTypeEnum.SELF_RUN;
    }

    @Override
    public int getServiceProvider2() {
        // Read from ServicePackageManage on every call, so it follows package changes; without
        // third-party self-run the code is 0, matching the other platform types.
        if (ServicePackageManage.getInstance().useThirdSelfRun()) {
            return ServicePackageManage.getInstance().getServiceProviderInfo().getServiceProvider();
        } else {
            return 0;
        }
    }

    public static SelfRunPlatformType getInstance() {
        return SelfRunPlatformType.Holder.INSTANCE;
    }

    private static class Holder {
        static final SelfRunPlatformType INSTANCE = new SelfRunPlatformType();
    }
}
