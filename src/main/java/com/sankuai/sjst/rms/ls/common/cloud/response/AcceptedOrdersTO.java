/*
 * Groups accepted orders with income and goods statistics, and Lombok supplies a builder plus
 * no-argument and all-argument constructors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AcceptedOrdersTO {

    /**
     * 接单信息
     */
    private List<RotaTakeoutConfirmOrderTO> acceptOrders;

    private List<RotaTakeoutIncomeTO> incomeStats;

    private List<RotaTakeoutOrderGoodsTO> orderGoodsStats;

    /**
     * Primitive, so it stays 0 when neither the builder nor a setter assigns it.
     */
    private int type;
}
