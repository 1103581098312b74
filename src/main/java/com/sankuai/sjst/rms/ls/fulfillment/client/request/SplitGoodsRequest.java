/*
 * Carries a list of SplitGoodsRelOrderList entries, and Lombok generates accessors and both empty
 * and one-argument constructors.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.request;

import com.sankuai.sjst.rms.ls.fulfillment.client.to.SplitGoodsRelOrderList;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SplitGoodsRequest {
    /**
     * This field stays null after the no-argument constructor until it is set.
     */
    private List<SplitGoodsRelOrderList> splitGoodsRelOrderList;
}
