/*
 * Holds the item ids for one batch cancel of goods sale plans.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class BatchCancelGoodsSalePlanReq {

    private List<Long> itemIds;
}
