/*
 * Marketing discount info: a list of detail rows plus one summary row, with accessors, builder and
 * constructors generated by Lombok.
 */
package com.sankuai.sjst.rms.ls.rota.to.daily;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 营销优惠信息
 **/
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DiscountInfoTO {
    /**
     * 营销信息detaillist
     */
    private List<DiscountInfoDetailTO> discountInfoDetailList;
    /**
     * Summary row carrying only the combined order count and settlement amount.
     */
    private DiscountInfoTotalTO discountInfoTotalTO;


}
