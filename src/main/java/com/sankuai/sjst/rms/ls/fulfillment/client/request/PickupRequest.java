package com.sankuai.sjst.rms.ls.fulfillment.client.request;

import com.sankuai.sjst.rms.ls.fulfillment.client.to.OrderGoodsOperationTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 备货入参类
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PickupRequest {
    private List<OrderGoodsOperationTO> pickupRelOrderList;
    /**
     * Primitive boolean, so it reads false when unset, never null, unlike StartMakeRequest's boxed
     * flag.
     */
    private boolean autoPickup;

    // getter named get... instead of Lombok's is... for the boolean field
    public boolean getAutoPickup() {
        return autoPickup;
    }
}
