/*
 * Fixed platform descriptor for the MT unified type: the name is that enum constant's toString,
 * and the service provider code is always 0.
 */
package com.sankuai.ng.waimai.sdk.model;

import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmPlatformTypeEnum;

public final class MtPlatformType implements PlatformType2 {

    @Override
    public String getName() {
        return UnifiedWmPlatformTypeEnum.MT.toString();
    }

    @Override
    public UnifiedWmPlatformTypeEnum getUnifiedType() {
        return UnifiedWmPlatformTypeEnum.MT;
    }

    public static MtPlatformType getInstance() {
        return MtPlatformType.Holder.INSTANCE;
    }

    /**
     * The holder class is initialised on the first getInstance call, so each call returns that
     * same object.
     */
    private static class Holder {
        static final MtPlatformType INSTANCE = new MtPlatformType();
    }

    @Override
    public int getServiceProvider2() {
        return 0;
    }
}
