/*
 * Maps integer codes to PickupStatusEnum constants and back, treating unmatched codes and null
 * constants as TO_PICKUP.
 */
package com.sankuai.rmstrade.center.common.helper;

import com.sankuai.rmstrade.center.common.enums.PickupStatusEnum;

import java.util.Objects;

public class PickupStatusHelper {

    /**
     * Takes a primitive int, so null cannot arrive; Objects.equals compares it boxed against each
     * constant's value.
     */
    public static PickupStatusEnum fromValue(int value) {
        for(PickupStatusEnum pickupStatus : PickupStatusEnum.values()) {
            if(Objects.equals(pickupStatus.getValue(), value)) return pickupStatus;
        }
        return PickupStatusEnum.TO_PICKUP;
    }

    public static int toValue(final PickupStatusEnum pickupStatus) {
        if(pickupStatus == null) return PickupStatusEnum.TO_PICKUP.getValue();
        return pickupStatus.getValue();
    }

}
