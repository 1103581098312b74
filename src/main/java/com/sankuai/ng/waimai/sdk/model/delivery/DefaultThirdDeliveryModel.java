/*
 * Delivery model that runs every inherited operation with a SelfPickupPlatformType as its platform
 * type.
 */
package com.sankuai.ng.waimai.sdk.model.delivery;

import com.sankuai.ng.waimai.sdk.model.SelfPickupPlatformType;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;

/**
 * 功能说明: 平台类型为SelfPickupPlatformType的配送Model
 */
public class DefaultThirdDeliveryModel extends BaseThirdDeliveryModel implements ThirdDeliveryModel {
    public DefaultThirdDeliveryModel() {
        super();
        // Replaces the inherited SelfRunPlatformType default after super(), so buildOrderParam
        // uses this new instance.
        model = new SelfPickupPlatformType();
    }

    @Override
    public void completeSelfDelivery(@NonNull String orderId, @NonNull Observer<Boolean> obs) {
        super.completeSelfDelivery(orderId, obs);
    }
}
