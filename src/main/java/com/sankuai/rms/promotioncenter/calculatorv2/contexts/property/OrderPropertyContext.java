/*
 * Holds order-level property data: the order, a default check time and a goods list. Lombok
 * generates the accessors, equals, hashCode and both constructors.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.contexts.property;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.AbstractContext;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;
import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class OrderPropertyContext extends AbstractContext {

    private OrderInfo orderInfo;

    private Date defaultCheckTime;

    private List<GoodsInfo> goodsList;

}
