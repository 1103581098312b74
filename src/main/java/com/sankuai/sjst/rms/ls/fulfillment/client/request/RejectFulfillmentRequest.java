/*
 * Holds two plain strings, with Lombok accessors plus empty and all-fields constructors.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.request;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 退菜入参类
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class RejectFulfillmentRequest {
    /**
     * These fields have package access, yet Lombok's accessors are public, and reordering the two
     * fields would silently swap the constructor's arguments.
     */
    String orderId;
    String fulfillmentPlanId;

}
