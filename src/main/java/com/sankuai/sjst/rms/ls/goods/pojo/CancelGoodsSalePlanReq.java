/*
 * Names one sale plan to cancel by item, item type and channel, built through the builder or
 * either constructor.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CancelGoodsSalePlanReq {

    /**
     * These fields are boxed with no access modifier, so any the builder leaves unset stay null.
     */
    Long itemId;

    Integer itemType;

    Integer channelCode;

    // 是否售罄后自动同步售卖上下线
    Integer syncSellingOff;
}
