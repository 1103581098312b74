/*
 * Fixed descriptor for self pickup: the name and unified type both come from the SELF_PICKUP enum
 * constant, and the service provider code is always 0.
 */
package com.sankuai.ng.waimai.sdk.model;

import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmPlatformTypeEnum;

/**
 * @Description: 自提
 */
public final class SelfPickupPlatformType implements PlatformType2 {

    @Override
    public String getName() {
        return UnifiedWmPlatformTypeEnum.SELF_PICKUP.toString();
    }

    @Override
    public UnifiedWmPlatformTypeEnum getUnifiedType() {
        return UnifiedWmPlatformTypeEnum.SELF_PICKUP;
    }

    public static SelfPickupPlatformType getInstance() {
        return SelfPickupPlatformType.Holder.INSTANCE;
    }

    /**
     * Initialised on the first getInstance call; later calls return the same object.
     */
    private static class Holder {
        static final SelfPickupPlatformType INSTANCE = new SelfPickupPlatformType();
    }

    @Override
    public int getServiceProvider2() {
        return 0;
    }
}
