/*
 * Turns FulfillmentPlanTOs into Base64 text of their compact-protocol Thrift bytes and back
 * through ThriftSerializer; bad Thrift bytes give null, while invalid Base64 throws
 * IllegalArgumentException.
 */
package com.sankuai.rmstrade.center.fulfillment.util;

import com.sankuai.rmstrade.center.fulfillment.to.FulfillmentPlanTOs;

import java.util.Base64;

public class FulfillmentPlanCodec {

    public static FulfillmentPlanTOs deserialize(String planStr) {
        byte[] planBytes = Base64.getDecoder().decode(planStr.getBytes());
        return ThriftSerializer.deserialize(planBytes, FulfillmentPlanTOs.class);
    }

    public static String serialize(FulfillmentPlanTOs plans) {
        return Base64.getEncoder().encodeToString(ThriftSerializer.serialize(plans));
    }
}
