/*
 * Holds a single TransferGoodsTO in a Lombok data object whose only constructor takes that value.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.request;

import com.sankuai.sjst.rms.ls.fulfillment.client.to.TransferGoodsTO;
import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class TransferGoodsRequest {
    /**
     * 转菜集合
     */
    private TransferGoodsTO transferGoodsTO;
}
