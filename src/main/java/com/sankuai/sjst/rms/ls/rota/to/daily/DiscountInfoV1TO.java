/*
 * Same fields as DiscountInfoTO: discount detail rows plus one total row, built through Lombok.
 */
package com.sankuai.sjst.rms.ls.rota.to.daily;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DiscountInfoV1TO {
    private List<DiscountInfoDetailTO> discountInfoDetailList;
    /**
     * Total row holds just count and settlement amount.
     */
    private DiscountInfoTotalTO discountInfoTotalTO;


}
