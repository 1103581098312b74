/*
 * Holds one TransferTableTO with Lombok-generated accessors, equals, hashCode and toString, and is
 * built only through its all-args constructor.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.request;

import com.sankuai.sjst.rms.ls.fulfillment.client.to.TransferTableTO;
import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class TransferTableRequest {
    /**
     * 转台传输参数
     */
    private TransferTableTO transferTableTO;

}
